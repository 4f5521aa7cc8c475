/*
 * Holds one AgentModel from the "data" key; it is read through getAgent and written through
 * setData.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class RandomAgentData {

    @SerializedName("data")
    private AgentModel data;

    public AgentModel getAgent() {
        return data;
    }

    public void setData(AgentModel data) {
        this.data = data;
    }

}
