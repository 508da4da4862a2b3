/*
 * Draws a horizontally scrollable hourly weather chart: a smoothed temperature curve with ringed
 * points and degree labels, dashed vertical guide lines, weather icons spanning runs of hours with
 * the same weather code, wind direction icons with scale text, hour labels and a divider line.
 * setData stores a list of at least two hours, then onMeasure sizes the view to the full content
 * width and onSizeChanged derives the curve area and the scroll limit. onDraw clips to the visible
 * width, shifts the canvas by scrollOffset and draws only the hours near the window. Drags and
 * flings change scrollOffset through scrollBy, which keeps it between -maxScroll and 0.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.common.util.Logger;
import app.common.util.WeatherUtils;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.bean.HourWeatherBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All drawing uses content coordinates, where x = 0 is the left edge of the first hour's area;
 * onDraw's translate by scrollOffset maps them to the screen.
 */
public class HoursLineChart extends View {
    /**
     * Width of the incoming measure spec, i.e. the visible window, which differs from the measured
     * width once data is set.
     */
    private float viewWidth;
    private float viewHeight;

    private Context context;
    /**
     * Full width needed by all hours, set in onMeasure and used as the measured width and for
     * maxScroll.
     */
    private int contentWidth;
    /**
     * How far the content can shift left; scrollOffset stays within [-maxScroll, 0].
     */
    private float maxScroll;
    private float dragDelta;
    private float scrollOffset;
    /**
     * Last finger x during a drag, and also the previous scroller x while a fling runs in
     * computeScroll.
     */
    private float lastTouchX = 0;

    /**
     * Margin, in hours, that computeStartIndex and computeEndIndex keep beyond the visible window.
     */
    private static final int baseValue = 1;
    private float hourTextHeight;//小时字体的高度
    private float windTextHeight;//风力文字的高度
    private float tempTextSpan;//温度文字占用的高度
    /**
     * Top of the curve area, leaving room above the highest point for its temperature text.
     */
    private float chartTop;
    /**
     * Space below the curve reserved for weather icons; equals iconSize.
     */
    private int bottomInset;
    private float titleTextHeight;//标题字体的高度

    private float pointRadius = dp2px(3.3f);//折线点的半径
    public String emptyText = "暂无数据";
    private float emptyTextSize = sp2px(14);

    private float sidePadding = dp2px(10);//两侧空白区域宽度
    private int windIconSize = dp2px(13);//风向图标的尺寸，宽高一致
    private int iconSize = dp2px(23);

    private float labelAreaHeight;//底部文字区域高度，包括小时和风力
    private float chartHeight;//温度折线图区域高度
    private float tempRange;//最高最低温度差值
    private float labelGap = dp2px(3);
    private float tempGap = dp2px(10);//温度文字离温度折线点的距离
    private float tempTextSize = sp2px(13);
    /**
     * Width of a sample label; half of it shifts every point right so the first and last labels
     * fit.
     */
    private float tempTextWidth;

    /**
     * Set by setEmptyText; the empty message is drawn only when this is true.
     */
    public boolean showEmptyText;
    /**
     * minTemp and tempRange are recomputed in setData and again on every onDraw; getPointY reads
     * them.
     */
    private float minTemp;//最低温度
    private float chartBottomPadding = dp2px(5);//温度折线图底部空白

    private int iconGap = dp2px(5);//天气图标两侧的最小间隔
    private float bottomMargin = dp2px(10);

    private Paint hourPaint;
    private Paint dividerPaint;
    private Paint gridPaint;
    private Paint curvePaint;
    private Paint pointPaint;
    private Paint tempPaint;
    private Paint windPaint;
    private Paint emptyPaint;
    private Paint titlePaint;

    private float hourSpacing = dp2px(45);//天气数据点平均横坐标间距
    private Path curvePath;
    private Path dividerPath;//小时之间的横向分割线
    private int pointColor;//折线点颜色
    private int smallGap = dp2px(3);
    private int largeGap = dp2px(10);
    private VelocityTracker velocityTracker;
    private List<HourWeatherBean> hourWeathers = new ArrayList<>();

