package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Paging details of a list reply; pagination.total is the number of items on all pages.
 */
public class Meta {
    @SerializedName("pagination")
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public static class Pagination {
        @SerializedName("total")
        private Integer total;

        public Integer getTotal() {
            return total;
        }
    }
}
