/*
 * Gson reads the reply in three levels: response into CategoriesData, then its data list into
 * Category entries, each with an id and a title. The list is null when the data key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getTicketCategories: the categories a new ticket can be filed under, under
 * response.data.
 */
public class TicketsCategoryResponse {
    @SerializedName("response")
    private CategoriesData response;

    public CategoriesData getResponse() {
        return response;
    }

    public static class CategoriesData {
        @SerializedName("data")
        private List<Category> data;

        public List<Category> getData() {
            return data;
        }
    }

    public static class Category {
        /**
         * A primitive int, so a missing id reads as 0 rather than null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
