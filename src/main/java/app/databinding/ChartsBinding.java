package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.suke.widget.SwitchButton;

import charts.ChartLegendBinding;
import shimmer.ShimmerLayoutBinding;

/**
 * Plain view holder for a bar chart with its legend, list and grid views, two shimmer panels and a
 * toggle. All fields are set once.
 */
public final class ChartsBinding {
    public final BarChart chart;

    public final TextView emptyText;

    public final RecyclerView gridView;

    public final ChartLegendBinding legendBinding;

    public final RecyclerView listView;

    public final ShimmerLayoutBinding leftPanel;

    public final ShimmerLayoutBinding rightPanel;

    public final TextView subtitleText;

    public final SwitchButton toggle;

    public final TextView titleText;

    public final LinearLayoutCompat rootLayout;

    /**
     * Argument order differs from field order. The list RecyclerView comes before the grid and the
     * left shimmer panel before the right, so swapping them silently swaps views.
     */
    public ChartsBinding(
        final LinearLayoutCompat layout,
                          final TextView titleUI,
                          final TextView subtitle,
                          final BarChart chart,
                          final ChartLegendBinding legendBinding,
                          final TextView textEmpty,
                          final RecyclerView recViewList,
                          final RecyclerView recViewGrid,
                          final ShimmerLayoutBinding leftLayoutBinding,
                          final ShimmerLayoutBinding rightLayoutBinding,
                          final SwitchButton toggle
    ) {
        this.rootLayout = layout;
        this.titleText = titleUI;
        this.subtitleText = subtitle;
        this.chart = chart;
        this.legendBinding = legendBinding;
        this.emptyText = textEmpty;
        this.listView = recViewList;
        this.gridView = recViewGrid;
        this.leftPanel = leftLayoutBinding;
        this.rightPanel = rightLayoutBinding;
        this.toggle = toggle;
    }
}
