package app.home;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.MostActiveHoursResponse;
import com.evmebex.bioot.ui.agent.home.HomeFragment;

import app.imaging.NumberFormatter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the fragment's calls bar chart from the most-active-hours response. It writes into
 * fragment fields (entries, chatIds, callsChartData, chatsChartData) and always hides the calls
 * shimmer once a response arrives.
 */
public final class MostActiveHoursCallback implements Callback<MostActiveHoursResponse> {

    public final HomeFragment fragment;

    public MostActiveHoursCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MostActiveHoursResponse> call, Response<MostActiveHoursResponse> response) {
        // With a null b the chart is left as it was, but the shimmer below is still hidden.
        if (response.b != null) {
            fragment.binding.callsChart.setVisibility(View.VISIBLE);

            // An empty list shows noCallsView and hides the chart, yet the chart setup below still
            // runs on empty data sets.
            if (response.b.getResponse().getData().size() > 0) {
                for (int i = 0; i < response.b.getResponse().getData().size(); i++) {
                    fragment.entries.add(new BarEntry(i, response.b.getResponse().getData().get(i).getCount()));

                    System.out.println("hour---- " + i + "  " + response.b.getResponse().getData().get(i).getTime());
                    fragment.chatIds.add(response.b.getResponse().getData().get(i).getTime());
                }
            } else {
                fragment.binding.noCallsView.setVisibility(View.VISIBLE);
                fragment.binding.callsChart.setVisibility(View.GONE);
            }

            // The calls set keeps the filled list. fragment.entries is then replaced, so the
            // second set is built from a new empty list.
            fragment.callsChartData = new z4.b_2(fragment.entries);
            fragment.entries = new ArrayList<>();
            // This empty second set is what lets the grouping check below pass, since it needs at
            // least two sets.
            fragment.chatsChartData = new z4.b_2(fragment.entries);

            // Single bar color for the calls data set
            z4.e_2 callsDataSet = fragment.callsChartData;
            int blue = fragment.A().getColor(R.color.blue);
            // The list is created when absent so the clear and add below have something to work
            // on.
            if (callsDataSet.a_5 == null) {
                callsDataSet.a_5 = new ArrayList<>();
            }
            callsDataSet.a_5.clear();
            callsDataSet.a_5.add(blue);
            fragment.binding.callsChart.setDrawBarShadow(true);
            fragment.callsChartData.v = fragment.A().getColor(R.color.gray_2);

            BarData data = new BarData(new IBarDataSet[]{fragment.callsChartData, fragment.chatsChartData});
            NumberFormatter formatter = new NumberFormatter();
            for (Object item : data.i) {
                ((IDataSet) item).a(formatter);
            }

            fragment.binding.callsChart.setData(data);
            fragment.binding.callsChart.setDrawValueAboveBar(false);
            // Single value text color for the calls data set
            z4.e_2 valueDataSet = fragment.callsChartData;
            int white = fragment.A().getColor(R.color.white);
            valueDataSet.b.clear();
            valueDataSet.b.add(white);

            final XAxis xAxis = fragment.binding.callsChart.getXAxis();
            xAxis.f = new a5.c_2(fragment.chatIds);
            xAxis.b = g5.f_2.c(0f);
            xAxis.u = true;
            xAxis.x = 0f;
            xAxis.D = 2;
            xAxis.p = 1;
            xAxis.q = true;

            fragment.binding.callsChart.setDragEnabled(false);
            fragment.binding.callsChart.setDoubleTapToZoomEnabled(false);

            fragment.binding.callsChart.getAxisRight().r = false;
            fragment.binding.callsChart.getAxisRight().w = false;
            fragment.binding.callsChart.getAxisRight().a = false;
            fragment.binding.callsChart.getAxisLeft().r = false;
            fragment.binding.callsChart.getAxisLeft().w = false;
            fragment.binding.callsChart.getAxisLeft().a = false;
            fragment.binding.callsChart.getDescription().a = false;
            fragment.binding.callsChart.setScaleEnabled(false);
            fragment.binding.callsChart.setFitBars(true);
            fragment.binding.callsChart.setFocusable(false);
            fragment.binding.callsChart.getLegend().a = false;

            fragment.binding.callsChart.getXAxis().r = false;

            // Each group spans 1.0 on the x-axis (see the grouping below), so at most about six
            // hours show at once.
            fragment.binding.callsChart.setVisibleXRangeMaximum(6);

            float width = 0.5f;
            data.j = width;
            fragment.binding.callsChart.animate();

            // Grouping bars and notifying chart
            BarChart chart = fragment.binding.callsChart;

            if (chart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            } else {
                BarData barData = chart.getBarData();
                if (barData.i.size() <= 1) {
                    throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                } else {
                    // The loop bound is taken from the set with the largest G(). Smaller sets are
                    // skipped per index by the i < set.G() check.
                    IDataSet max = null;
                    ArrayList sets = barData.i;
                    if (sets != null && !sets.isEmpty()) {
                        max = (IDataSet) barData.i.get(0);

                        for (Object item : barData.i) {
                            IDataSet set = (IDataSet) item;
                            if (set.G() > max.G()) {
                                max = set;
                            }
                        }
                    }

                    int maxEntryCount = ((IBarDataSet) max).G();
                    float width2 = barData.j / 2.0F;
                    float groupSpaceWidthPercent = 0.0F;
                    groupSpaceWidthPercent += 0.0F;
                    float groupSpaceWidth = (float) sets.size() * (barData.j + 0.0F) + 0.0F;
                    float lastPosition = 0.0F;

                    for (int i = 0; i < maxEntryCount; ++i) {
                        float start = lastPosition + groupSpaceWidthPercent;
                        for (Object item : barData.i) {
                            IBarDataSet set = (IBarDataSet) item;
                            start += 0.0F;
                            start += width2;
                            // take one entry to set the position
                            if (i < set.G()) {
                                BarEntry entry = (BarEntry) set.M(i);
                                if (entry != null)
                                    entry.r = start;
                            }
                            start += width2;
                            start += 0.0F;
                        }
                        start += 0.0F;
                        // This forces each group to span exactly groupSpaceWidth. With zero
                        // spacing diff is 0 here.
                        float diff = groupSpaceWidth - (start - lastPosition);
                        if (diff > 0.0F || diff < 0.0F) {
                            start += diff;
                        }

                        lastPosition = start;
                    }

                    barData.a();
                    chart.k();
                }
            }

            // Redraws with the positions set above.
            fragment.binding.callsChart.invalidate();
        }
        ((ShimmerFrameLayout) fragment.binding.callsShimmer.rootView).setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<MostActiveHoursResponse> call, Throwable t) {

    }
}
