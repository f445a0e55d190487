/*
 * Holds the navigation config read from JSON, with getters only.
 */
package com.welnetia.network.entity;

import java.util.List;

/**
 * Navigation config: where and how to look up an enterprise's OSS info. The OSS info is asked
 * for as the AAAA records of "&lt;id&gt;.&lt;domain&gt;" from each DNS API in dnsList.
 */
public class NavConfigEntity {
    private String uid;
    private String ak;
    private String secret;
    private String domain;
    /**
     * One entry for each DNS API to query.
     */
    private List<String> dnsList;

    public String getUid() {
        return uid;
    }

    public String getAk() {
        return ak;
    }

    public String getSecret() {
        return secret;
    }

    public String getDomain() {
        return domain;
    }

    public List<String> getDnsList() {
        return dnsList;
    }

    @Override
    public String toString() {
        // Leaves out ak and secret, so printing or logging the entity does not show them.
        return "NavConfigEntity{uid='" + uid + "', domain='" + domain + "', dnsList=" + dnsList + '}';
    }
}
