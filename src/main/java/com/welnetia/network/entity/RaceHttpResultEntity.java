/*
 * A data holder that pairs the parsed system config with the node it came from. Only url and
 * urlEntity have setters: the config fields come from the server's JSON, and the node is filled in
 * after a race succeeds. The config covers login and register methods, captcha, group messaging,
 * calls, log upload, video source and two sets of OSS storage settings.
 */
package com.welnetia.network.entity;

/**
 * The system config that getSystemConfig returns for the winning HTTP node. url and urlEntity are
 * not part of the server's answer: the race task fills them with the node that answered.
 */
public class RaceHttpResultEntity {
    /**
     * Base URL of the node that answered; null until the race task sets it.
     */
    private String url;
    /** The server's IM node, "host:port". */
    private String tcpAddress;
    /**
     * The race entry for that node, kept alongside its URL.
     */
    private NetRaceEntity urlEntity;

    private String tenantCode;
    private String projectName;
    private int loginMethod;
    private int registerMethod;
    private String captchaVersion;
    private String captchaChannel;
    private long groupMessageInterval;
    /**
     * Numeric flags stay ints as received; no boolean is made from them here.
     */
    private int enableAudioAndVideoCalls;
    private int onlyAllowAdminViewGroupPersonCount;
    private int groupMangerMessageRecallTime;
    /**
     * Read through isVerifyAppVersion, the usual getter name for a boolean.
     */
    private boolean verifyAppVersion;
    private String sysUploadlogDomain;
    /**
     * The snake-case fields carry no serialized-name annotation, so their Java names are also
     * their JSON keys, and the getters keep the same spelling.
     */
    private String video_source_config;
    private String video_source_config_zg_appId;
    /**
     * The oss_config_* and oss_obs_* fields are two separate groups of storage settings, each read
     * on its own.
     */
    private String oss_config_type;
    private String oss_config_end_point;
    private String oss_config_bucket_name;
    private String oss_config_region_id;
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;

    public String getTcpAddress() {
        return tcpAddress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public String getSysUploadlogDomain() {
        return sysUploadlogDomain;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    @Override
    public String toString() {
        // Prints only the URL, tenant and project name, not the config values.
        return "RaceHttpResultEntity{url='" + url + "', tenantCode='" + tenantCode + "', projectName='" + projectName + "'}";
    }
}
