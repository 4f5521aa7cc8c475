package com.evmebex.bioot.models;

import ja.b_2;

/**
 * The getter is named getAgent while the setter is named setData.
 */
public class RandomAgentData {

    @b_2("data")
    private AgentModel data;

    public AgentModel getAgent() {
        return data;
    }

    public void setData(AgentModel data) {
        this.data = data;
    }

}
