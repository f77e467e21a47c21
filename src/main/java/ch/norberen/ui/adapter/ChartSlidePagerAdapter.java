/*
 * Supplies a ViewPager with seven pages, each holding a bar chart of hourly attendance for one
 * day. instantiateItem inflates the chart layout, styles its axes, adds it to the pager container
 * and then fills it from the Schedule array for that page. On the page whose position plus one
 * equals the stored day of week, a second data set adds one bar for the live attendance at the
 * current hour. destroyItem removes the page view again, and isViewFromObject relies on
 * instantiateItem returning that same view.
 */
package ch.norberen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ch.norberen.data.objects.Attendances;
import ch.norberen.data.objects.Schedule;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.unige.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The class to populate the attendances chart
 */
public class ChartSlidePagerAdapter extends PagerAdapter {

    /**
     * When null, every page keeps its no-data text because setData is never called.
     */
    private Attendances mAttendances;
    private Context mContext;
    /**
     * Compared with position + 1, so page 0 matches the value 1.
     */
    private int mDayOfWek;
    /**
     * Live value drawn as an extra bar on today's page only.
     */
    private PojoLiveAttendance.LibAttendance mLiveAttendance;

    /**
     * ChartSlidePagerAdapter constructor
     */
    public ChartSlidePagerAdapter(Context context, Attendances attendances, int dayOfWeek, PojoLiveAttendance.LibAttendance liveAttendance) {
        mContext = context;
        mAttendances = attendances;
        mDayOfWek = dayOfWeek;
        mLiveAttendance = liveAttendance;
    }

    /**
     * Fixed page count; instantiateItem indexes getShedulesAsList with positions 0 to 6.
     */
    private int NB_CHART = 7;

    /**
     * Instantiate the chart content into the pager
     */
    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.chart_layout, collection, false);
        BarChart chart = (BarChart) layout.findViewById(R.id.chart);

        chart.setNoDataText(mContext.getResources().getString(R.string.no_data_text));
        chart.getLegend().setEnabled(false);

        chart.getAxisLeft().setEnabled(true);
        // Left-axis labels read values as fractions: 0.75 becomes "75%", and the int cast
        // truncates, so 0.333 gives "33%".
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setGranularity(0.25f);
                return ((int) (value * 100) + "%");
            }
        });
        chart.getAxisRight().setEnabled(false);

        chart.setContentDescription("");
        chart.getDescription().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.getXAxis().setValueFormatter(new HourValueFormatter());
        chart.getXAxis().setTextColor(mContext.getResources().getColor(R.color.text_grey));

        // The pager requires instantiateItem to add its own view to the container; the returned
        // layout is the key that isViewFromObject compares.
        collection.addView(layout);

        if (mAttendances != null) {
            Schedule[] schedules = (Schedule[]) mAttendances.getShedulesAsList().get(position);

            if (schedules != null) {
                List<BarEntry> barentries = new ArrayList<>();

                // When every hour is zero, no data set is built and the chart keeps showing its
                // no-data text.
                boolean hasDatas = false;

                for (Schedule schedule : schedules) {
                    // Each bar sits at x = hour with height = attendance.
                    barentries.add(new BarEntry(schedule.hour, schedule.attendance));
                    if (schedule.attendance != 0)
                        hasDatas = true;
                }

                BarData lineData = null;

                if (hasDatas) {
                    BarDataSet bds = new BarDataSet(barentries, "");
                    bds.setColor(mContext.getResources().getColor(R.color.colorChart));
                    bds.setDrawValues(false);
                    lineData = new BarData(bds);
                }

                chart.setHighlightPerTapEnabled(false);

                // Si c'est aujourd'hui, on ajoute le live aux données
                if (position + 1 == mDayOfWek) {
                    Calendar cal = Calendar.getInstance();
                    int currentHour = cal.get(Calendar.HOUR_OF_DAY);
                    // The live bar is drawn only when a live value exists and the current hour
                    // lies between the first and the last schedule hour. For hours 8 to 20, a
                    // current hour of 8 through 20 qualifies, while 21 does not.
                    if (mLiveAttendance != null && mLiveAttendance.attendance != null && currentHour < schedules[schedules.length - 1].hour + 1 && schedules[0].hour != schedules[schedules.length - 1].hour + 1 && schedules[0].hour <= currentHour) {
                        List<BarEntry> entries2 = new ArrayList<>();

                        entries2.add(new BarEntry(currentHour, mLiveAttendance.attendance));
                        BarDataSet dataSet2 = new BarDataSet(entries2, "Live");
                        dataSet2.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                        dataSet2.setDrawValues(false);

                        // The live bar joins the chart only when the day already has non-zero
                        // data, so an all-zero day shows no live bar.
                        if (lineData != null)
                            lineData.addDataSet(dataSet2);
                    }
                }

                if (lineData != null)
                    chart.setData(lineData);
            }
        }

        return layout;
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return NB_CHART;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same constant title.
        return "name";
    }

    /** Hour formatter for the axis */
    private class HourValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // The value is truncated to an int, so 14.0 is labelled "14h".
            return ((int) value + "h");
        }
    }
}
