package cn.com.cynovo.common_base;

import android.os.Bundle;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.databinding.FragmentLazyBinding;

/** A plain screen for the base-class tests: its view comes from a real binding, init is counted. */
public class ProbeFragment extends BaseFragment<FragmentLazyBinding> {
    public int inits;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        inits++;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }
}
