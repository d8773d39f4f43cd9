package com.norrenia.thirdloginandshare.share;

/**
 * What is shared: an image (thumb is its file) or a link with a title and a description.
 */
public class ShareContent {

    public UrlType type;
    public String title;
    public String disc;
    public String thumb;
    public String url;

    public enum UrlType {
        Image
    }
}
