/*
 * Runs the launch screen: it first asks for fine location access, and once that is granted it
 * starts a one-second countdown and a software-update request side by side. The flags
 * timerFinished and updateChecked let whichever of the two ends second open MainActivity. If the
 * server reports an update, the countdown is cancelled and a dialog takes over, and the app moves
 * on only when that dialog is cancelled or the skip view is tapped. The navigated flag makes the
 * move to MainActivity happen once and makes late update results do nothing.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import app.common.util.ScreenUtils;
import app.common.util.ToastUtil;

import app.data.api.UrlFactory;
import app.data.api.WeatherApiProvider;
import app.update.UpdateDialog;

import cn.com.cynovo.common_base.base.BaseActivity;
import cn.com.cynovo.common_base.bean.AppUpdate;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.bean.BaseResponse;
import cn.com.cynovo.wuhantrafficmetero.databinding.ActivityLaunchBinding;

import com.umeng.message.PushAgent;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    private final int splashDuration = 1000;
    private Observable<Permission> permissionObservable;
    private PermissionCallback permissionCallback;
    private CountDownTimer splashTimer;
    /**
     * Both flags start false. Each parallel step sets its own flag when it ends and then checks
     * the other's.
     */
    private boolean updateChecked = false;
    private boolean timerFinished = false;

    /**
     * Handles each Permission result that requestEach emits. It keeps the RxPermissions instance
     * so it can check the state again and repeat the request.
     */
    public class PermissionCallback implements Consumer<Permission> {
        public RxPermissions permissions;

        public PermissionCallback(RxPermissions permissions) {
            this.permissions = permissions;
        }

        @Override
        public void accept(Permission permission) throws Exception {
            if (permission.granted) {
                // The timer is started before the update check, so splashTimer is non-null by the
                // time onUpdateResponse or navigateToMain cancel it.
                startSplashTimer();
                checkAppUpdate();
            } else if (permission.shouldShowRequestPermissionRationale) {
                //为了应用能正常使用，应该再次申请权限
                if (permissions.isGranted(
                        Manifest.permission.ACCESS_FINE_LOCATION
                )) {
                    startSplashTimer();
                    checkAppUpdate();
                } else {
                    ToastUtil.show("请允许应用所需的相关权限");
                    requestLocationPermission(permissions);
                }
            } else {
                // On this branch neither the timer nor the update check starts, so nothing here
                // leaves the screen.
                ToastUtil.show("请转到设置-->应用列表里勾选该应用的所需权限");
            }
        }
    }

    /**
     * 检测应用更新
     */
    private void checkAppUpdate() {
        // Skip is enabled only here, after startSplashTimer, so its navigateToMain call always has
        // a timer to cancel.
        binding.tvSkip.setEnabled(true);
        addDisposable(WeatherApiProvider.getService().request(
                UrlFactory.buildSoftUpdateUrl()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onUpdateResponse,
                        this::onUpdateError
                )
        );
    }

    /**
     * 检测更新http请求响应处理
     */
    private void onUpdateResponse(BaseResponse<AppUpdate> response) throws Exception {
        // A response that arrives after skip or a dialog cancel has already navigated is ignored.
        if (navigated) {
            return;
        }
        //若有版本更新
        if (!response.Rows.isEmpty()) {
            AppUpdate appUpdate = response.Rows.get(0);

            showUpdateDialog(
                    appUpdate.getSOFTUPDLOG(),
                    appUpdate.getSOFTFILEMD5CHECKSUM(),
                    appUpdate.getSOFTFILEPATH(),
                    appUpdate.getISMANDATORY() == 1
            );//1，强制更新
            // Cancelling the timer stops onFinish from navigating underneath the dialog. From here
            // the screen is left only through the dialog's onCancel or through skip.
            splashTimer.cancel();
        } else {
            // Example: an empty response at 400 ms finds timerFinished false, so it only sets
            // updateChecked, and the timer's onFinish at 1000 ms then navigates.
            if (timerFinished) {
                navigateToMain();
            }
        }
        //请求结束
        updateChecked = true;
    }

    private void onUpdateError(Throwable e) throws Exception {
        if (navigated) {
            return;
        }
        //更新检测失败，若定时器已结束则直接进入首页
        if (timerFinished) {
            navigateToMain();
        }
        updateChecked = true;
    }

    private void navigateToMain() {
        // This method is reached from the timer, the update callbacks, the dialog and skip. The
        // guard lets only the first call start MainActivity.
        if (navigated) {
            return;
        }
        navigated = true;
        splashTimer.cancel();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 显示应用更新对话框
     */
    private void showUpdateDialog(String updateLog, String md5, String url, boolean force) {
        UpdateDialog dialog = new UpdateDialog(
                this,
                updateLog,
                md5,
                url,
                force,
                new UpdateDialog.UpdateListener() {
                    @Override
                    public void onCancel(boolean byClick) {
                        // Any cancel of the dialog, clicked or not, continues to the main screen.
                        navigateToMain();
                    }
                }
        );
        dialog.show();
    }

    private void initPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        permissionCallback = new PermissionCallback(permissions);
        requestLocationPermission(permissions);
    }

    private void requestLocationPermission(RxPermissions permissions) {
        // The observable is built once and subscribed again on each retry. Every subscription
        // issues the request anew, and its Disposable is tracked through addDisposable.
        if (this.permissionObservable == null) {
            this.permissionObservable = permissions.requestEach(
                    Manifest.permission.ACCESS_FINE_LOCATION
            );
        }

        addDisposable(
                this.permissionObservable.subscribe(permissionCallback)
        );
    }

    /**
     * 先请求定位权限 --> 启动开屏定时器 --> 定时器结束时，若更新检测已完成则进入首页
     */
    private void startSplashTimer() {
        // The countdown runs for splashDuration (1000 ms) with 100 ms ticks. The ticks do nothing;
        // only onFinish matters.
        splashTimer = new CountDownTimer(splashDuration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timerFinished = true;
                // Example: if the update request is still pending at 1000 ms, only timerFinished
                // is set, and the later response or error performs the navigation.
                if (updateChecked) {
                    navigateToMain();
                }
            }
        };
        splashTimer.start();
    }

    /**
     * Set only by navigateToMain and read by every path that could navigate.
     */
    private boolean navigated;

    @Override
    public void init(Bundle savedInstanceState) {
        ScreenUtils.attachWindow(new WeakReference<>(getWindow()));
        initPermissions();
        PushAgent.getInstance(this).onAppStart();

        binding.tvSkip.setOnClickListener(this::onSkipClicked);
    }

    private void onSkipClicked(View view) {
        navigateToMain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after the permission was granted, hence the null check. Cancelling
        // stops onFinish from firing after the activity is gone.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    public void skipToMain() {
        navigateToMain();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }
}
