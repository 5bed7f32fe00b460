/*
 * Holds one selectable list entry: a display name, a string id and a selection flag that starts
 * false.
 */
package com.quarevio.paytool.controller.performance.bean;

public class PerformanceTeamQueryDayBean {
    private String agentName;
    private String id;
    private boolean isSelectorItem;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * This accessor pair drops the field's is-prefix, so the bean property is named selectorItem.
     */
    public boolean isSelectorItem() {
        return isSelectorItem;
    }

    public void setSelectorItem(boolean selectorItem) {
        isSelectorItem = selectorItem;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
