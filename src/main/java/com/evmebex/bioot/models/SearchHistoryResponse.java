/*
 * Gson maps response.data onto SearchHistoryData, where each entry carries one keyword string. The
 * list stays null rather than empty when the reply has no data key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply holding the user's past search keywords under response.data.
 */
public class SearchHistoryResponse {
    @SerializedName("response")
    private SearchHistoryData response;

    public SearchHistoryData getResponse() {
        return response;
    }

    public static class SearchHistoryData {
        @SerializedName("data")
        private List<SearchKeywordModel> data = null;

        public List<SearchKeywordModel> getData() {
            return data;
        }
    }
}
