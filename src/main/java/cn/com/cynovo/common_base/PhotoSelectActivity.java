/*
 * Full-screen photo browser that pages through an image list, lets the user delete images, and
 * returns the remaining list as the activity result. init reads the list and start index from the
 * intent and wires a ViewPager whose adapter decodes each file into a PhotoView. The page listener
 * keeps position and the "n/total" counter in step. Back, the back icon, and deleting the last
 * image all end in returnResult with RESULT_OK.
 */
package cn.com.cynovo.common_base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.util.StatusBarUtil;

import cn.com.cynovo.common_base.base.BaseActivity;
import cn.com.cynovo.common_base.bean.ImageInfo;

import uk.co.senab.photoview.PhotoView;

import java.util.ArrayList;

public class PhotoSelectActivity extends BaseActivity implements View.OnClickListener
{
    public static final  String         EXTRA_PHOTO_POS  = "photoPos";
    public static final  String         EXTRA_PHOTO_LIST = "photoList";
    /**
     * The list that is shown and returned; deletions edit it in place.
     */
    private              ArrayList<ImageInfo> photos;
    public               TextView       indexText;
    public               ViewPager      viewPager;
    private              PhotoPagerAdapter pagerAdapter;
    /**
     * Index of the selected page; the delete handler removes this entry.
     */
    private              int            position = 0;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_photo_browse;
    }

    @Override
    public void init(Bundle bundle)
    {
        // 设置状态栏为沉浸式的
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));

        initViews(bundle);
        // EXTRA_PHOTO_LIST is required, because its size is used at once here and again by the
        // adapter count.
        photos = (ArrayList)getIntent().getSerializableExtra(EXTRA_PHOTO_LIST);
        position = getIntent().getIntExtra(EXTRA_PHOTO_POS, 0);
        indexText.setText("1/"+ photos.size());
        pagerAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the list size keeps every page's view alive instead of recreating and
        // re-decoding it while swiping.
        viewPager.setOffscreenPageLimit(photos.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                position = i;
                String text = (i + 1) + "/" + photos.size();
                indexText.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        // The listener is registered before this call, so a nonzero start index also updates
        // position and the counter; for example, start 2 of 5 shows 3/5.
        viewPager.setCurrentItem(position);
    }

    private void initViews(Bundle bundle)
    {
        indexText = findViewById(R.id.tv_index);
        viewPager = findViewById(R.id.vp);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
    }

    public class PhotoPagerAdapter extends PagerAdapter
    {
        private PhotoPagerAdapter()
        {
        }

        @Override
        @NonNull
        public PhotoView instantiateItem(@NonNull final ViewGroup container, final int position)
        {
            final PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                 ViewGroup.LayoutParams.MATCH_PARENT));

            // Decodes the full file each time the pager creates this page, using the path of the
            // photo at the pager's index.
            Bitmap bitmap = BitmapFactory.decodeFile(photos.get(position).imagePath);
            photoView.setImageBitmap(bitmap);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((PhotoView)object);
        }

        @Override
        public int getCount()
        {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o)
        {
            return view == o;
        }
    }

    @Override
    public void onBackPressed()
    {
        returnResult();
    }

    private void returnResult()
    {
        Intent intent = new Intent();
        // This call compiles only because ImageInfo is Parcelable, even though the list was read
        // as a Serializable extra.
        intent.putParcelableArrayListExtra(EXTRA_PHOTO_LIST, photos);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.iv_back)
        {
            returnResult();
        } else
        {
            // Every click that is not the back icon deletes the current photo. If the removed
            // entry was the last one, position steps back: deleting index 2 of 3 leaves size 2, so
            // position becomes 1.
            viewPager.removeViewAt(position);
            photos.remove(position);
            if (position >= photos.size())
            {
                position--;
            }
            // Setting the same adapter again makes the pager rebuild its pages from the shortened
            // list.
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(position);
            String text = (position + 1) + "/" + photos.size();
            indexText.setText(text);

            //若清空全部图片，则自动返回
            if (photos.size() == 0)
            {
                returnResult();
            }
        }
    }
}
