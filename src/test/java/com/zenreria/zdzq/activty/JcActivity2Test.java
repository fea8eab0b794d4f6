/*
 * Opens the tutorial list, checks a row against DataModel's data, taps it, and follows the started
 * intent into SimplePlayer to check its title, video path and back button.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.puzzle.gallery.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JcActivity2Test {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingATutorialPlaysItsVideoAfterTheAd() {
        JcActivity2 screen = Robolectric.setupActivity(JcActivity2.class);
        List<DataModel> tutorials = DataModel.getData();
        assertEquals(20, screen.recyclerMine.getAdapter().getItemCount());
        View row = screen.recyclerMine.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(tutorials.get(2).getTitle(), text(row, R.id.tv1));
        // The view count is one to three digits followed by the 人观看 suffix.
        assertTrue(text(row, R.id.num).matches("\\d{1,3}人观看"));

        row.performClick();
        // The player's start is only read after the main looper has idled, so anything posted
        // between the tap and the start has run.
        shadowOf(Looper.getMainLooper()).idle();
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        QMUITopBarLayout topBar = player.findViewById(R.id.topbar);
        assertEquals(tutorials.get(2).getTitle(), topBar.getTitleView().getText().toString());
        // The video path must be the tutorial's content string as given, unchanged by the list or
        // the player.
        assertEquals(tutorials.get(2).getContent(), shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
        player.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(player.isFinishing());
    }
}
