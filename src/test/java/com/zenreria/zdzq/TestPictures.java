/*
 * Each tile is one solid colour, so a test can tell which tile a view shows from its centre pixel
 * alone; write builds such a picture and centerColor reads a view back.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Pictures for the tests: PNG files cut into n x n solid tiles, tile k of colour tileColor(first + k),
 * and a wait for Glide, which loads on its own threads and answers on the main looper.
 */
public final class TestPictures {

    private static final int TILE = 30;

    public static int tileColor(int k) {
        // Red rises by 10 per index: k = 0 is (10, 200, 40), k = 3 is (40, 200, 40); colours stay
        // distinct up to k = 24. Alpha is always 255, so none equals 0.
        return Color.rgb(10 + 10 * k, 200, 40);
    }

    public static File write(Context context, String name, int n, int first) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(TILE * n, TILE * n, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[TILE * TILE];
        for (int k = 0; k < n * n; k++) {
            Arrays.fill(pixels, tileColor(first + k));
            // Stride TILE matches one tile row; with n = 3, tile k = 4 starts at (30, 30), the
            // middle cell.
            bitmap.setPixels(pixels, 0, TILE, k % n * TILE, k / n * TILE, TILE, TILE);
        }
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour in the middle of the view's picture, or 0 while it shows none. */
    public static int centerColor(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        // The ARGB_8888 copy lets getPixel read the picture whatever config the loader decoded it
        // into.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds with 20 ms sleeps; the main looper is idled before each check so
        // results posted from loader threads arrive first.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
