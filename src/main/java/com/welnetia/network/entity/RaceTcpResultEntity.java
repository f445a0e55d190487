/*
 * Both fields have setters, so the race result is built in code. url is the winner and urlList
 * holds all the candidates.
 */
package com.welnetia.network.entity;

import java.util.List;

/**
 * Outcome of the TCP race: the winning "host:port" and every candidate, winner first.
 */
public class RaceTcpResultEntity {
    private String url;
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public String toString() {
        // Prints both the winner and the whole list.
        return "RaceTcpResultEntity{url='" + url + "', urlList=" + urlList + '}';
    }
}
