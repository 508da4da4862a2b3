/*
 * Scroll view that lets touches in a band at its top fall through to whatever lies beneath it, and
 * reports each scroll change to one optional listener. The band is transparentHeight pixels tall
 * and sits at the top of the content, so it shrinks as the content scrolls up and is gone once the
 * scroll offset reaches its height.
 */
package cn.com.cynovo.wuhantrafficmetero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import cn.com.cynovo.wuhantrafficmetero.R;

public class TopTransparentScrollView extends NestedScrollView {

    public interface OnScrollListener {
        /**
         * scrollY	Current vertical scroll origin.
         * oldScrollY	Previous vertical scroll origin.
         *
         * @param scrollY
         * @param oldScrollY
         */
        void onScrolled(int scrollY, int oldScrollY);
    }

    private OnScrollListener listener;
    private float transparentHeight;

    public TopTransparentScrollView(Context context) {
        super(context);
    }

    public TopTransparentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the transparentHeight attribute, which defaults to 20dp
        // converted to pixels; the other two leave it at 0, so no touch inside the view is passed
        // through.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopTransparentScrollView, 0, 0);
        transparentHeight = array.getDimensionPixelSize(R.styleable.TopTransparentScrollView_transparentHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        array.recycle();
    }

    public TopTransparentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false refuses the event, so the parent can offer it to other views under the
        // touch; e.g. with a 60px band scrolled by 40px, only touches above y = 20 fall through.
        if (ev.getY() < (transparentHeight - getScrollY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t and oldt are the new and previous vertical offsets; setting a null listener stops the
        // reports.
        if (listener != null) listener.onScrolled(t, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }
}
