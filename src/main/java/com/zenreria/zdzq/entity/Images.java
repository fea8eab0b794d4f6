/*
 * Immutable holder of one picture's url, used as a list item.
 */
package com.zenreria.zdzq.entity;

/**
 * One picture, by its url.
 */
public class Images {
    private final String url;

    public Images(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
