package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * One past search keyword.
 */
public class SearchKeywordModel {
    /**
     * Read from the JSON key search_keyword; null when an entry lacks that key.
     */
    @SerializedName("search_keyword")
    private String searchKeyword;

    public String getSearchKeyword() {
        return searchKeyword;
    }
}
