/*
 * Measures a square as wide as the width spec, then places equal cells row by row.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lays its pieces out in a square grid as wide as the view, n to a row for n x n pieces.
 */
public class PuzzleLayout extends ViewGroup {

    public PuzzleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int columns() {
        // Rounded square root of the child count: 9 children give 3 columns, 16 give 4; zero
        // children give 1, which keeps the divisions below away from zero.
        return Math.max(1, (int) Math.round(Math.sqrt(getChildCount())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int cell = MeasureSpec.makeMeasureSpec(size / columns(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cell, cell);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int columns = columns();
        int cell = getWidth() / columns;
        for (int i = 0; i < getChildCount(); i++) {
            // Child 4 of 9 in a 900 px view: cell 300, x = 1 * 300, y = 1 * 300, so it fills the
            // middle cell.
            int x = i % columns * cell;
            int y = i / columns * cell;
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
