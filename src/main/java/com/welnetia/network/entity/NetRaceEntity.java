/*
 * Describes one endpoint taking part in a network race: its URL, the kind of node it is, an
 * integer sort value and a trace id. The trace id is MetricsFormatter.prefix() followed by
 * System.currentTimeMillis(), taken when the object is built. It stays fixed unless setTraceId
 * replaces it.
 */
package com.welnetia.network.entity;

import unnamed.MetricsFormatter;

public class NetRaceEntity {
    private String url;
    private String traceId;
    @NodeType
    private String nodeType;
    private int sort;

    /**
     * Leaves sort at the int default of 0.
     */
    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        this.traceId = MetricsFormatter.prefix()+System.currentTimeMillis();
    }

    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        this.traceId = MetricsFormatter.prefix()+System.currentTimeMillis();
    }

    public String getNodeType() {
        return nodeType;
    }

    public int getSort() {
        return sort;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUrl() {
        return url;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }

    public @interface NodeType {
        String UNSPECIFIED = "unspecified";
        String IP = "ip";
        String DNS = "dns";
    }
}
