/*
 * Hosts one Fragment chosen at runtime. The class name from the "fragment" extra is instantiated
 * through the FragmentFactory, given the "bundle" extra as its arguments, and placed in
 * R.id.content.
 */
package cn.com.cynovo.common_base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.cynovo.common_base.base.BaseActivity;
import cn.com.cynovo.common_base.databinding.ActivityContainerBinding;

/**
 * 盛放Fragment的活动：extra "fragment" 为Fragment的类名，"bundle" 为其参数
 */
public class ContainerActivity extends BaseActivity<ActivityContainerBinding>
{
    @Override
    public void init(Bundle savedInstanceState)
    {
        // 重建时由FragmentManager恢复
        if (savedInstanceState != null) return;
        String fragmentName = getIntent().getStringExtra("fragment");
        // Creating it through the factory rather than with new lets a custom FragmentFactory
        // supply the instance in the same way it does on restore.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(getIntent().getBundleExtra("bundle"));
        // The fragment is tagged with its class name, so findFragmentByTag can find it again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, fragmentName)
                .commit();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_container;
    }
}
