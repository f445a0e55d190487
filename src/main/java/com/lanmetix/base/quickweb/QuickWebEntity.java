/*
 * Mutable bean for one quick-web page, stored as JSON by QuickWebManager and listed and opened by
 * the popups. It does not override equals, so lists find and remove entries by object identity
 * only.
 */
package com.lanmetix.base.quickweb;

/**
 * One quick-web page: its id, title, icon and url.
 */
public class QuickWebEntity {

    private String id;
    private String title;
    private String icon;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Leaves out the icon, so log lines show only id, title and url.
        return "QuickWebEntity{id='" + id + "', title='" + title + "', url='" + url + "'}";
    }
}
