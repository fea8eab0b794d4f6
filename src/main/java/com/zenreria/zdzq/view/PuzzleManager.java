/*
 * setBitmap and every level change run cut, which splits the picture through ImageSplitter,
 * shuffles a copy of the solved list into pieces and rebuilds the layout's children in show. Each
 * child's click listener passes its index to onPieceTapped, which records a first tap in selected,
 * swaps on the second, rebuilds, and compares pieces with solved. Taps count only after
 * setGameMode has been given the normal mode.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zenreria.zdzq.entity.ImageGrid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ImageSplitter;

/**
 * Runs the puzzle: cuts the picture into level x level pieces, shuffles them into the
 * PuzzleLayout and swaps two pieces tapped one after the other. When the pieces stand in order
 * again the callback hears onNextLevel.
 */
public class PuzzleManager {

    public interface PuzzleCallback {
        void onNextLevel(int level);

        void onLevelChanged(int level);
    }

    /** Tap one piece, then another, and the two swap. */
    private static final String GAME_MODE_NORMAL = "gameModeNormal";
    private static final int MIN_LEVEL = 2;

    private final Context context;
    private final PuzzleLayout puzzleLayout;
    private int level = 3;
    private String gameMode;
    private PuzzleCallback puzzleCallback;
    private Bitmap bitmap;
    /** The pieces in their solved order, and in the order they are shown. */
    private List<ImageGrid> solved;
    private List<ImageGrid> pieces;
    /**
     * Index of the first tapped piece, or -1 while none is waiting for its partner.
     */
    private int selected = -1;

    public PuzzleManager(Context context, PuzzleLayout puzzleLayout) {
        this.context = context;
        this.puzzleLayout = puzzleLayout;
    }

    public int getLevel() {
        return level;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setPuzzleCallback(PuzzleCallback puzzleCallback) {
        this.puzzleCallback = puzzleCallback;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        cut();
    }

    public void addLevel() {
        changeLevel(level + 1);
    }

    public void reduceLevel() {
        if (level > MIN_LEVEL) {
            changeLevel(level - 1);
        }
    }

    private void changeLevel(int newLevel) {
        level = newLevel;
        // Recut before notifying, so a listener already finds the new pieces in the layout; the
        // callback runs even with no bitmap set, when cut did nothing.
        cut();
        if (puzzleCallback != null) {
            puzzleCallback.onLevelChanged(level);
        }
    }

    /** Cuts the picture for the current level and shuffles the pieces into an unsolved order. */
    private void cut() {
        if (bitmap == null) {
            return;
        }
        solved = ImageSplitter.split(bitmap, level);
        pieces = new ArrayList<>(solved);
        // Reshuffles until the order differs from solved; ImageGrid keeps identity equality, so
        // equal lists mean every tile is home. From level 2 a different order always exists, and
        // at level 2 a shuffle lands on the solved order once in 24 on average.
        do {
            Collections.shuffle(pieces);
        } while (pieces.equals(solved));
        selected = -1;
        show();
    }

    private void show() {
        puzzleLayout.removeAllViews();
        for (int i = 0; i < pieces.size(); i++) {
            ImageView piece = new ImageView(context);
            piece.setScaleType(ImageView.ScaleType.FIT_XY);
            piece.setImageBitmap(pieces.get(i).getBitmap());
            int position = i;
            piece.setOnClickListener(v -> onPieceTapped(position));
            puzzleLayout.addView(piece);
        }
    }

    private void onPieceTapped(int position) {
        if (!GAME_MODE_NORMAL.equals(gameMode)) {
            return;
        }
        if (selected < 0) {
            selected = position;
            puzzleLayout.getChildAt(position).setAlpha(0.5f);
            return;
        }
        // Tapping the same piece twice swaps it with itself: nothing moves, but the selection
        // ends.
        Collections.swap(pieces, selected, position);
        selected = -1;
        show();
        // The manager leaves level unchanged on a solve; it only reports the solved level to the
        // callback.
        if (pieces.equals(solved) && puzzleCallback != null) {
            puzzleCallback.onNextLevel(level);
        }
    }
}
