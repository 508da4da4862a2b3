/*
 * Base fragment that builds its view from a ViewBinding type argument or a layout resource and
 * then hands control to the subclass's init. onAttach caches the context and host callback. Rx
 * subscriptions collect in one CompositeDisposable that onStop clears, and onResume and onPause
 * mark page start and end for analytics under the class's simple name. It also offers
 * loading-dialog helpers and a ContainerActivity launcher, and the root view swallows touches.
 */
package cn.com.cynovo.common_base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.callback.ResultCallback;
import app.callback.DisposableCallback;
import app.common.util.Logger;

import cn.com.cynovo.common_base.ContainerActivity;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment implements View.OnTouchListener, DisposableCallback
{
    public View rootView;

    public Activity        activity;
    public Context         context;
    /**
     * Set only when the host activity implements ResultCallback; otherwise it stays null.
     */
    public ResultCallback host;
    private LoadingDialogFragment loadingDialog;

    public V binding;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void addDisposable(Disposable disposable)
    {
        disposables.add(disposable);
    }

    /**
     * Dismisses only the latest dialog from showLoading or showLoadingWithText; an
     * IllegalStateException is logged rather than thrown.
     */
    public void dismissLoading()
    {
        if(loadingDialog != null)
        {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                Logger.error("dialogFragment", "dialogFragment  dismiss error" + loadingDialog);
            }
        }
    }

    public LoadingDialogFragment showLoading()
    {
        // Uses the manager this fragment belongs to. The previous "loading" fragment is removed in
        // the same transaction, which show commits.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment prev = getFragmentManager().findFragmentByTag("loading");
        if(prev != null) transaction.remove(prev);
        transaction.addToBackStack(null);
        loadingDialog = LoadingDialogFragment.newInstance();
        loadingDialog.setCancelable(true);
        loadingDialog.show(transaction, "loading");
        return loadingDialog;
    }

    public LoadingDialogFragment showLoadingWithText(String text)
    {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment prev = getFragmentManager().findFragmentByTag("loading");
        if(prev != null) transaction.remove(prev);
        transaction.addToBackStack(null);
        loadingDialog = LoadingDialogFragment.newInstance();
        loadingDialog.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putString(LoadingDialogFragment.KEY_LOADING_TEXT, text);
        loadingDialog.setArguments(bundle);
        loadingDialog.show(transaction, "loading");
        return loadingDialog;
    }

    public void startContainerActivity(String fragmentName, Bundle data){
        // ContainerActivity receives the fragment name under "fragment" and, only when data is
        // non-null, the bundle under "bundle".
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra("fragment", fragmentName);
        if(data != null){
            intent.putExtra("bundle", data);
        }
        startActivity(intent);
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
        // The context must be an Activity, otherwise this cast throws.
        activity = (Activity) context;
        if (context instanceof ResultCallback)
        {
            host = (ResultCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        // Without a binding type the layout resource is inflated; subclasses such as
        // BaseLazyFragment override this method instead.
        rootView = container;
        Type superClass = getClass().getGenericSuperclass();
        if(superClass instanceof ParameterizedType)
        {
            // Reads the first type argument of the direct superclass, for example FooBinding from
            // class Foo extends BaseFragment<FooBinding>.
            Class<V> cls = (Class<V>) ((ParameterizedType) superClass).getActualTypeArguments()[0];

            try
            {
                Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The static three-argument inflate is called with attachToParent false, because
                // the fragment manager adds the returned view to the container itself. If
                // reflection fails, the trace is printed and rootView keeps the container value.
                binding = (V)method.invoke(null, inflater, container, false);
                rootView = binding.getRoot();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // 未指定ViewBinding时使用布局资源
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        rootView.setOnTouchListener(this);
        init(savedInstanceState);
        return rootView;
   }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Paired with onPageStart in onResume under the same name, so each visible period is
        // recorded as one page view.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 停止时取消所有订阅
     */
    @Override
    public void onStop() {
        super.onStop();
        // Subscriptions end when the fragment stops; clear() keeps the container usable, so work
        // added after a restart is tracked again.
        disposables.clear();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState);

    /**
     * 若返回false，则会由activity控制返回事件
     * @return 是否拦截活动回调的返回事件
     */
    public abstract boolean interceptsBack();

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Consuming every touch on the root stops taps on empty areas from falling through to
        // views beneath this fragment.
        return true;
    }
}
