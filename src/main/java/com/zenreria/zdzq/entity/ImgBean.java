/*
 * Immutable list item holding one picture's location string.
 */
package com.zenreria.zdzq.entity;

/**
 * One picture, by its url.
 */
public class ImgBean {
    private final String img;

    public ImgBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
