/*
 * Shows a product's images as a vertical stack of zoomable PhotoViews, built from a '|'-separated
 * path string passed under IMG_URLS. init reads that argument and calls loadImages, which adds one
 * view per path and starts a Glide load into an ImageTarget for each. Tapping an image opens
 * ImageShowActivity for that image's URL.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageLoader;
import app.common.util.AppContextUtil;
import app.common.util.ToastUtil;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.wuhantrafficmetero.ImageShowActivity;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.databinding.ImgFragmentBinding;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;
import java.util.List;

public class ImgFragment extends BaseFragment<ImgFragmentBinding> {
    public static final String IMG_URLS = "imgUrls";

    private void loadImages(List<String> urls) {
        // Views are added to ll in path order. Each shows a loading placeholder with at least 200
        // dp of height until its image arrives.
        for (int i = 0, size = urls.size(); i < size; i++) {
            PhotoView photoView = new PhotoView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            photoView.setLayoutParams(params);
            photoView.setImageResource(R.drawable.image_loading_placeholder);
            photoView.setMinimumHeight(AppContextUtil.dpToPx(200.0F));
            binding.ll.addView(photoView);

            String url = urls.get(i);
            // The first image loads with IMMEDIATE priority so the top of the stack appears first;
            // the others use NORMAL.
            new ImageLoader().loadWithPriority(new ImageTarget(photoView), url,
                    i == 0 ? Priority.IMMEDIATE : Priority.NORMAL);
            // The URL is stored as the view's tag so the tap listener can read it back from
            // whichever view was tapped.
            photoView.setTag(url);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View v, float x, float y) {
                    ImageShowActivity.start(activity, v, (String) v.getTag());
                }
            });
        }
    }

    private void onBackClick(View v) {
        activity.finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("产品详情");

        binding.title.ivBack.setOnClickListener(this::onBackClick);

        Bundle args = getArguments();
        if (args != null) {
            String jpgFilePath = args.getString(IMG_URLS);
            if (jpgFilePath != null) {
                // split takes a regex, so the bar is escaped: "a.jpg|b.jpg" gives two images, and
                // a string with no bar gives one. With no arguments nothing is shown; with no path
                // a toast is shown.
                List<String> urls = Arrays.asList(jpgFilePath.split("\\|"));
                loadImages(urls);
            } else {
                ToastUtil.show("暂无内容");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.img_fragment;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }

    /**
     * A Glide target that writes straight into the PhotoView. A failure swaps in the failed
     * placeholder, and clearing leaves the current image in place.
     */
    public static class ImageTarget extends CustomViewTarget<ImageView, Drawable> {
        private ImageView iv;

        public ImageTarget(@NonNull ImageView view) {
            super(view);
            iv = view;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            iv.setImageResource(R.drawable.image_failed_placeholder);
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The view's height is set to the drawable's intrinsic height before the image is
            // shown, which replaces WRAP_CONTENT with that value.
            iv.getLayoutParams().height = resource.getIntrinsicHeight();
            iv.setImageDrawable(resource);
        }
    }
}
