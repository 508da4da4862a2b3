/*
 * Uses the same show/hide switching as BaseFragmentActivity, but for child fragments of this
 * fragment, placed in a container id given on each call. Fragments are cached by tag, and
 * currentFragment is the one last shown.
 */
package cn.com.cynovo.common_base.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseMultiFragment extends BaseFragment
{
	private BaseFragment currentFragment;
	// 统一管理所有Fragment
	private Map<String, BaseFragment> fragments;

	public BaseMultiFragment()
	{
		fragments = new HashMap<>();
	}

	public BaseFragment getFragment(String tag)
	{
		return fragments.get(tag);
	}

	public void showFragment(String tag, @NonNull BaseFragment fragment, int container)
	{
		FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
		// A known tag reuses the stored fragment and ignores the argument. The first fragment is
		// added without a hide, since nothing is shown yet.
		BaseFragment prevFragment = fragments.get(tag);

		// 如果给定标签的Fragment已被添加，则隐藏当前Fragment，并显示该Fragment
		if (prevFragment != null)
		{
			fragmentTransaction.hide(currentFragment).show(prevFragment).commit();
			currentFragment = prevFragment;
		}
		// 若给定的Fragment未被添加进管理器，则隐藏当前Fragment，添加并显示该Fragment
		else
		{
			if (currentFragment == null)
			{
				fragmentTransaction.add(container, fragment, tag).commit();
			}
			else
			{
				fragmentTransaction.hide(currentFragment).add(container, fragment, tag).commit();
			}

			currentFragment = fragment;
			fragments.put(tag, fragment);
		}
	}

}
