/*
 * Loads images by URL with Glide, either into a custom view target at a chosen priority or into an
 * ImageView with loading and failure placeholders.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.CustomViewTarget;

import cn.com.cynovo.common_base.R;

/**
 * 基于 Glide 的图片加载
 */
public class ImageLoader {

    /**
     * 按指定优先级把图片加载到 target（占位图和失败图由 target 自己处理）
     */
    public void loadWithPriority(CustomViewTarget<?, Drawable> target, String url, Priority priority) {
        // Glide.with on the view ties the request to the Activity or Fragment that hosts it;
        // priority only changes the order of requests that are waiting to run.
        Glide.with(target.getView())
                .load(url)
                .priority(priority)
                .into(target);
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.image_loading_placeholder)
                .error(R.drawable.image_failed_placeholder)
                .into(imageView);
    }
}
