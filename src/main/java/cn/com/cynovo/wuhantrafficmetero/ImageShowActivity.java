/*
 * Shows one image full screen in a zoomable PhotoView, reached through the static start method,
 * which passes the image address as the "url" extra and runs a shared-element transition named
 * "image". init reads that extra, loads the picture, and wires a tap to close the screen and a
 * long press to save it. On Android 10 and later a long press goes straight to saveImage. On older
 * versions it first goes through requestStoragePermission, whose callback calls saveImage once
 * write access is granted.
 */
package cn.com.cynovo.wuhantrafficmetero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.lib.base.common.util.PathUtil;
import app.common.util.ToastUtil;
import app.util.BitmapUtils;
import app.util.ImageLoader;

import cn.com.cynovo.common_base.base.BaseActivity;
import cn.com.cynovo.wuhantrafficmetero.databinding.ActivityImageShowBinding;

import uk.co.senab.photoview.PhotoView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ImageShowActivity extends BaseActivity<ActivityImageShowBinding> {

    @Override
    public void init(Bundle savedInstanceState) {

        // This is the same "url" key that start writes, and saveImage reads it again later to
        // choose the save folder and format.
        final String url = getIntent().getStringExtra("url");

        PhotoView photoView = findViewById(R.id.iv_main);
        photoView.setOnViewTapListener((v, x, y) -> onImageClick(v));
        photoView.setOnLongClickListener(this::onImageLongClick);
        // The maximum is raised first because PhotoView requires the medium scale to stay below
        // the maximum; with the default maximum of 3, setting medium to 3 first would fail that
        // check.
        photoView.setMaximumScale(6);
        photoView.setMediumScale(3);
        new ImageLoader().loadImage(photoView, url);
        // This must equal the transition name passed in start, or the shared-element animation has
        // no target view on this screen.
        ViewCompat.setTransitionName(photoView, "image");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }

    /**
     * 点击图片
     *
     * @param view 图片
     */
    private void onImageClick(View view) {
        // A tap closes the screen the same way as the back key, which also lets the shared-element
        // transition play in reverse.
        onBackPressed();
    }

    /**
     * 长按保存图片
     *
     * @return 是否完成响应
     */
    private boolean onImageLongClick(View view) {

        //安卓10.0以下，先请求存储权限，授权后才保存图片
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The cast holds because this listener is only set on the PhotoView in init, and
            // PhotoView is an ImageView subclass.
            requestStoragePermission((ImageView) view);
        }
        //安卓10.0及以上，直接保存图片
        else {
            saveImage((ImageView) view);
        }

        // Returning true marks the long press as handled in both branches, even though on older
        // versions the save itself happens later in the permission callback.
        return true;
    }

    /**
     * @param context 上下文
     * @param view    共享元素基础View
     * @param url     图片地址
     */
    public static void start(Activity context, View view, String url) {

        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("url", url);
        // makeSceneTransitionAnimation needs an Activity, hence the parameter type; view is the
        // element that morphs into the full-screen image under the shared name "image".
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "image");
        ContextCompat.startActivity(context, intent, options.toBundle());
    }

    /**
     * 保存图片
     */
    private void saveImage(ImageView imageView) {
        // 图片未加载完成（无图或非位图）时不保存
        if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
            // instanceof is false for a null drawable, so this also covers an image that has not
            // finished loading.
            return;
        }
        //震动提示
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // A 100 ms vibration confirms the save; it is skipped when no vibrator service is
            // returned.
            vibrator.vibrate(100);
        }
        BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap saveBmp = bmpDrawable.getBitmap();
        // The file name is the current time in milliseconds as a string, so saves made in
        // different milliseconds get different names.
        String fileName = System.currentTimeMillis() + "";
        String url = getIntent().getStringExtra("url");
        // PathUtil derives both the target folder and the compression format from the same launch
        // url.
        BitmapUtils.saveToGallery(this, saveBmp, fileName, PathUtil.getSaveDir(url), PathUtil.getCompressFormat(url));
    }

    /**
     * 请求读写权限
     */
    private void requestStoragePermission(ImageView imageView) {
        // requestEach emits one Permission result per requested name, and only one name is
        // requested here.
        new RxPermissions(this)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { // 已获得权限
                            saveImage(imageView);

                        } else if (permission.shouldShowRequestPermissionRationale) {  // 被拒绝，但仍可再次请求
                            // In this case the user refused but can still be asked. The dialog's
                            // only button runs this method again, so the request repeats until the
                            // user grants or refuses for good.
                            new AlertDialog.Builder(ImageShowActivity.this)
                                    .setMessage("保存图片需要同意App获取存储权限")
                                    .setPositiveButton("确定", (dialog, which) -> dismissAndRetry(imageView, dialog, which)).show();
                        } else {
                            // When the system will no longer show the prompt, the only remaining
                            // route is the app settings screen, so the user is pointed there.
                            ToastUtil.showWarning("存储权限被拒绝, 请转到设置-->应用里允许相应权限");
                        }
                    }

                    private void dismissAndRetry(ImageView imageView, DialogInterface dialog, int which) {
                        // This closes the dialog, then starts a fresh request for the same image
                        // view.
                        dialog.dismiss();
                        requestStoragePermission(imageView);
                    }
                });
    }
}
