/*
 * Base activity that builds its content view either from a ViewBinding type argument or from a
 * layout resource, then calls the subclass's init. It keeps Rx subscriptions in one
 * CompositeDisposable and holds a reference to the latest loading dialog. It releases both, plus
 * the binding, in onDestroy.
 */
package cn.com.cynovo.common_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.callback.DisposableCallback;
import app.common.util.Logger;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity implements DisposableCallback
{
    public V binding;
    private LoadingDialogFragment loadingDialog;

    /**
     * Holds subscriptions registered through addDisposable; clear() disposes them but leaves the
     * container usable for later additions.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 取消所有订阅
     */
    public void disposeAll()
    {
        // Only the most recently shown dialog is dismissed, since each show call replaces this
        // reference.
        if(loadingDialog != null) loadingDialog.dismiss();
        disposables.clear();
    }

    @Override
    public void addDisposable(Disposable disposable)
    {
        disposables.add(disposable);
    }

    /**
     * 显示加载对话框
     */
    public LoadingDialogFragment showLoading()
    {
        // Any fragment already tagged "loading" is removed in the same transaction, which goes on
        // the back stack before show commits it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment prev = getSupportFragmentManager().findFragmentByTag("loading");
        if(prev != null) transaction.remove(prev);
        transaction.addToBackStack(null);
        loadingDialog = LoadingDialogFragment.newInstance();
        loadingDialog.setCancelable(true);
        loadingDialog.show(transaction, "loading");
        return loadingDialog;
    }

    public LoadingDialogFragment showLoadingWithText(String text)
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment prev = getSupportFragmentManager().findFragmentByTag("loading");
        if(prev != null) transaction.remove(prev);
        transaction.addToBackStack(null);
        // Same as showLoading, but the text travels in the arguments so onCreateDialog can read
        // it.
        loadingDialog = LoadingDialogFragment.newInstance();
        loadingDialog.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putString(LoadingDialogFragment.KEY_LOADING_TEXT, text);
        loadingDialog.setArguments(bundle);
        loadingDialog.show(transaction, "loading");
        return loadingDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reads the first type argument of the direct superclass, for example XBinding from class
        // X extends BaseActivity<XBinding>. A subclass that extends the raw type, such as
        // PhotoSelectActivity, takes the layout branch.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType)
        {
            Class<V> cls = (Class<V>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            try
            {
                Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
                // Calls the static inflate(LayoutInflater) of the binding class. If reflection
                // fails, the trace is printed, binding stays null, no content view is set, and
                // init still runs.
                binding = (V)method.invoke(null, getLayoutInflater());
                setContentView(binding.getRoot());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // 未指定ViewBinding时使用布局资源
            setContentView(getLayoutId());
        }
        // init runs after the content view is set, so subclasses can look up views there.
        init(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (loadingDialog != null)
        {
            try {
                // A dialog still showing has already been detached with the activity's fragments.
                loadingDialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                Logger.error("dialogFragment", "dialogFragment  dismiss error" + loadingDialog);
            }
        }
        // Disposes every subscription still held, so none outlives the activity.
        disposables.clear();

        if(binding != null)
        {
            // Dropping the binding releases the view hierarchy it references.
            binding = null;
        }

    }

    public abstract void init(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onPause()
    {
        super.onPause();
    }
}
