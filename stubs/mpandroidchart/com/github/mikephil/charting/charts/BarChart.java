// Stand-in for MPAndroidChart's BarChart (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the bars of its BarData on a Canvas, with the x axis labels, the left and right y axis
 * labels and grid lines. Without data it shows the no-data text. It has no touch handling, legend
 * or description: the app switches all of them off.
 */
public class BarChart extends View {

    /** Width of a bar in x axis units. */
    private static final float BAR_WIDTH = 0.85f;
    /** Number of labels wanted on an axis; the step between them is rounded to one digit. */
    private static final int LABEL_COUNT = 6;
    private static final int GRID_COLOR = Color.rgb(224, 224, 224);
    private static final int AXIS_COLOR = Color.GRAY;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private BarData data;
    private String noDataText = "No chart data available.";
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerTapEnabled = true;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat plainFormat = new DecimalFormat("0.##");
    private final float gap;

    // Data range and chart area of the current draw.
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private final RectF content = new RectF();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Only kept as a flag: this chart does not pan. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Only kept as a flag: this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Only kept as a flag: this chart does not highlight bars. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The no-data text is shown both when no data is set and when the data holds no entries,
        // whereas MPAndroidChart shows it only when no data was set.
        if (!computeRange()) {
            if (noDataText != null) {
                textPaint.setColor(AXIS_COLOR);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float textHeight = textPaint.getFontSpacing();
        List<Label> leftLabels = labels(axisLeft, yMin, yMax);
        List<Label> rightLabels = labels(axisRight, yMin, yMax);
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(
                getPaddingLeft() + gap + (leftLabels.isEmpty() ? 0 : maxWidth(leftLabels) + gap),
                getPaddingTop() + gap + (xAxis.isEnabled() && xOnTop ? textHeight + gap : 0),
                getWidth() - getPaddingRight() - gap
                        - (rightLabels.isEmpty() ? 0 : maxWidth(rightLabels) + gap),
                getHeight() - getPaddingBottom() - gap
                        - (xAxis.isEnabled() && !xOnTop ? textHeight + gap : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        List<Label> xLabels = labels(xAxis, xMin, xMax);

        // Grid lines
        linePaint.setColor(GRID_COLOR);
        drawHorizontalGrid(canvas, axisLeft, leftLabels);
        drawHorizontalGrid(canvas, axisRight, rightLabels);
        if (xAxis.isDrawGridLinesEnabled()) {
            for (Label label : xLabels) {
                float x = px(label.value);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }

        // Bars
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = px(entry.getX() - BAR_WIDTH / 2);
                float right = px(entry.getX() + BAR_WIDTH / 2);
                float top = py(Math.max(entry.getY(), 0f));
                float bottom = py(Math.min(entry.getY(), 0f));
                barPaint.setColor(set.getColor());
                canvas.drawRect(left, top, right, bottom, barPaint);
                if (set.isDrawValuesEnabled()) {
                    // For a negative bar, top is the zero line, so its value is written just above
                    // zero; MPAndroidChart writes it beyond the bar's lower end instead.
                    canvas.drawText(plainFormat.format(entry.getY()), (left + right) / 2,
                            top - gap / 2, textPaint);
                }
            }
        }

        // Axis lines
        linePaint.setColor(AXIS_COLOR);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xOnTop ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }

        // Axis labels
        float centerShift = textPaint.getTextSize() / 3;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(axisLeft.getTextColor());
        for (Label label : leftLabels) {
            canvas.drawText(label.text, content.left - gap, py(label.value) + centerShift, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(axisRight.getTextColor());
        for (Label label : rightLabels) {
            canvas.drawText(label.text, content.right + gap, py(label.value) + centerShift, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(xAxis.getTextColor());
        float xBaseline = xOnTop ? content.top - gap - textPaint.descent()
                : content.bottom + gap + textPaint.getTextSize();
        for (Label label : xLabels) {
            canvas.drawText(label.text, px(label.value), xBaseline, textPaint);
        }
    }

    /** Finds the x and y range of all entries; false when there is nothing to draw. */
    private boolean computeRange() {
        if (data == null) {
            return false;
        }
        boolean found = false;
        float minX = 0;
        float maxX = 0;
        float minY = 0;
        float maxY = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (!found) {
                    minX = maxX = entry.getX();
                    minY = maxY = entry.getY();
                    found = true;
                } else {
                    minX = Math.min(minX, entry.getX());
                    maxX = Math.max(maxX, entry.getX());
                    minY = Math.min(minY, entry.getY());
                    maxY = Math.max(maxY, entry.getY());
                }
            }
        }
        if (!found) {
            return false;
        }
        xMin = minX - BAR_WIDTH / 2;
        xMax = maxX + BAR_WIDTH / 2;
        // The y range is stretched to take in zero and gets no margin past the extreme bars,
        // unlike MPAndroidChart, whose y axis follows the data range and adds 10% space at top and
        // bottom.
        yMin = Math.min(0f, minY);
        yMax = Math.max(0f, maxY);
        if (yMax == yMin) {
            yMax = yMin + 1;
        }
        return true;
    }

    /**
     * Label values at multiples of the axis step between min and max, each formatted by the
     * axis formatter. A formatter may change the granularity while it runs; the labels are then
     * laid out once more with the new step.
     */
    private List<Label> labels(AxisBase axis, float min, float max) {
        List<Label> labels = new ArrayList<>();
        if (!axis.isEnabled()) {
            return labels;
        }
        for (int attempt = 0; attempt < 2; attempt++) {
            labels.clear();
            float granularity = axis.getGranularity();
            float step = step(max - min, granularity);
            long first = (long) Math.ceil(min / step);
            for (long i = first; i * step <= max + step * 1e-3f; i++) {
                float value = i * step;
                String text = axis.getValueFormatter() != null
                        ? axis.getValueFormatter().getFormattedValue(value, axis)
                        : plainFormat.format(value);
                labels.add(new Label(value, text == null ? "" : text));
            }
            if (axis.getGranularity() == granularity) {
                break;
            }
        }
        return labels;
    }

    /** range / LABEL_COUNT rounded to one significant digit, but not below the granularity. */
    private static float step(float range, float granularity) {
        double raw = range / LABEL_COUNT;
        double step = 1;
        if (raw > 0) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            // A range of 35 gives raw 5.83, rounded here to a step of 6; MPAndroidChart's axis
            // renderer turns a leading digit above 5 into the next power of ten, giving 10.
            step = Math.round(raw / magnitude) * magnitude;
        }
        return (float) Math.max(step, granularity);
    }

    private float maxWidth(List<Label> labels) {
        float width = 0;
        for (Label label : labels) {
            width = Math.max(width, textPaint.measureText(label.text));
        }
        return width;
    }

    private void drawHorizontalGrid(Canvas canvas, AxisBase axis, List<Label> labels) {
        if (!axis.isDrawGridLinesEnabled()) {
            return;
        }
        for (Label label : labels) {
            float y = py(label.value);
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private static class Label {
        final float value;
        final String text;

        Label(float value, String text) {
            this.value = value;
            this.text = text;
        }
    }
}
