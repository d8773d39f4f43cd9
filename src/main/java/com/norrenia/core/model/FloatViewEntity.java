/*
 * Serializable item of the floating audio bar, so it can travel as an intent extra, such as the
 * "entity" extra read by the playing screen.
 */
package com.norrenia.core.model;

import java.io.Serializable;

/**
 * One item of the floating audio bar; duration is in seconds.
 */
public class FloatViewEntity implements Serializable {

    /**
     * Plain fields with getters and setters and no checks: numbers start at 0 and strings at null,
     * so getTitle or getThumbUrl return null when unset.
     */
    private long id;
    private String title;
    private String thumbUrl;
    private String type;
    private long duration;
    private String audioUrl;
    private String desc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
