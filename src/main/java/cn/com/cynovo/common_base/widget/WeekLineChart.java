/*
 * Draws a seven-column daily weather chart as two smoothed curves, one for the daily high and one
 * for the daily low, with weekday, date, day description and day icon above the plot, and night
 * icon, night description and wind text below it. setData and onDraw both scan the entries for the
 * lowest low and the span up to the highest high, which getPointY uses to scale temperatures into
 * the plot band. onSizeChanged must run before drawing, because it sets the vertical offsets, plot
 * height, night-icon row and column spacing that every draw method reads. onDraw calls drawLine
 * once for highs and once for lows. Each pass sets currentColor and the line paint first, then
 * draws the curve segment, point, temperature text and column labels for each entry.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.common.util.WeatherUtils;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.bean.WeekWeatherBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 周七天折线图
 */
public class WeekLineChart extends View {
    /**
     * 数据
     */
    private List<WeekWeatherBean> dataList = new ArrayList<>();
    /**
     * 线宽
     */
    private float strokeWidth = dp(1.5f);
    /**
     * 气温文字大小
     */
    private float tempTextSize = sp(14);
    /**
     * 为空时的文字大小
     */
    private float emptyTextSize = sp(14);
    /**
     * 折线上温度和点间隙大小
     */
    private float tempGap = dp(10);
    /**
     * 温度点半径
     */
    private float pointRadius = dp(3.5f);
    /**
     * 图标大小
     */
    private float iconSize = dp(25);
    /**
     * 温度文字宽度
     */
    private float tempTextWidth;
    /**
     * 气温文字预留高度
     */
    private float tempSpacing;
    /**
     * 图表上边间隙
     */
    private float topMargin = dp(16);
    /**
     * 图标下边间隙
     */
    private float bottomMargin = dp(16);
    /**
     * 左边间隙
     */
    private float leftMargin = dp(18);
    /**
     * 右边间隙
     */
    private float rightMargin = dp(18);
    /**
     * 天气文字基线偏移
     */
    private float descGap = dp(2);
    /**
     * 周几和日期间隙
     */
    private float weekDateGap = dp(8);
    /**
     * 日期和描述间隙
     */
    private float dateDescGap = dp(10);
    /**
     * 天气描述和图标间隙
     */
    private float descIconGap = dp(12);
    /**
     * 折线区域与上下文字区域的间隙
     */
    private float lineGap = dp(6);
    /**
     * 折线上下间隙
     */
    private float topOffset;
    /**
     * Space reserved below the plot band; it is read only when plotHeight is derived.
     */
    private float bottomOffset;
    /**
     * 折线图高
     */
    private float plotHeight;
    /**
     * 折线上方周几、日期、天气描述和图标的高度
     */
    private float topHeight;
    /**
     * 折线下方图标、天气描述和风向风力的高度
     */
    private float bottomHeight;

    /**
     * 夜间天气图标的顶部y坐标
     */
    private float laterIconY;
    /**
     * 风向描述和风力描述间隙
     */
    private float windLineGap = dp(5);
    /**
     * 最低气温
     */
    private float minTemp;
    /**
     * 最高气温和最低气温差值
     */
    private float tempRange;

    /**
     * Gap between the night description and the first wind line.
     */
    private float windGapTop = dp(6);
    /**
     * Set only by setEmptyText; the hint is drawn only while dataList is empty.
     */
    public boolean showEmptyHint;
    /**
     * Colour of the curve pass being drawn; drawPoint and drawTemperature read it, so onDraw sets
     * it before each drawLine call.
     */
    private int currentColor;
    /**
     * 每个点的宽度
     */
    private float columnWidth;
    /**
     * Fill of the inner dot, which gives each point a ring look.
     */
    private final int noColor = Color.WHITE;
    private Paint linePaint;
    private Paint pointPaint;
    private Paint tempPaint;
    private Paint weekPaint;
    private Paint datePaint;
    private TextPaint descPaint;
    /**
     * Replaced by a fresh decode on every draw of a column.
     */
    private Bitmap beginBitmap;
    private Bitmap laterBitmap;
    /**
     * Shared by all segments; drawCurve rewinds it after each stroke so segments do not pile up.
     */
    private Path linePath;

