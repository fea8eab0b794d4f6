/*
 * Pairs an icon resource with a title for each picture turn and supplies the fixed set.
 */
package com.zenreria.zdzq.entity;

import com.puzzle.gallery.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A turn of the picture, as TurnAdapter shows it: an icon and a title.
 */
public class TurnModel {
    private final int icon;
    private final String title;

    public TurnModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /** The fixed list of turns, built anew on each call. */
    public static List<TurnModel> getTurnModel() {
        // Order: turn left, turn right, flip horizontally, flip vertically; all four share the
        // icon ic_qs, so only the titles tell them apart.
        List<TurnModel> turns = new ArrayList<>();
        turns.add(new TurnModel(R.mipmap.ic_qs, "左转"));
        turns.add(new TurnModel(R.mipmap.ic_qs, "右转"));
        turns.add(new TurnModel(R.mipmap.ic_qs, "水平翻转"));
        turns.add(new TurnModel(R.mipmap.ic_qs, "垂直翻转"));
        return turns;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
