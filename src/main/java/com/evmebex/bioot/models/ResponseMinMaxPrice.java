/*
 * Gson fills the nested MinMaxPrice from the data object. min and max are boxed Integers that stay
 * null when their keys are absent, so unboxing them without a check throws.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply holding the lowest and highest property price under "data".
 */
public class ResponseMinMaxPrice {
    @SerializedName("data")
    private MinMaxPrice data;

    public MinMaxPrice getData() {
        return data;
    }

    public static class MinMaxPrice {
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }
    }
}