    /**
     * Full line heights (bottom minus top font metric) measured once in initPaints and used to
     * stack the text rows.
     */
    private float dateHeight;
    private float weekHeight;
    private float descHeight;
    private float windHeight;
    private Paint windPaint;
    private Paint emptyPaint;
    /**
     * Text shown when there is no data; setEmptyText turns a null argument into an empty string.
     */
    public String emptyText = "暂无数据";

    /**
     * initPaints must run here, because the paints and text heights it computes feed onSizeChanged
     * and onDraw.
     */
    public WeekLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Rounds half away from zero. Example: density 2 gives dp(3.5) = (int)(7 + 0.5) = 7. The field
     * initializers can call this because super(context, attrs) has already run.
     */
    private int dp(float value) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (scale * value + (value >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 绘制每日的日期
     */
    private void drawDate(Canvas canvas, float pointX, int i) {
        // The date baseline sits one date-line height below the weekday row plus its gap.
        float dateY = topMargin + weekHeight + weekDateGap + dateHeight;
        canvas.drawText(dataList.get(i).getDATE(), pointX, dateY, datePaint);
    }

    /**
     * Walks the entries once and draws one curve. It keeps the previous point (startX/startY) and
     * the one before it (stopX/stopY) so it can smooth each segment. It stops at the first entry
     * whose temperature for this curve is null or 999.
     */
    private void drawLine(Canvas canvas, boolean high) {
        //前一个点
        float startX = 0;
        float startY = 0;
        //再前一个点
        float stopX = 0;
        float stopY = 0;
        //当前点
        float x1 = 0;
        float y1 = 0;
        //下一个点
        float x2 = 0;
        float y2 = 0;
        // getPointX/getPointY with i + 1 reach one past the end; getPointY clamps that index, so
        // the last point's next point is itself.
        for (int i = 0; i < dataList.size(); i++) {
            x1 = getPointX(i);
            y1 = getPointY(high, i);
            x2 = getPointX(i + 1);
            y2 = getPointY(high, i + 1);
            // 根据前一点，当前点，和下一个点的坐标计算中间的控制点的坐标
            if (i == 0) {
                startX = x1;
                stopX = startX;
                startY = y1;
                stopY = startY;
            }
            // Catmull-Rom style tangents: the first control point is the previous point plus 0.2 ×
            // (current − point before previous), and the second is the current point minus 0.2 ×
            // (next − previous).
            float controlX1 = (x1 - stopX) * 0.2f;
            float controlY1 = (y1 - stopY) * 0.2f;
            float controlX2 = (x2 - startX) * 0.2f;
            float controlY2 = (y2 - startY) * 0.2f;
            WeekWeatherBean entity = dataList.get(i);
            // && binds tighter than ||, so this reads (high and the high value is valid) or (low
            // and the low value is valid).
            if (high && (entity.getTEMPERATURE_HIGH() != null && entity.getTEMPERATURE_HIGH() != 999.0f)
                    || !high && (entity.getTEMPERATURE_LOW() != null && entity.getTEMPERATURE_LOW() != 999.0f)) {
                // Each point is drawn after the segment that leaves it, so the ring covers the
                // line end. The last entry also draws its own point, because no later segment
                // will.
                if (i > 0) {
                    //后面的点
                    drawCurve(canvas, startX, startY, x1, y1, controlX1, controlY1, controlX2, controlY2);
                    //画点
                    drawPoint(canvas, startX, startY);

                    if (i == dataList.size() - 1) {
                        drawPoint(canvas, x1, y1);
                    }
                } else {
                    //第一个点
                    linePath.moveTo(x1, y1);
                    // A single entry has no segment, so its point is drawn here.
                    if (dataList.size() == 1) {
                        drawPoint(canvas, x1, y1);
                    }
                }
            } else {
                // On a missing value, the previous point is drawn and the loop ends. That entry
                // and every later one get no temperature or labels from this pass. At i == 0 the
                // "previous" point equals the current point.
                drawPoint(canvas, startX, startY);
                break;
            }


            //记录上一个点的坐标
            stopX = startX;
            stopY = startY;
            startX = x1;
            startY = y1;
            //绘制气温
            drawTemperature(canvas, i, x1, y1, high);
            //画每天的数据
            drawColumn(canvas, x1, i, high);
        }

    }

    /**
     * Control offsets are added at the start and subtracted at the end, so each segment leaves and
     * enters along the tangents computed in drawLine.
     */
    private void drawCurve(Canvas canvas, float startX, float startY, float x1,
                           float y1, float controlX1, float controlY1,
                           float controlX2, float controlY2) {
        linePath.moveTo(startX, startY);
        linePath.cubicTo(startX + controlX1, startY + controlY1, x1 - controlX2, y1 - controlY2, x1, y1);
        canvas.drawPath(linePath, linePaint);
        // Rewinding after each stroke keeps only one segment in the shared path.
        linePath.rewind();
    }

    /**
     * 画点
     */
    private void drawPoint(Canvas canvas, float x, float y) {
        // Draws the outer disc in the curve colour, then overdraws a disc two-thirds the radius in
        // noColor. Example: radius 7 px leaves about a 2.3 px coloured ring.
        pointPaint.setColor(currentColor);
        canvas.drawCircle(x, y, pointRadius, pointPaint);
        pointPaint.setColor(noColor);
        canvas.drawCircle(x, y, (pointRadius * 2) / 3, pointPaint);
    }

    /**
     * 画气温文字
     */
    private void drawTemperature(Canvas canvas, int i, float x1, float y1, boolean high) {
        // For the low curve, the baseline goes below the point, offset by −(ascent + descent) so
        // the glyph tops start about tempGap under the point.
        float textStartY = y1 + pointRadius / 2 + tempGap - tempPaint.descent() - tempPaint.ascent();
        if (high) {
            // For the high curve, the baseline goes tempGap above the point, so the digits sit
            // over it.
            textStartY = y1 - pointRadius / 2 - tempGap;
        }
        tempPaint.setColor(currentColor);
        WeekWeatherBean entity = dataList.get(i);
        Float temperature = entity.getTEMPERATURE_LOW();
        if (high) {
            temperature = entity.getTEMPERATURE_HIGH();
        }
        // Reached only after drawLine has checked that this value is non-null and not 999.
        canvas.drawText(String.valueOf(WeatherUtils.roundFloatToInt(temperature)), x1, textStartY, tempPaint);
    }

    /**
     * 画天气图标
     */
    private void drawWeatherIcon(Canvas canvas, float pointX, int i, boolean day) {
        WeekWeatherBean entity = dataList.get(i);
        if (day) {
            float topY = topMargin + weekHeight + weekDateGap + dateHeight + dateDescGap + descHeight + descIconGap;
            // The bean field is used as a drawable resource id. The icon is drawn in an iconSize
            // square centred on the column, and a null decode draws nothing.
            beginBitmap = BitmapFactory.decodeResource(getResources(), entity.getWEATHERCODE_BEGIN());
            if (beginBitmap != null) {
                RectF rect = new RectF(pointX - iconSize / 2, topY, pointX + iconSize / 2, topY + iconSize);
                canvas.drawBitmap(beginBitmap, null, rect, null);
            }
        } else {
            // The night icon's top comes from laterIconY, which is pinned to the bottom of the
            // view in onSizeChanged.
            laterBitmap = BitmapFactory.decodeResource(getResources(), entity.getWEATHERCODE_LATER());
            if (laterBitmap != null) {
                RectF rect = new RectF(pointX - iconSize / 2, laterIconY, pointX + iconSize / 2, laterIconY + iconSize);
                canvas.drawBitmap(laterBitmap, null, rect, null);
            }
        }
    }

    /**
     * 画每日天气情况
     */
    private void drawColumn(Canvas canvas, float pointX, int i, boolean day) {
        //周几
        drawWeek(canvas, pointX, i);
        //日期
        drawDate(canvas, pointX, i);
        //天气图标
        drawWeatherIcon(canvas, pointX, i, day);
        //天气描述
        drawWeatherDesc(canvas, pointX, i, day);

        // Wind text is drawn only in the low pass, so it appears once per column. Weekday and date
        // are drawn in both passes at the same spot.
        if (!day) {
            //风向风力描述
            drawWind(canvas, pointX, i);
        }
    }

    /**
     * 天气描述
     */
    private void drawWeatherDesc(Canvas canvas, float pointX, int i, boolean day) {
        float weatherDescY = topMargin + weekHeight + weekDateGap + dateHeight + dateDescGap;
        // Measured before the text size is set below, so the width reflects whatever size the
        // previous call left on descPaint.
        float width = descPaint.measureText("风雷雪雨");
        //画白天/夜晚天气文字
        if (day) {
            // Descriptions of five or more characters are wrapped at 11sp into a layout four
            // characters wide. Shorter ones are drawn on one line at 14sp.
            if (dataList.get(i).getWEATHERDESC_BEGIN().length() >= 5) {
                canvas.save();
                descPaint.setTextSize(sp(11));
                // Spacing add of −10 px pulls the wrapped lines closer together. The canvas is
                // translated to the column x and then restored, so later draws are unaffected.
                StaticLayout layout = new StaticLayout(
                        dataList.get(i).getWEATHERDESC_BEGIN(),
                        descPaint,
                        (int) width,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f, -10, true);
                canvas.translate(pointX, weatherDescY);
                layout.draw(canvas);

                canvas.restore();
            } else {
                descPaint.setTextSize(sp(14));
                // Baseline is one description height below the row top, raised by descGap.
                canvas.drawText(dataList.get(i).getWEATHERDESC_BEGIN(), pointX, weatherDescY + descHeight - descGap, descPaint);
            }


        } else {
            if (dataList.get(i).getWEATHERDESC_LATER().length() >= 5) {
                canvas.save();
                descPaint.setTextSize(sp(11));
                StaticLayout layout = new StaticLayout(
                        dataList.get(i).getWEATHERDESC_LATER(),
                        descPaint,
                        (int) width,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f, -10, true);
                // The wrapped night description starts one iconSize plus descIconGap below the
                // night icon's top.
                canvas.translate(pointX, laterIconY + iconSize + descIconGap);
                layout.draw(canvas);
                canvas.restore();
            } else {
                descPaint.setTextSize(sp(14));
                canvas.drawText(dataList.get(i).getWEATHERDESC_LATER(),
                        pointX,
                        laterIconY + iconSize + descIconGap + descHeight - descGap,
                        descPaint);
            }

        }
    }

    /**
     * 周几
     */
    private void drawWeek(Canvas canvas, float pointX, int i) {
        float weekY = topMargin + weekHeight;
        canvas.drawText(dataList.get(i).getWEEK(), pointX, weekY, weekPaint);
    }

    /**
     * 风向风力描述
     */
    private void drawWind(Canvas canvas, float pointX, int i) {
        float windTextY = laterIconY + iconSize + descIconGap + descHeight + windGapTop + windHeight;
        String windDir = dataList.get(i).getWINDDIRDESC();
        // One specific direction text is shown with a shorter replacement.
        if (dataList.get(i).getWINDDIRDESC().equals("无持续风向")) {
            windDir = "静风";
        }
        canvas.drawText(windDir, pointX, windTextY, windPaint);

        String windSpeed = dataList.get(i).getWINDSPEEDDESC();
        // An empty wind-force text stays empty. Any other text except the listed word gets the
        // unit suffix appended, so "3" becomes "3级".
        if (windSpeed.isEmpty()) {
            windSpeed = "";
        } else if (!windSpeed.equals("微风")) {
            windSpeed += "级";
        }

        // The second wind line sits one gap plus one line height below the first.
        canvas.drawText(windSpeed,
                pointX,
                windTextY + windLineGap + windHeight,
                windPaint);
    }

    /**
     * 获取x坐标
     */
    private float getPointX(int i) {
        // Insets by half the reserved two-digit text width, so the outer labels fit. Index 0 lands
        // at leftMargin + tempTextWidth/2, and index 6 lands at w − rightMargin − tempTextWidth/2.
        return columnWidth * i + (tempTextWidth) / 2 + leftMargin;
    }


    /**
     * 获取y值
     */
    private float getPointY(boolean high, int i) {
        // Clamping lets drawLine ask for i + 1 at the last entry.
        if (i >= dataList.size()) {
            i = dataList.size() - 1;
        }
        WeekWeatherBean entity = dataList.get(i);
        Float temperature = entity.getTEMPERATURE_LOW();
        if (high) {
            temperature = entity.getTEMPERATURE_HIGH();
        }
        // A null temperature maps to minTemp, the bottom of the band.
        float tempDiff = temperature == null ? 0 : temperature - minTemp;
        // Linear map with higher temperatures nearer the top. Example: minTemp 10, tempRange 20,
        // plotHeight 200 and topOffset 300 put 20° at 200 − 100 + 300 = 400.
        return plotHeight - (tempDiff / tempRange) * plotHeight + topOffset;

    }

    /**
     * 获取温度
     */
    private List<Float> getTemperatures(List<WeekWeatherBean> list, boolean high) {
        // Null values are replaced by the first entry's value so the list has no gaps. The first
        // entry must therefore carry both temperatures, or Collections.min/max meets a null and
        // throws. The 999 sentinel, which drawLine treats as missing, is left out.
        WeekWeatherBean firstEntity = list.get(0); //第一个实体
        // In the low branch, the variable already holds TEMPERATURE_LOW from the line above.
        List<Float> temperatures = new ArrayList<>();
        for (WeekWeatherBean entity : list) {
            Float temperature = entity.getTEMPERATURE_LOW();
            if (high) {
                if (entity.getTEMPERATURE_HIGH() == null) {
                    temperatures.add(firstEntity.getTEMPERATURE_HIGH());
                    continue;
                }
                temperature = entity.getTEMPERATURE_HIGH();
                temperatures.add(temperature);
                continue;
            }
            if (entity.getTEMPERATURE_LOW() == null) {
                temperatures.add(firstEntity.getTEMPERATURE_LOW());
                continue;
            }

            temperatures.add(temperature);
        }
        // Float equality removes every exact 999 value. If all values are removed, the caller's
        // Collections.min/max throws on the empty list.
        temperatures.removeAll(Collections.singleton(999.0f));
        return temperatures;
    }

    /**
     * Besides the paints, this fixes the text heights and the topHeight/bottomHeight sums, which
     * only depend on sizes. onSizeChanged needs them to split the view height.
     */
    private void initPaints() {
        linePath = new Path();

        tempPaint = new Paint();
        tempPaint.setTextSize(tempTextSize);
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setAntiAlias(true);
        tempPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_regular_en));
        // "66" reserves a two-digit width for the x inset. tempSpacing below reserves one text
        // size plus 10dp of vertical room for the temperature labels.
        tempTextWidth = tempPaint.measureText("66");

        //气温文字预留高度
        tempSpacing = tempTextSize + dp(10);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        weekPaint = new Paint();
        weekPaint.setTextSize(sp(14));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.parseColor("#323232"));
        weekPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));
        weekPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = weekPaint.getFontMetrics();
        // Full line height from font bottom to top, used to step baselines down the column.
        weekHeight = fontMetrics.bottom - fontMetrics.top;

        datePaint = new Paint();
        datePaint.setTextSize(sp(12));
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));
        datePaint.setColor(Color.parseColor("#323232"));
        datePaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics1 = datePaint.getFontMetrics();
        dateHeight = fontMetrics1.bottom - fontMetrics1.top;

        descPaint = new TextPaint();
        descPaint.setTextSize(sp(13));
        descPaint.setTextAlign(Paint.Align.CENTER);
        descPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_regular_en));
        descPaint.setColor(Color.parseColor("#323232"));
        descPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics2 = descPaint.getFontMetrics();
        descHeight = fontMetrics2.bottom - fontMetrics2.top;

        windPaint = new Paint();
        windPaint.setTextSize(sp(12));
        windPaint.setTextAlign(Paint.Align.CENTER);
        windPaint.setColor(Color.parseColor("#323232"));
        windPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ping_fang_sc_light_en));
        windPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics3 = windPaint.getFontMetrics();
        windHeight = fontMetrics3.bottom - fontMetrics3.top;

        //为空时
        emptyPaint = new Paint();
        emptyPaint.setTextSize(emptyTextSize);
        emptyPaint.setTextAlign(Paint.Align.CENTER);
        emptyPaint.setAntiAlias(true);
        emptyPaint.setColor(Color.parseColor("#656565"));


        //计算预留给顶部高度
        topHeight = weekHeight + weekDateGap + dateHeight + dateDescGap + descHeight + descIconGap + iconSize;
        //计算预留底部高度
        bottomHeight = iconSize + descIconGap + descHeight + windGapTop + windHeight + windLineGap + windHeight;
    }

    /**
     * Rounds using scaledDensity, so user font scaling applies. Example: 14 at 3.0 gives (int)
     * 42.5 = 42.
     */
    private int sp(float value) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The scale is recomputed from dataList on every draw, matching what setData computed.
        if (dataList.size() > 0) {
            //各天的低温
            List<Float> minList = getTemperatures(dataList, false);
            minTemp = Collections.min(minList);
            //各天的高温
            List<Float> maxList = getTemperatures(dataList, true);
            tempRange = Collections.max(maxList) - minTemp; //气温波动范围

            //最高温度
            currentColor = Color.parseColor("#ffae00");
            linePaint.setColor(currentColor);
            drawLine(canvas, true);

            //最低温度
            currentColor = Color.parseColor("#3e9ff5");
            linePaint.setColor(currentColor);
            drawLine(canvas, false);
        } else {
            if (showEmptyHint) {
                // drawText places the baseline at the centre, so the hint sits just above the
                // vertical middle.
                canvas.drawText(emptyText, getWidth() / 2f, getHeight() / 2f, emptyPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default measuring; the size comes from the layout, and all geometry is derived in
        // onSizeChanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Subtracts the two-digit width so that, with the half-width added back in getPointX,
        // labels at both ends stay inside the margins.
        float width = w - tempTextWidth;
        // Stacks, from the top: margin, top label block, lineGap, temperature label room, tempGap
        // and point radius. The bottom offset mirrors this with the bottom block.
        topOffset = pointRadius + tempGap + tempSpacing + lineGap + topHeight + topMargin;
        bottomOffset = pointRadius + tempGap + tempSpacing + lineGap + bottomHeight + bottomMargin;
        // Example: h 800, topOffset 300, bottomOffset 250 give a 250 px band for the curves. A
        // small h makes this negative.
        plotHeight = h - topOffset - bottomOffset;
        // The night block is anchored to the bottom edge, independent of plotHeight.
        laterIconY = h - bottomMargin - bottomHeight;
        // Six gaps hold seven columns, indices 0 to 6, between the margins.
        columnWidth = (width - leftMargin - rightMargin) / 6f;
    }

    /**
     * Re-applies the current text, which turns the hint on and redraws. dataList is left as it is.
     */
    public void clearMessage() {
        setEmptyText(emptyText);
    }

    public void setEmptyText(String emptyText) {
        if (emptyText == null) {
            this.emptyText = "";
        } else {
            this.emptyText = emptyText;
        }
        showEmptyHint = true;
        invalidate();
    }

    /**
     * 设置数据,并重新绘制曲线
     */
    public void setData(List<WeekWeatherBean> list) {
        // Null or empty input is ignored, so the previous data stays shown.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Any exception from the scale computation is thrown before dataList is replaced.
        List<Float> minList = getTemperatures(list, false);
        minTemp = Collections.min(minList);
        //各天的高温
        List<Float> maxList = getTemperatures(list, true);
        tempRange = Collections.max(maxList) - minTemp; //气温波动范围
        // Keeps the caller's list itself, so later changes to it show on the next draw.
        dataList = list;
        invalidate();
    }
}
