/*
 * Drives the puzzle screen end to end: starts GameActivity from a real caller with a 3 by 3 test
 * picture, waits for the pieces, checks the grid's geometry and shuffle, solves it by swaps, then
 * walks the level buttons and the back button.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.TestPictures.centerColor;
import static com.zenreria.zdzq.TestPictures.idleUntil;
import static com.zenreria.zdzq.TestPictures.tileColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.TestPictures;
import com.zenreria.zdzq.view.PuzzleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

    /** Which tile of the picture each piece shows, in the order the pieces stand. */
    private static List<Integer> tiles(PuzzleLayout puzzle) {
        List<Integer> tiles = new ArrayList<>();
        for (int i = 0; i < puzzle.getChildCount(); i++) {
            int color = centerColor((ImageView) puzzle.getChildAt(i));
            // Finds the tile index whose colour matches; a centre of (40, 200, 40) gives k = 3.
            int k = 0;
            while (tileColor(k) != color) {
                k++;
            }
            tiles.add(k);
        }
        return tiles;
    }

    private static void click(GameActivity game, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case; the
        // first match is clicked.
        game.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void solvingTheNineGridRaisesTheLevel() throws Exception {
        MainActivity caller = Robolectric.setupActivity(MainActivity.class);
        GameActivity.show(caller, TestPictures.write(caller, "puzzle.png", 3, 0).getPath());
        // The intent that GameActivity.show started from caller is replayed into a fresh
        // GameActivity, so the test covers what show puts into it.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        PuzzleLayout puzzle = game.findViewById(R.id.puzzleLayout);
        TextView level = game.findViewById(R.id.tvLevel);
        idleUntil(() -> puzzle.getChildCount() == 9);
        // One more idle lets the layout pass run, so the pieces have positions for the geometry
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        View middle = puzzle.getChildAt(4);
        assertEquals(puzzle.getWidth(), puzzle.getHeight());
        // With three columns the fifth piece sits one cell in from the left and one cell down from
        // the top.
        assertEquals(puzzle.getWidth() / 3, middle.getLeft());
        assertEquals(puzzle.getWidth() / 3, middle.getTop());

        assertEquals("超自然九宫格", game.topBar.getTitleView().getText().toString());
        assertEquals("难度等级：3", level.getText().toString());
        List<Integer> solved = List.of(0, 1, 2, 3, 4, 5, 6, 7, 8);
        List<Integer> tiles = tiles(puzzle);
        assertNotEquals(solved, tiles);

        // Tap the piece that belongs at the first wrong place, then that place: the two swap, and
        // the level stays until every piece is in order.
        while (!tiles.equals(solved)) {
            assertEquals("难度等级：3", level.getText().toString());
            int place = 0;
            while (tiles.get(place) == place) {
                place++;
            }
            // Places before place already hold their own tiles, so from lies beyond place and no
            // earlier piece moves; each round homes one tile, so nine pieces need at most eight
            // rounds.
            int from = tiles.indexOf(place);
            puzzle.getChildAt(from).performClick();
            puzzle.getChildAt(place).performClick();
            Collections.swap(tiles, from, place);
            // After the final swap the screen has already recut a 4 by 4 puzzle, so the old order
            // can no longer be compared.
            if (!tiles.equals(solved)) {
                assertEquals(tiles, tiles(puzzle));
            }
        }
        assertEquals("难度等级：4", level.getText().toString());
        assertEquals(16, puzzle.getChildCount());

        click(game, "降低难度");
        click(game, "降低难度");
        assertEquals("难度等级：2", level.getText().toString());
        assertEquals(4, puzzle.getChildCount());
        // A third decrease at level 2, the lowest level, changes nothing.
        click(game, "降低难度");
        assertEquals("难度等级：2", level.getText().toString());
        click(game, "增加难度");
        assertEquals("难度等级：3", level.getText().toString());
        assertEquals(9, puzzle.getChildCount());

        game.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(game.isFinishing());
    }
}
