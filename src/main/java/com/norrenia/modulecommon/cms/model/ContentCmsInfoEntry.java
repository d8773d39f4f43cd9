/*
 * A serializable CMS item with title, summary and thumbnail URLs; because it is Serializable it
 * can go into an Intent or Bundle as an extra.
 */
package com.norrenia.modulecommon.cms.model;

import java.io.Serializable;
import java.util.List;

/**
 * A CMS content item.
 */
public class ContentCmsInfoEntry implements Serializable {

    private String title;
    private String summary;
    /**
     * May be null or empty; getImageThumb handles both cases.
     */
    private List<String> thumbnail_urls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getThumbnail_urls() {
        return thumbnail_urls;
    }

    public void setThumbnail_urls(List<String> thumbnail_urls) {
        this.thumbnail_urls = thumbnail_urls;
    }

    /**
     * The first thumbnail, or null when there is none.
     */
    public String getImageThumb() {
        // Example: ["a.jpg", "b.jpg"] gives "a.jpg", while a null or empty list gives null.
        return thumbnail_urls == null || thumbnail_urls.isEmpty() ? null : thumbnail_urls.get(0);
    }
}
