/*
 * Each tile is a fresh sub-bitmap copied from the source and wrapped in an ImageGrid.
 */
package util;

import android.graphics.Bitmap;

import com.zenreria.zdzq.entity.ImageGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a picture into equal tiles.
 */
public class ImageSplitter {

    /** Cuts the bitmap into n x n equal tiles, row by row, as an ArrayList. */
    public static List<ImageGrid> split(Bitmap bitmap, int n) {
        List<ImageGrid> grids = new ArrayList<>(n * n);
        // Integer division drops any remainder: 100 px wide with n = 3 gives 33 px tiles, and the
        // rightmost pixel column is left out.
        int width = bitmap.getWidth() / n;
        int height = bitmap.getHeight() / n;
        for (int row = 0; row < n; row++) {
            for (int column = 0; column < n; column++) {
                grids.add(new ImageGrid(Bitmap.createBitmap(bitmap, column * width, row * height, width, height)));
            }
        }
        return grids;
    }
}
