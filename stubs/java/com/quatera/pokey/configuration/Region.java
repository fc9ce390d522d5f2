// Stand-in for com.quatera.pokey.configuration.Region, the premium meter's table of backend
// regions, which is not in the tree. Settings stores a region by its ordinal; the one region here
// has no backend, so its URLs are empty.
package com.quatera.pokey.configuration;

public enum Region {
    DEFAULT("", "");

    private final String dataUrl;
    private final String panelUrl;

    Region(String dataUrl, String panelUrl) {
        this.dataUrl = dataUrl;
        this.panelUrl = panelUrl;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getPanelUrl() {
        return panelUrl;
    }
}
