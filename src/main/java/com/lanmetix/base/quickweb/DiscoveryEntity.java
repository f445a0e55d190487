/*
 * Read-only link entry with no setters. getTitle returns the same field as getName, and getIcon
 * the same as getIconUrl, so callers expecting either pair of names read identical values.
 */
package com.lanmetix.base.quickweb;

/**
 * One link of the discovery tab: its name, icon and the page it opens.
 */
public class DiscoveryEntity {

    private String id;
    private String name;
    private String iconUrl;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name is what the web page shows as its title. */
    public String getTitle() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIcon() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
