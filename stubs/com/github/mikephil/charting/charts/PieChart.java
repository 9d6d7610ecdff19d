/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which no registry here
 * serves: only the members that this app calls. It draws one slice per entry, clockwise from the
 * top, in proportion to its value and in the data set's colours in turn, then the transparent
 * circle and the hole, the value labels and the description where it is enabled. Animation, drag
 * friction and the legend are kept as settings, not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private final float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private int animationMillis;
    private Easing.EasingOption animationEasing;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** In dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animationMillis = durationMillis;
        animationEasing = easing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        // Without data this chart draws nothing, whereas MPAndroidChart writes its no-data text in
        // place of the pie.
        if (data != null) {
            drawPie(canvas, density);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(0xFF000000);
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            boolean placed = !Float.isNaN(description.getX());
            canvas.drawText(description.getText(),
                    placed ? description.getX() : getWidth() - 8 * density,
                    placed ? description.getY() : getHeight() - 8 * density, paint);
        }
    }

    private void drawPie(Canvas canvas, float density) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0) {
            return;
        }
        float left = extraOffsets[0] * density;
        float top = extraOffsets[1] * density;
        float width = getWidth() - left - extraOffsets[2] * density;
        float height = getHeight() - top - extraOffsets[3] * density;
        float radius = Math.min(width, height) / 2;
        float cx = left + width / 2;
        float cy = top + height / 2;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.FILL);
        float angle = 270;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360 * entries.get(i).getValue() / total;
            paint.setColor(set.getColors().get(i % set.getColors().size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100, paint);
        }

        paint.setColor(data.getValueTextColor());
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100) / 2 : radius * 0.7f;
        angle = 270;
        // Only values are written here; the label given to a PieEntry is never drawn, whereas
        // MPAndroidChart draws entry labels on the slices by default.
        for (PieEntry entry : entries) {
            float sweep = 360 * entry.getValue() / total;
            if (entry.getValue() > 0) {
                float value = usePercentValues ? entry.getValue() / total * 100 : entry.getValue();
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                double middle = Math.toRadians(angle + sweep / 2);
                canvas.drawText(text, cx + (float) (labelRadius * Math.cos(middle)),
                        cy + (float) (labelRadius * Math.sin(middle)) + paint.getTextSize() / 3, paint);
            }
            angle += sweep;
        }
    }
}
