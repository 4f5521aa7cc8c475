// Stand-in for WheelView (com.zyyoona7:wheelview is not served here): a plain view that keeps its
// list and the selected position; nothing is drawn and there is no scrolling.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    private List<T> data = new ArrayList<>();
    private int selectedPosition;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> data) {
        this.data = data;
        selectedPosition = 0;
    }

    /** A position past either end selects the nearest item. */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }
}
