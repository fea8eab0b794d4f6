/*
 * Immutable holder; title, HTML content and cover url are stored as given, and any may be null
 * since nothing here checks them.
 */
package com.zenreria.zdzq.entity;

/**
 * A comic: its title, its content as HTML, and its cover image url.
 */
public class Manhua {
    private final String title;
    private final String content;
    private final String image;

    public Manhua(String title, String content, String image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
