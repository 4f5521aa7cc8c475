/*
 * Turns a most-active-hours reply into a bar chart in the fragment's callsChart. Each data item
 * becomes a BarEntry whose y is its count, and its time label is appended to fragment.chatIds,
 * which later labels the x axis. The collected entries form the calls data set. fragment.entries
 * is then replaced by a new empty list that backs a second, empty chats data set, so the chart
 * holds two sets. The chart is then styled and its bars laid out in groups by hand, and the
 * loading placeholder is hidden whether or not a body arrived.
 */
package app.home;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.MostActiveHoursResponse;
import com.evmebex.bioot.ui.agent.home.HomeFragment;

import app.imaging.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MostActiveHoursCallback implements Callback<MostActiveHoursResponse> {

    /**
     * Supplies the binding views plus the shared entries, chatIds and data set fields this
     * callback reads and replaces.
     */
    public final HomeFragment fragment;

    public MostActiveHoursCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MostActiveHoursResponse> call, Response<MostActiveHoursResponse> response) {
        // A null body, as Retrofit gives for a non-2xx status, skips all chart work.
        if (response.body() != null) {
            fragment.binding.callsChart.setVisibility(View.VISIBLE);

            // With no items the chart is hidden and the empty-state view shown, yet the code below
            // still builds and groups two empty data sets.
            if (response.body().getResponse().getData().size() > 0) {
                // Entries and labels are appended to whatever fragment.entries and chatIds already
                // hold. Nothing here clears them first.
                for (int i = 0; i < response.body().getResponse().getData().size(); i++) {
                    // x starts as the index i and is overwritten by the grouping step below; y is
                    // the count.
                    fragment.entries.add(new BarEntry(i, response.body().getResponse().getData().get(i).getCount()));

                    System.out.println("hour---- " + i + "  " + response.body().getResponse().getData().get(i).getTime());
                    // chatIds stays index-aligned with the entries, so the axis formatter can
                    // label each index with its time.
                    fragment.chatIds.add(response.body().getResponse().getData().get(i).getTime());
                }
            } else {
                fragment.binding.noCallsView.setVisibility(View.VISIBLE);
                fragment.binding.callsChart.setVisibility(View.GONE);
            }

            // The calls set keeps the old list. Reassigning fragment.entries before the chats set
            // is built gives that set its own empty list instead of sharing the calls entries.
            fragment.callsChartData = new BarDataSet(fragment.entries, "");
            fragment.entries = new ArrayList<>();
            fragment.chatsChartData = new BarDataSet(fragment.entries, "");

            // Single bar color for the calls data set
            BarDataSet callsDataSet = fragment.callsChartData;
            int blue = fragment.getResources().getColor(R.color.blue);
            callsDataSet.setColor(blue);
            fragment.binding.callsChart.setDrawBarShadow(true);
            fragment.callsChartData.setBarShadowColor(fragment.getResources().getColor(R.color.gray_2));

            // Two sets are needed because the grouping step below throws unless the BarData holds
            // more than one.
            BarData data = new BarData(new IBarDataSet[]{fragment.callsChartData, fragment.chatsChartData});
            NumberFormatter formatter = new NumberFormatter();
            data.setValueFormatter(formatter);

            fragment.binding.callsChart.setData(data);
            // Values are drawn inside the bars, which is why their text is set to white below.
            fragment.binding.callsChart.setDrawValueAboveBar(false);
            // Single value text color for the calls data set
            BarDataSet valueDataSet = fragment.callsChartData;
            int white = fragment.getResources().getColor(R.color.white);
            valueDataSet.setValueTextColor(white);

            final XAxis xAxis = fragment.binding.callsChart.getXAxis();
            // Axis labels come from chatIds by index.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(fragment.chatIds));
            xAxis.setXOffset(0f);
            xAxis.setAxisMinimum(0f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1 gives at most one label per whole x step, one per hour index.
            xAxis.setGranularity(1f);

            fragment.binding.callsChart.setDragEnabled(false);
            fragment.binding.callsChart.setDoubleTapToZoomEnabled(false);

            fragment.binding.callsChart.getAxisRight().setDrawGridLines(false);
            fragment.binding.callsChart.getAxisRight().setDrawAxisLine(false);
            fragment.binding.callsChart.getAxisRight().setEnabled(false);
            fragment.binding.callsChart.getAxisLeft().setDrawGridLines(false);
            fragment.binding.callsChart.getAxisLeft().setDrawAxisLine(false);
            fragment.binding.callsChart.getAxisLeft().setEnabled(false);
            fragment.binding.callsChart.getDescription().setEnabled(false);
            fragment.binding.callsChart.setScaleEnabled(false);
            fragment.binding.callsChart.setFitBars(true);
            fragment.binding.callsChart.setFocusable(false);
            fragment.binding.callsChart.getLegend().setEnabled(false);

            fragment.binding.callsChart.getXAxis().setDrawGridLines(false);

            // With groups one x unit wide, at most six groups are visible at once.
            fragment.binding.callsChart.setVisibleXRangeMaximum(6);

            float width = 0.5f;
            // With two sets each group spans 2 × 0.5 = 1.0 x units, the groupSpaceWidth computed
            // below.
            data.setBarWidth(width);
            fragment.binding.callsChart.animate();

            // Grouping bars and notifying chart
            BarChart chart = fragment.binding.callsChart;

            // Data holding two sets was set just above, so neither exception is reached on this
            // path.
            if (chart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            } else {
                BarData barData = chart.getBarData();
                if (barData.getDataSets().size() <= 1) {
                    throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                } else {
                    // The loop bound is taken from the set with the most entries. Smaller sets are
                    // skipped per index by the i < set.getEntryCount() check.
                    IDataSet max = null;
                    List sets = barData.getDataSets();
                    if (sets != null && !sets.isEmpty()) {
                        max = (IDataSet) barData.getDataSets().get(0);

                        for (Object item : barData.getDataSets()) {
                            IDataSet set = (IDataSet) item;
                            if (set.getEntryCount() > max.getEntryCount()) {
                                max = set;
                            }
                        }
                    }

                    int maxEntryCount = ((IBarDataSet) max).getEntryCount();
                    // Each bar is centred by advancing start half a bar width before placing it
                    // and half after.
                    float width2 = barData.getBarWidth() / 2.0F;
                    float groupSpaceWidthPercent = 0.0F;
                    groupSpaceWidthPercent += 0.0F;
                    // Width of one whole group is the set count times the bar width, since every
                    // spacing term is zero: 2 × 0.5 = 1.0.
                    float groupSpaceWidth = (float) sets.size() * (barData.getBarWidth() + 0.0F) + 0.0F;
                    float lastPosition = 0.0F;

                    // Trace with two sets of width 0.5: for i = 0 the calls entry moves to x =
                    // 0.25, the chats slot would be 0.75, and start ends at 1.0, so the next group
                    // begins at 1.0 and its calls entry lands at 1.25.
                    for (int i = 0; i < maxEntryCount; ++i) {
                        float start = lastPosition + groupSpaceWidthPercent;
                        for (Object item : barData.getDataSets()) {
                            IBarDataSet set = (IBarDataSet) item;
                            start += 0.0F;
                            start += width2;
                            // take one entry to set the position
                            if (i < set.getEntryCount()) {
                                // Only existing entries are moved. The empty chats set places
                                // nothing but still advances start by a full bar width.
                                BarEntry entry = set.getEntryForIndex(i);
                                if (entry != null)
                                    entry.setX(start);
                            }
                            start += width2;
                            start += 0.0F;
                        }
                        start += 0.0F;
                        // diff snaps start so each group takes exactly groupSpaceWidth. With zero
                        // spacing it is zero apart from float rounding.
                        float diff = groupSpaceWidth - (start - lastPosition);
                        if (diff > 0.0F || diff < 0.0F) {
                            start += diff;
                        }

                        lastPosition = start;
                    }

                    // Entry x values changed, so both the data bounds and the chart's own ranges
                    // are recalculated before drawing.
                    barData.notifyDataChanged();
                    chart.notifyDataSetChanged();
                }
            }

            // Redraws the chart with the new layout.
            fragment.binding.callsChart.invalidate();
        }
        // Runs after every reply, including a null body, in which case the chart is left as it
        // was.
        fragment.binding.callsShimmer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<MostActiveHoursResponse> call, Throwable t) {
        // On failure only the placeholder is hidden. No message is shown and the chart is not
        // touched.
        fragment.binding.callsShimmer.getRoot().setVisibility(View.GONE);
    }
}
