/*
 * Hosts BaseFragments in R.id.fl_container and shows one at a time. showFragment hides
 * currentFragment, then shows or adds the fragment for a tag and records it in fragmentMap. A back
 * press goes to the last registered tag's fragment, or else to currentFragment, and falls through
 * to a two-press exit check backed by preferences.
 */
package cn.com.cynovo.common_base.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.common.util.PreferenceUtils;
import app.common.util.ToastUtil;

import cn.com.cynovo.common_base.R;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 继承于此的活动只需调用addFragmentTag将Fragment的标签添加到集合中，按返回键时会取
 * 最后添加的标签对应的fragment，调用其interceptsBack，若返回false，则由activity控制
 * 返回事件（两次返回退出程序）。未添加标签时使用当前显示的fragment。
 */
public abstract class BaseFragmentActivity<V extends ViewBinding> extends BaseActivity<V>
{
    public  BaseFragment currentFragment;
    // 统一管理所有Fragment
    public FragmentManager fragmentManager;
    public final Set<String> fragmentTags = new LinkedHashSet<>();
    public Map<String, BaseFragment> fragmentMap;

    public BaseFragmentActivity()
    {
        fragmentManager     = getSupportFragmentManager();
        fragmentMap         = new HashMap<>();
    }

    public void addFragmentTag(String tag)
    {
        // 重新添加的标签移到最后，返回键总是询问最近显示的fragment
        fragmentTags.remove(tag);
        fragmentTags.add(tag);
    }

    public BaseFragment findFragment(String tag)
    {
        return fragmentMap.get(tag);
    }

    public void showFragment(String tag, @NonNull BaseFragment fragment)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A tag already in the map reuses its stored fragment, and the fragment argument is then
        // ignored.
        BaseFragment prevFragment = fragmentMap.get(tag);

        // 如果给定标签的Fragment已被添加，则隐藏当前Fragment并显示它
        if (prevFragment != null)
        {
            fragmentTransaction.hide(currentFragment).show(prevFragment).commit();
            currentFragment = prevFragment;
        }
        // 若给定的Fragment未被添加进管理器，则隐藏当前Fragment，添加并显示
        else
        {
            if (currentFragment == null)
                fragmentTransaction.add(R.id.fl_container, fragment, tag).commit();
            else
                fragmentTransaction.hide(currentFragment).add(R.id.fl_container, fragment, tag).commit();

            currentFragment = fragment;
            fragmentMap.put(tag, fragment);
        }
    }

    @Override
    public void onBackPressed()
    {
        // With no tags and no currentFragment, Back does nothing.
        if (!fragmentTags.isEmpty())
        {
            String backFragmentTag = "";
            // LinkedHashSet keeps insertion order, so the loop ends on the most recently added
            // tag; addFragmentTag moves an existing tag to the end.
            for (String item : fragmentTags)
            {
                backFragmentTag = item;
            }
            // Looked up through the fragment manager, not fragmentMap, so a tag must belong to an
            // added BaseFragment; a missing fragment counts as not intercepting.
            BaseFragment backFragment = (BaseFragment)fragmentManager.findFragmentByTag(backFragmentTag);
            if (!(backFragment != null && backFragment.interceptsBack()))
                confirmExit();
        } else if(currentFragment != null && !currentFragment.interceptsBack())
            confirmExit();
    }

    private void confirmExit()
    {
        // The last press time is kept in preferences under "exit_app". For example, a press at
        // 10000 ms after one at 7000 gives 3000 > 2000, so the toast shows and 10000 is saved. A
        // press at 11500 then gives 1500 and leaves the screen.
        long lastTime = PreferenceUtils.getLong(BaseFragmentActivity.this, "exit_app");
        long thisTime = new Date().getTime();
        // 判断之前返回时按的时间
        if (thisTime - lastTime > 2000)
        {
            ToastUtil.show("再按一次退出程序");
            PreferenceUtils.putLong(BaseFragmentActivity.this, "exit_app", thisTime);
        } else
        {
            // super here is the default activity back handling, since BaseActivity does not
            // override onBackPressed.
            super.onBackPressed();
        }
    }
}