    /**
     * Keyed by wind direction index and weather code; loadBitmaps fills them, and a missing key
     * makes the draw methods skip that item.
     */
    public SparseArray<Bitmap> windIcons = new SparseArray<>();
    public SparseArray<Bitmap> weatherIcons = new SparseArray<>();
    private int maxFlingVelocity;
    private OverScroller scroller;
    private int minFlingVelocity;
    private int touchSlop;
    /**
     * Pointer whose movement drives the drag, recorded on ACTION_DOWN.
     */
    private int activePointerId;
    private boolean isDragging;
    private Path gridPath;
    private float startInset = dp2px(3);//起点x坐标距离

    public HoursLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // At density 1: tempGap 10 + tempTextSpan 13 + bottomMargin 10 gives chartTop 33.
        chartTop = tempGap + tempTextSpan + bottomMargin;
        // Curve height is what remains after the top space, the icon band, the label area and both
        // bottom paddings; depends on initPaints having set those sizes.
        chartHeight = viewHeight - chartTop - bottomInset - labelAreaHeight
                - chartBottomPadding - bottomMargin;
        // Uses contentWidth from the latest onMeasure; with no content wider than the view there
        // is nothing to scroll.
        maxScroll = Math.max(contentWidth - viewWidth, 0);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recorded before the branch so viewWidth is known even when there is no data.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (hourWeathers.size() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Width is the sample label width plus the gaps between hours plus both side paddings,
            // rounded. At density 1 with 24 hours and a 40px label: 40 + 45*23 + 20 = 1095.
            contentWidth = (int) (tempTextWidth + hourSpacing * (hourWeathers.size() - 1) +
                    sidePadding * 2 + 0.5);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(contentWidth, height);
        }
    }

    /**
     * 数据加载图片
     */
    private void loadBitmaps() {
        // Wind icons are decoded for direction indexes 0..15 plus 999.
        for (int i = 0; i <= 15; i++) {
            windIcons.put(i, BitmapFactory.decodeResource(getResources(), WeatherUtils.getWindIcon(i)));
        }
        windIcons.put(999, BitmapFactory.decodeResource(getResources(), WeatherUtils.getWindIcon(999)));

        for (int i = 0; i <= 53; i++) {
            // Once i passes 33 it jumps to 53, so weather icons exist for codes 0..33 and 53 only,
            // plus 999 below.
            if (i > 33) i = 53;
            weatherIcons.put(i, BitmapFactory.decodeResource(getResources(), WeatherUtils.getWeatherIconByCodeIndex(i)));
        }

        weatherIcons.put(999, BitmapFactory.decodeResource(getResources(), WeatherUtils.getWeatherIconByCodeIndex(999.0f)));

    }

    //清理速度追踪器
    private void recycleVelocityTracker() {
        // Nulling the field lets onTouchEvent obtain a fresh tracker on the next gesture.
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
    }


    /**
     * Runs from the constructor, so every text height, labelAreaHeight and bottomInset are set
     * before onSizeChanged reads them.
     */
    private void initPaints() {
        curvePath = new Path();
        gridPath = new Path();
        dividerPath = new Path();
        //温度标签
        tempPaint = new Paint();
        tempPaint.setTextSize(tempTextSize);
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setAntiAlias(true);
        tempPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));
        tempPaint.setColor(Color.parseColor("#323232"));
        // Width of a sample string sets the horizontal allowance for each temperature label.
        tempTextWidth = tempPaint.measureText("666°C");//计算文字长度
        tempTextSpan = tempTextSize;

        //温度点
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointColor = Color.parseColor("#3e9ff5");
        pointPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));

        //温度连接折线
        curvePaint = new Paint();
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(dp2px(1.5f));
        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);
        curvePaint.setColor(Color.parseColor("#3e9ff5"));

        //点的y坐标顶部垂直分割线
        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#e2e2e2"));
        DashPathEffect pathEffect = new DashPathEffect(new float[]{dp2px(5), dp2px(2)}, 0);
        gridPaint.setPathEffect(pathEffect);
        gridPaint.setStrokeCap(Paint.Cap.BUTT);
        gridPaint.setStrokeWidth(dp2px(1));
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);

        //小时之间的横向分割线
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#aaaaaa"));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        dividerPaint.setStrokeWidth(dp2px(0.8f));
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.STROKE);

        //风向标签
        windPaint = new Paint();
        windPaint.setTextSize(sp2px(12));
        windPaint.setTextAlign(Paint.Align.LEFT);
        windPaint.setColor(Color.parseColor("#656565"));
        windPaint.setAntiAlias(true);
        windPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));

        //小时标签
        hourPaint = new Paint();
        hourPaint.setTextSize(sp2px( 13));
        hourPaint.setTextAlign(Paint.Align.LEFT);
        hourPaint.setColor(Color.parseColor("#656565"));
        hourPaint.setAntiAlias(true);
        hourPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));

        //标题
        titlePaint = new Paint();
        titlePaint.setTextSize(sp2px( 15));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(Color.parseColor("#656565"));
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));
        Paint.FontMetrics metrics = hourPaint.getFontMetrics();
        hourTextHeight = metrics.descent - metrics.ascent;
        Paint.FontMetrics metrics2 = windPaint.getFontMetrics();
        windTextHeight = metrics2.descent - metrics2.ascent;
        Paint.FontMetrics metrics3 = titlePaint.getFontMetrics();
        titleTextHeight = metrics3.descent - metrics3.ascent;
        // Label band height: wind text, hour text, divider stroke and the two gaps between them.
        labelAreaHeight =
                windTextHeight
                        + hourTextHeight
                        + dividerPaint.getStrokeWidth()
                        + 2 * labelGap;
        bottomInset = iconSize;
        scroller = new OverScroller(context, new DecelerateInterpolator());
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();

        // Bitmaps are decoded once, at construction.
        loadBitmaps();

        emptyPaint = new Paint();
        emptyPaint.setTextSize(emptyTextSize);
        emptyPaint.setTextAlign(Paint.Align.CENTER);
        emptyPaint.setAntiAlias(true);
        emptyPaint.setColor(Color.parseColor("#656565"));
    }


    /**
     * Walks the hours in the drawable range in order, drawing the curve segment ending at each
     * point, its divider, the point before it, its labels and, at the start of each weather run,
     * one icon. previousX/Y and lastX/Y hold the points two back and one back.
     */
    private void drawHours(Canvas canvas, float offsetX) {
        float lastX = 0, lastY = 0;
        float previousX = 0, previousY = 0;
        boolean isFirst = true;
        int startFirst = 0;
        int endedPoint = 0;

        int startIndex = computeStartIndex(offsetX);
        // computeEndIndex may return size, so it is clamped to the last valid index.
        int endIndex = computeEndIndex(offsetX) > hourWeathers.size() - 1 ? hourWeathers.size() - 1 : computeEndIndex(offsetX);

        for (int i = startIndex; i <= endIndex; i++) {
            float x1 = getPointX(i);
            float y1 = getPointY(i);
            // For the last hour getPointY clamps i + 1 to the last index; the next point only
            // shapes the tangent.
            float x2 = getPointX(i + 1);
            float y2 = getPointY(i + 1);
            // On the first pass all three history points equal the current one, so no segment is
            // drawn and the tangents start flat.
            if (isFirst) {
                previousY = y1;
                lastY = previousY;
                previousX = x1;
                lastX = previousX;
                startFirst = i;
                isFirst = false;
            }
            //贝塞尔控制点偏移
            float dx1 = (x1 - previousX) * 0.2f;
            float dy1 = (y1 - previousY) * 0.2f;
            float dx2 = (x2 - lastX) * 0.2f;
            float dy2 = (y2 - lastY) * 0.2f;
            // A segment is only drawn once there is a point before it.
            if (i > startFirst) {
                drawCurve(canvas, lastX, lastY, x1, y1, dx1, dy1, dx2, dy2);
                if (i == startFirst + 1) {
                    drawDivider(canvas, startInset+sidePadding, x1);//第一段分割线从左侧起点开始
                } else if (i == hourWeathers.size() - 1) {
                    drawDivider(canvas, lastX, contentWidth - startInset - sidePadding);//最后一段分割线延伸到右侧终点
                } else {
                    drawDivider(canvas, lastX, x1);
                }
                // Each pass draws the point at the start of the segment, so the curve line does
                // not cover it; the last hour gets its point here.
                drawPoint(canvas, lastX, lastY);
                if (i == hourWeathers.size() - 1) {//最后一个小时绘制点
                    drawGuideLine(canvas, x1,y1);
                    drawPoint(canvas, x1, y1);
                }
            } else {
                drawGuideLine(canvas, x1,y1);
            }

            drawTemperature(canvas, i, x1, y1);
            drawWind(canvas, x1, i);
            drawHour(canvas, x1, i);
            //天气图标绘制
            if (i >= endedPoint) {
                int weather = hourWeathers.get(i).getWEATHERCODE();
                String weatherText = WeatherUtils.getWeatherText(weather);
                for (int j = i + 1; j <= endIndex; j++) {
                    // The run ends at the first hour with a different code or at the end of the
                    // drawn range. With codes [1,1,2] the icon for code 1 spans points 0 to 2 and
                    // endedPoint becomes 2.
                    if (weather != hourWeathers.get(j).getWEATHERCODE()||j == endIndex) {
                        drawGuideLine(canvas, x1,y1);
                        // A run starting left of the window is pinned to the window's left edge
                        // (content x = -offsetX) so its icon stays visible.
                        if (i < getFirstVisibleIndex()) {
                            float slotWidth = getIconSlotWidth(j);
                            drawWeatherIcon(canvas, -offsetX, slotWidth - offsetX, weather, weatherText, true);
                        }else if(j>getLastVisibleIndex()){
                            float slotWidth = computeRightSlotWidth(endedPoint);
                            drawWeatherIcon(canvas, viewWidth - slotWidth-offsetX, viewWidth-offsetX, weather, weatherText, false);
                        } else {
                            drawWeatherIcon(canvas, getPointX(i), getPointX(j), weather, weatherText, false);
                        }
                        endedPoint = j;
                        break;
                    }
                }
            }

            // Shift the history so the next pass sees this point as the last one.
            previousX = lastX;
            previousY = lastY;
            lastX = x1;
            lastY = y1;
        }

    }

