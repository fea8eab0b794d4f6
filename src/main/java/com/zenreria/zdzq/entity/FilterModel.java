/*
 * Immutable row data for a filter list: a drawable resource id for the icon and the title beside
 * it.
 */
package com.zenreria.zdzq.entity;

/**
 * A filter as a row shows it: its icon and its title.
 */
public class FilterModel {
    private final int icon;
    private final String title;

    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
