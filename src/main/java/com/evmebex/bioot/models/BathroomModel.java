package com.evmebex.bioot.models;

/**
 * One room-count choice in the bathroom and bedroom filters, with its ticked state.
 */
public class BathroomModel {
    private Integer count;
    private boolean selected;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
