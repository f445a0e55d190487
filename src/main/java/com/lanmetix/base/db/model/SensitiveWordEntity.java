/*
 * Holds one sensitive-word record as a plain mutable data object: seven fields, a full
 * constructor, an empty constructor and a getter and setter for each field, with no validation or
 * derived values. The @Keep annotation tells the Android shrinker to keep the class and its
 * members under their own names.
 */
package com.lanmetix.base.db.model;

import androidx.annotation.Keep;

/**
  * @ClassName SensitiveWordEntity
  * @Description    敏感词数据model
  **/
@Keep
public class SensitiveWordEntity {
    /**
     * Record identifier; the setter allows it to be reassigned after construction, so nothing here
     * treats it as fixed.
     */
    private long id;
    private int filterType;//过滤类型
    private int sceneType;//场景类型
    private int status;//表示状态
    /**
     * Stored as a string exactly as given; no parsing or format check happens in this class.
     */
    private String updateTime;//更新时间
    private String wordText;//敏感词文本
    private String server;//敏感词所属服务器

    public SensitiveWordEntity(long id, int filterType, int sceneType, int status, String updateTime, String wordText, String server) {
        this.id = id;
        this.filterType = filterType;
        this.sceneType = sceneType;
        this.status = status;
        this.updateTime = updateTime;
        this.wordText = wordText;
        this.server = server;
    }

    public SensitiveWordEntity() {
    }

    public int getFilterType() {
        return filterType;
    }

    public long getId() {
        return id;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getServer() {
        return server;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWordText() {
        return wordText;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }
}
