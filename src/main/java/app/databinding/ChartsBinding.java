/*
 * Holds the views of a charts screen: a calls bar chart, two lists, two shimmer placeholders,
 * empty-state texts, a legend holder and a toggle. The constructor fills it once and it has no
 * binding logic, so the caller must pass views in the exact parameter order.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.suke.widget.SwitchButton;

public final class ChartsBinding {
    public final BarChart callsChart;

    public final TextView emptyText;

    public final RecyclerView gridView;

    public final ShimmerHolder legendBinding;

    public final RecyclerView chatsList;

    public final ShimmerLayoutBinding callsShimmer;

    public final ShimmerLayoutBinding chatsShimmer;

    public final TextView noChatsView;

    public final SwitchButton toggle;

    public final TextView noCallsView;

    public final LinearLayoutCompat rootLayout;

    /**
     * Parameter names do not match the fields they fill. titleUI becomes noCallsView, subtitle
     * becomes noChatsView, recViewList becomes chatsList, recViewGrid becomes gridView, and the
     * left and right shimmer bindings become callsShimmer and chatsShimmer. Swapping two arguments
     * of the same type still compiles but wires the wrong views.
     */
    public ChartsBinding(
        final LinearLayoutCompat layout,
                          final TextView titleUI,
                          final TextView subtitle,
                          final BarChart chart,
                          final ShimmerHolder legendBinding,
                          final TextView textEmpty,
                          final RecyclerView recViewList,
                          final RecyclerView recViewGrid,
                          final ShimmerLayoutBinding leftLayoutBinding,
                          final ShimmerLayoutBinding rightLayoutBinding,
                          final SwitchButton toggle
    ) {
        this.rootLayout = layout;
        this.noCallsView = titleUI;
        this.noChatsView = subtitle;
        this.callsChart = chart;
        this.legendBinding = legendBinding;
        this.emptyText = textEmpty;
        this.chatsList = recViewList;
        this.gridView = recViewGrid;
        this.callsShimmer = leftLayoutBinding;
        this.chatsShimmer = rightLayoutBinding;
        this.toggle = toggle;
    }
}
