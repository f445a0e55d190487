/*
 * Parsed from JSON. endpoints splits the nodes into HTTP and TCP groups, and each group splits
 * them into IP and DNS lists of NodeInfo entries.
 */
package com.welnetia.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An enterprise's OSS info: the HTTP and TCP candidate nodes, whether the IP and DNS HTTP nodes
 * are merged into one refreshed node list, and the node refresh interval in seconds.
 */
public class RaceOssResultEntity {
    private Endpoints endpoints;
    /**
     * The JSON keys are snake case; the annotations map them to the shorter Java names.
     */
    @SerializedName("is_merge_version")
    private boolean merge;
    @SerializedName("ping_interval_second")
    private int interval;

    public Endpoints getEndpoints() {
        return endpoints;
    }

    public boolean isMerge() {
        return merge;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "RaceOssResultEntity{endpoints=" + endpoints + ", merge=" + merge + ", interval=" + interval + '}';
    }

    public static class Endpoints {
        private NodeGroup http;
        private NodeGroup tcp;

        public NodeGroup getHttp() {
            return http;
        }

        public NodeGroup getTcp() {
            return tcp;
        }

        @Override
        public String toString() {
            return "Endpoints{http=" + http + ", tcp=" + tcp + '}';
        }
    }

    public static class NodeGroup {
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        @Override
        public String toString() {
            // A list that is missing prints as null.
            return "{ipList=" + ipList + ", dnsList=" + dnsList + '}';
        }
    }

    public static class NodeInfo {
        private String ip;
        /**
         * sort is an int carried with each node; nothing here orders the nodes by it.
         */
        private int sort;

        public String getIp() {
            return ip;
        }

        public int getSort() {
            return sort;
        }

        @Override
        public String toString() {
            // Prints as ip#sort, so a list shows as [a#1, b#2].
            return ip + "#" + sort;
        }
    }
}
