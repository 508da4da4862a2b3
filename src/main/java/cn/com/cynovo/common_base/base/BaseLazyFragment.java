/*
 * Defers building a fragment's real layout until it becomes visible. onCreateView inflates the
 * layout and runs init at once if the fragment is visible; otherwise it returns a placeholder
 * FrameLayout holding R.layout.fragment_lazy. A later setUserVisibleHint(true) swaps the real
 * layout into that container and runs init with the saved state. initialized limits init to once
 * per view and is reset in onDestroyView.
 */
package cn.com.cynovo.common_base.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.common.util.AppContextUtil;

import cn.com.cynovo.common_base.R;

/**
 * 懒加载fragment
 */
public abstract class BaseLazyFragment extends BaseFragment
{
    private static final String KEY_IS_INIT = "isInit";
    /**
     * Kept from onCreateView so a deferred init receives the same saved state.
     */
    private              Bundle savedState;

    /**
     * 标志位，标志Fragment是否对用户可见。
     */
    public boolean visibleToUser;
    /**
     * 标志位，标志Fragment是否已经初始化完成。
     */
    public boolean initialized;
    private   FrameLayout container;

    private FrameLayout getContainer()
    {
        if ( container == null )
        {
            // Created once with the application context and reused for every later view of this
            // fragment.
            container = new FrameLayout(AppContextUtil.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return container;
    }


    @Override
    public abstract void init(Bundle savedInstanceState);

    /**
     * 设置是否显示，并执行界面加载数据
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        this.visibleToUser = isVisibleToUser;
        // Only the first visible call for each view initializes, and only once the placeholder
        // container exists; before that onCreateView handles it.
        if (isVisibleToUser && !initialized)
        {
            // 自己设置的FrameLayout
            if ( container != null )
            {
                container.removeAllViews();
                container.setOnTouchListener(this);
                // Inflated without a parent, so its root's layout_ attributes are dropped and the
                // FrameLayout's default match-parent params apply.
                rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
                container.addView(rootView);
                this.init(savedState);
                initialized = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean getUserVisibleHint()
    {
        return super.getUserVisibleHint();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        savedState = savedInstanceState;
        // 若当前view可见且未被设置，则初始化其界面
        if (getUserVisibleHint() && !initialized)
        {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            // 拦截触摸事件
            rootView.setOnTouchListener(this);

            this.init(savedInstanceState);
            initialized = true;
        }
        else
        {
            // 设置默认加载界面
            View lazyView = LayoutInflater.from(context).inflate(R.layout.fragment_lazy, null);
            // The placeholder stays until setUserVisibleHint(true) replaces its contents.
            getContainer().addView(lazyView);
            return getContainer();
        }

        return rootView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // 界面销毁后需重新初始化
        initialized = false;
    }
}
