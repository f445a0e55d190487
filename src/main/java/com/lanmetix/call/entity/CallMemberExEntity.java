/*
 * Name, avatar and id are fixed at construction, while status and the video view change as the
 * call goes on.
 */
package com.lanmetix.call.entity;

import android.view.TextureView;

import java.util.Objects;

/**
 * A member of the running call as the call screens show it. status: 1 waiting, 2 connected,
 * 3 video muted, 4 timed out, 5 left. Two members are equal when their ids are.
 */
public class CallMemberExEntity {

    private final String id;
    private final String name;
    private final String avatar;
    private int status;
    /** Where the member's video is drawn (video calls). */
    private TextureView videoTextureRenderer;

    /**
     * New members start at status 1, waiting.
     */
    public CallMemberExEntity(String id, String name, String avatar) {
        this(id, name, avatar, 1);
    }

    public CallMemberExEntity(String id, String name, String avatar, int status) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TextureView getVideoTextureRenderer() {
        return videoTextureRenderer;
    }

    public void setVideoTextureRenderer(TextureView videoTextureRenderer) {
        this.videoTextureRenderer = videoTextureRenderer;
    }

    /**
     * Comparing only the id lets contains or remove find a listed member through a fresh object
     * made from another message, even with another name or status; two null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallMemberExEntity)) return false;
        return Objects.equals(id, ((CallMemberExEntity) o).id);
    }

    /**
     * Hashes the same id that equals compares, so members work as keys in hash sets and maps; a
     * null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