//    Guideline（参考线，指导线）
    private void drawGuideLine(Canvas canvas, float x1, float y1) {
        // Dashed line from the point down to just above the wind text; the path is rewound so it
        // can be reused.
        gridPath.moveTo(x1, y1);
        gridPath.lineTo(x1, viewHeight - bottomMargin - hourTextHeight - gridPaint.getStrokeWidth() -
                labelGap - windTextHeight - dp2px(5));
        canvas.drawPath(gridPath, gridPaint);
        gridPath.rewind();
    }

    private void drawCurve(Canvas canvas, float lastX, float lastY, float x1, float y1,
                           float dx1, float dy1, float dx2, float dy2) {
        // Cubic from the previous point to the current one, with control points offset by the two
        // tangents.
        curvePath.moveTo(lastX, lastY);
        curvePath.cubicTo(lastX + dx1, lastY + dy1, x1 - dx2,
                y1 - dy2, x1, y1);
        canvas.drawPath(curvePath, curvePaint);
        curvePath.rewind();
    }

    private void drawPoint(Canvas canvas, float lastX, float lastY) {
        // Colored disc and then a white disc at two thirds of the radius, leaving a ring.
        pointPaint.setColor(pointColor);
        canvas.drawCircle(lastX, lastY, pointRadius, pointPaint);
        pointPaint.setColor(Color.WHITE);
        canvas.drawCircle(lastX, lastY, pointRadius * 2 / 3, pointPaint);
    }

    //绘制温度文字
    private void drawTemperature(Canvas canvas, int i, float x1, float y1) {
        // Label is centered on x (tempPaint is CENTER-aligned) with its baseline tempGap plus half
        // the radius above the point.
        float textY = y1 - pointRadius / 2 - tempGap;
        canvas.drawText(WeatherUtils.roundFloatToInt(hourWeathers.get(i).getTEMPERATURE()) + "°", x1,
                textY, tempPaint);
    }

    private int getFirstVisibleIndex() {
        // Index of the first point at or right of the window's left edge. With scrollOffset -100,
        // first point x 30 and spacing 45: (100 - 30) / 45 + 1 = 2.55, truncated to 2.
        return (int) ((-scrollOffset - getPointX(0)) / hourSpacing + 1);
    }

    private int getLastVisibleIndex() {
        // Index of the last point left of the right edge. With viewWidth 360 and the values above:
        // (460 - 30) / 45 = 9.55, truncated to 9.
        return (int) ((viewWidth - scrollOffset - getPointX(0)) / hourSpacing);
    }

    //参数 weather 天气代码，weatherText 天气文字，leftSide 是否在左边绘制间隔天气图标
    private void drawWeatherIcon(Canvas canvas, float coordinateX1, float coordinateX2, int weather, String weatherText, boolean leftSide) {
        if ((weatherBitmap = weatherIcons.get(weather)) == null) return;
        // 如果间隔小于图标尺寸，根据左右平移图标
        if (coordinateX2 - coordinateX1 < iconSize + iconGap * 2) {
            if (leftSide) {
                coordinateX1 = coordinateX2 - iconSize - iconGap * 2;
            } else {
                coordinateX2 = iconSize + coordinateX1 + iconGap * 2;
            }
        }
        //图标垂直底坐标
        float iconBottom = viewHeight - bottomMargin - dividerPaint.getStrokeWidth()
                - hourTextHeight - 2 * labelGap - windTextHeight;
        int top = (int) (iconBottom - iconSize);//天气图标矩形的y坐标顶部值
        int left = (int) (coordinateX1 + ((coordinateX2 - coordinateX1) - iconSize) / 2);
        Rect rect = new Rect(left, top, left + iconSize, top + iconSize);//图标绘制矩形
        canvas.drawBitmap(weatherBitmap, null, rect, null);
    }


    private void drawHour(Canvas canvas, float coordinateX, int index) {
        int hour=hourWeathers.get(index).getHOUR();
        // Hours past 24 wrap to the next day, e.g. 26 becomes 2.
        if (hour>24){
            hour=hour-24;
        }
        String hourText = String.valueOf(hour);
        float textWidth = hourPaint.measureText(hour+ "时");
        // Left-aligned text drawn half its width left of x, so it is centered on the point;
        // baseline is bottomMargin above the view bottom.
        canvas.drawText(hourText + "时", coordinateX - textWidth / 2, viewHeight - bottomMargin, hourPaint);
    }

    //两个小时之间横向的分割线
    private void drawDivider(Canvas canvas, float startX, float endX) {
        // The divider sits one hour text height above the hour baseline.
        float textBottom = viewHeight - bottomMargin - hourTextHeight;
        dividerPath.moveTo(startX, textBottom);
        dividerPath.lineTo(endX, textBottom);
        canvas.drawPath(dividerPath, dividerPaint);
        dividerPath.rewind();
    }

    private Bitmap weatherBitmap;
    private Bitmap windBitmap;

    private void drawWind(Canvas canvas, float coordinateX, int index) {
        HourWeatherBean info = hourWeathers.get(index);
        float windspeed = info.getWINDSPEED();
        int windLevel = WeatherUtils.getWindScale(windspeed);
        int directionIndex = WeatherUtils.getWindDirectionIndex(info.getWINDDIR(), windspeed);
        // With no icon for the direction, neither the icon nor the wind text is drawn.
        if ((windBitmap = windIcons.get(directionIndex)) == null) return;
        float textBottom = viewHeight - bottomMargin - dividerPaint.getStrokeWidth()
                - hourTextHeight - 2 * labelGap;
        // Only the digits are measured, not the "级" suffix, so the text starts half the digits'
        // width left of the point and the icon sits directly left of that.
        float textWidth = windPaint.measureText(String.valueOf(windLevel));
        String text = WeatherUtils.dashIfInvalid(String.valueOf(windLevel)) + "级";
        canvas.drawText(text, coordinateX - textWidth / 2, textBottom, windPaint);
        // Top uses the bitmap's own height, but the icon is drawn into a windIconSize square.
        int top = (int) (textBottom - windBitmap.getHeight() + 0.5) + dp2px(1);
        int left = (int) (coordinateX - windIconSize - textWidth / 2 + 0.5);
        Rect rect = new Rect(left, top, left + windIconSize, top + windIconSize);
        canvas.drawBitmap(windBitmap, null, rect, null);
    }

    /**
     * 单位转化
     */
    private int dp2px(float dp) {
        // Rounds half away from zero. At density 2.75, 3.3dp gives 9.075 + 0.5, truncated to 9.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp
                + (dp >= 0.0F ? 1 : -1) * 0.5F);
    }

    private int sp2px(float sp) {
        // Rounds half up using the font scale.
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5F);

    }

    private float getPointX(int index) {
        // Content x of a point. With spacing 45, a 40px label and padding 10, index 2 gives 90 +
        // 20 + 10 = 120.
        return hourSpacing * index + tempTextWidth / 2 + sidePadding;
    }


    //天气数据y坐标坐标
    private float getPointY(int index) {
        // Indexes past the end map to the last hour, so drawHours can ask for i + 1.
        int idx = (index >= hourWeathers.size()) ? hourWeathers.size() - 1 : index;
        float temp = hourWeathers.get(idx).getTEMPERATURE();
        // Maps minTemp to the chart bottom (chartTop + chartHeight) and the maximum to chartTop.
        // E.g. with min 10 and range 10, a temperature of 15 lands halfway; with range 0 every
        // point lands halfway.
        float ratio = tempRange == 0 ? 0.5f : (temp - minTemp) / tempRange;
        return chartHeight - ratio * chartHeight + chartTop;
    }


    private List<Float> getTemperatures(List<HourWeatherBean> hourWeathers) {
        List<Float> temperatures = new ArrayList<>();
        for (HourWeatherBean hourWeather : hourWeathers) {
            temperatures.add(hourWeather.getTEMPERATURE());
        }

        return temperatures;
    }


    private void scrollBy(float delta) {
        // Positive delta moves content right. With maxScroll 735, offset -700 and delta -100 gives
        // -800, clamped to -735.
        scrollOffset += delta;
        if (scrollOffset > 0) {
            scrollOffset = 0;
        } else if (Math.abs(scrollOffset) > maxScroll) {
            scrollOffset = -maxScroll;
        }
        // Redraws; computeScroll runs during that draw, which keeps a fling going.
        invalidate();
    }


    /**
     * @param startOffset 开始绘制的坐标
     * @return 开始绘制所在集合的下标
     */
    private int computeStartIndex(float startOffset) {
        // Points more than baseValue spacings past the left edge are skipped, keeping one extra
        // before them. With offset -500 and first x 30: (470 / 45) = 10, minus 1, gives 9.
        float firstStart = getPointX(0);
        if (-startOffset > firstStart + baseValue * hourSpacing) {
            return (int) ((-startOffset - firstStart) / hourSpacing) - 1;
        }
        return 0;
    }

    /**
     * @param startOffset 开始绘制的坐标
     * @return 结束绘制所在集合的下标
     */
    private int computeEndIndex(float startOffset) {
        // x of the position one past the last hour.
        float lastLocal = getPointX(hourWeathers.size());
        // If more than one spacing of content lies beyond the right edge, stop one past the last
        // visible point; otherwise draw to the end. With 24 hours, width 360 and offset -100: 1110
        // - 360 - 100 = 650 > 45, so 9 + 1 = 10.
        if (lastLocal - viewWidth + startOffset > baseValue * hourSpacing) {
            return getLastVisibleIndex() + 1;
        }
        return hourWeathers.size();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The scroller's movement since the last frame becomes the scroll delta; its x range
            // is unbounded and scrollBy applies the limits.
            scrollBy(scroller.getCurrX() - (int) lastTouchX);
            lastTouchX = scroller.getCurrX();
        }
    }

    private float getIconSlotWidth(int nextVisibleIndex) {
        // Width from the window's left edge to point nextVisibleIndex. With offset -100, first x
        // 30, spacing 45: first visible 2, remainder 70 % 45 = 25, index 4 gives 45 - 25 + 90 =
        // 110, capped at viewWidth.
        float cumulative = (nextVisibleIndex - getFirstVisibleIndex()) * hourSpacing;
        float offset = (-scrollOffset - getPointX(0)) % hourSpacing;
        float slot = hourSpacing - offset + cumulative;
        return slot > viewWidth ? viewWidth : slot;
    }


    private float computeRightSlotWidth(int lastPointIndex) {
        // Width from point lastPointIndex to the window's right edge. With the same values, 430 %
        // 45 = 25, last visible 9; index 7 gives 90 + 25 = 115.
        float offsetFromLeft = (-scrollOffset + viewWidth - getPointX(0)) % hourSpacing;
        float cumulative = (getLastVisibleIndex() - lastPointIndex) * hourSpacing;
        float slot = cumulative + offsetFromLeft;
        return slot > viewWidth ? viewWidth : slot;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hourWeathers.size() > 0) {
            // 按范围绘制
            canvas.clipRect(0, 0, viewWidth, getHeight());
            //Translate 平移
            canvas.translate(scrollOffset, 0);
            List<Float> temperatures = getTemperatures(hourWeathers);
            // Range is refreshed each frame before drawHours maps temperatures to y.
            minTemp = Collections.min(temperatures);
            tempRange = Collections.max(temperatures) - minTemp;
            drawHours(canvas, scrollOffset);
        } else {
            if (showEmptyText) {
                // Centered horizontally; the baseline sits at mid-height.
                canvas.drawText(emptyText, viewWidth / 2, viewHeight / 2, emptyPaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            // A tracker exists from the first event of a gesture until it is recycled on up or
            // cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // A touch stops any running fling.
                if (!scroller.isFinished()) scroller.abortAnimation();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    int activeIndex = event.findPointerIndex(activePointerId);
                    if (activeIndex != -1) {
                        //产生位移偏移量
                        dragDelta = event.getX(activeIndex) - lastTouchX;
                        // Dragging starts once movement exceeds the slop; the parent is asked to
                        // stop intercepting so it does not take over the horizontal drag.
                        if (!isDragging && Math.abs(dragDelta) > touchSlop) {
                            if (getParent() != null)
                                getParent().requestDisallowInterceptTouchEvent(true);
                            isDragging = true;
                            // The slop is removed so content does not jump: with slop 24 and a
                            // 30px move it scrolls 6.
                            if (dragDelta > 0) {
                                dragDelta -= touchSlop;
                            } else {
                                dragDelta += touchSlop;
                            }
                        }
                        if (isDragging) {
                            scrollBy(dragDelta);
                            lastTouchX = (int) event.getX(activeIndex);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    Logger.log(e.toString());
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);

                    // Velocity in pixels per second, capped at maxFlingVelocity; slower releases
                    // just stop.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int xVelocity = (int) velocityTracker.getXVelocity(activePointerId);
                    if (Math.abs(xVelocity) > minFlingVelocity) {
                        scroller.fling(
                                (int) event.getX(activePointerId),
                                0,
                                xVelocity,
                                0,
                                Integer.MIN_VALUE,
                                Integer.MAX_VALUE,
                                0,
                                0);
                        // Starts the redraw loop in which computeScroll applies the fling.
                        postInvalidate();
                    }
                    recycleVelocityTracker();
                }
                break;
        }
        // All events are consumed so this view receives the rest of the gesture.
        return true;
    }

    public void refreshEmptyText() {
       setEmptyText(emptyText);
    }

    public void setEmptyText(String emptyText) {
        // Null becomes "" and the message is shown from then on.
        if (emptyText == null) {
            this.emptyText = "";
        } else {
            this.emptyText = emptyText;
        }
        showEmptyText = true;
        invalidate();
    }

    public void setData(List<HourWeatherBean> data) {
        // Lists with fewer than two hours are ignored and the previous data stays.
        if (data != null && data.size() > 1) {
            List<Float> temps = getTemperatures(data);
            minTemp = Collections.min(temps);
            tempRange = Collections.max(temps) - minTemp;
            curvePath.reset();
            gridPath.reset();
            // The given list itself is kept, so later changes to it show up in later draws.
            this.hourWeathers = data;
            invalidate();
            // Relayout makes onMeasure recompute contentWidth for the new hour count.
            requestLayout();
        }
    }

}
