/*
 * Hands out one shared ImageLoader, made when the class loads.
 */
package com.norrenia.core.common_components.img;

public class ImageManager {

    private static final ImageLoader imageLoader = new ImageLoader();

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }
}
