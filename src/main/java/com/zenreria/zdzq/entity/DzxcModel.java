/*
 * A plain holder; callers set both public fields directly.
 */
package com.zenreria.zdzq.entity;

/**
 * A picture (image1, its url) with its name.
 */
public class DzxcModel {
    public String image1;
    public String name;
}
