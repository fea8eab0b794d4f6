/*
 * Equality stays Object identity, so tile lists match only when every place holds the same tile
 * object.
 */
package com.zenreria.zdzq.entity;

import android.graphics.Bitmap;

/**
 * One tile of a picture cut by ImageSplitter.
 */
public class ImageGrid {
    private final Bitmap bitmap;

    public ImageGrid(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
