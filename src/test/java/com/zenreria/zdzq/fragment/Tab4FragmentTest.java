/*
 * Tests the fragment MainActivity shows first in its container, which records audio, under
 * Robolectric by clicking its views and checking timer text, icons, visibility, saved files and
 * list rows. @Before builds a fresh activity for each test and caches the fragment and two of its
 * views, which the helpers share. record(boolean) or pre-granted permissions must start a
 * recording before recording() can read the fragment's private recorder through its shadow. The
 * main looper is idled by hand so that permission callbacks and timer ticks run. Two custom
 * MediaRecorder shadows make start() or stop() throw, so the tests can check cleanup after a
 * failure.
 */
package com.zenreria.zdzq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.activty.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Tab4FragmentTest {

    private MainActivity activity;
    private Fragment tab;
    private ImageView record;
    private TextView timer;

    @Before
    public void openTheTab() {
        // setupActivity runs create, start and resume, so the fragment's view exists before
        // requireView is called below.
        activity = Robolectric.setupActivity(MainActivity.class);
        // These tests only work if this fragment is already in the container when the activity
        // starts; otherwise tab is null and every lookup fails.
        tab = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        record = tab.requireView().findViewById(R.id.i);
        timer = tab.requireView().findViewById(R.id.m);
    }

    private View view(int id) {
        return tab.requireView().findViewById(id);
    }

    /** Taps record and answers the permission request, granting the microphone or not. */
    private void record(boolean microphone) {
        record.performClick();
        assertEquals("请求录音和存储权限:进行录音和保存录音文件", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(List.of(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // Each requested permission gets a result, and only RECORD_AUDIO can be granted. A storage
        // permission asked for in the same request is always denied, so the recording path must
        // work without it.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean granted = microphone && request.requestedPermissions[i].equals(Manifest.permission.RECORD_AUDIO);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Keeps the application's permission state in step with the results passed in, in case the
        // fragment checks the permission again rather than trusting the callback.
        if (microphone) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // The activity forwards the result to the fragment that asked, and idling afterwards runs
        // any work the callback posted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaRecorder recorder() {
        // Reads the private field by reflection; the failure tests expect it to be null once no
        // recorder is held.
        return ReflectionHelpers.getField(tab, "recorder");
    }

    /** The file the recorder writes to; the shadow recorder leaves it empty, as a microphone would fill it. */
    private File recording() throws Exception {
        MediaRecorder recorder = recorder();
        // Fails early unless start() really ran, because otherwise the output path may not be set
        // yet.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        File file = new File(shadowOf(recorder).getOutputPath());
        // 4096 zero bytes give the file a known size, which the list row later shows as 4096 /
        // 1024 = "4kb". The bytes also make the file exist on disk, so a discard can be checked by
        // its deletion.
        Files.write(file.toPath(), new byte[4096]);
        return file;
    }

    private void grantPermissions() {
        // With both permissions granted up front, a click records at once and no request is made.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void idleFor(int seconds) {
        // Advances the main looper's clock, so the fragment's delayed timer ticks fire as if that
        // many seconds had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void recordsPausesStopsListsAndPlays() throws Exception {
        record(true);
        File file = recording();
        assertEquals(new File(activity.getExternalFilesDir(null), "recordings"), file.getParentFile());
        assertTrue(file.getName().matches("\\d{8}_\\d{6}\\.mp3"));
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.j).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.b).getVisibility());
        // Two seconds of recording show "00:02". After the pause the next three seconds add
        // nothing, and one more second after resuming gives "00:03", so paused time is not
        // counted.
        idleFor(2);
        assertEquals("00:02", timer.getText().toString());
        assertEquals(R.mipmap.tab4_pause, shadowOf(record.getDrawable()).getCreatedFromResId());

        record.performClick();
        assertEquals(R.mipmap.tab4_play, shadowOf(record.getDrawable()).getCreatedFromResId());
        idleFor(3);
        assertEquals("00:02", timer.getText().toString());
        record.performClick();
        assertEquals(R.mipmap.tab4_pause, shadowOf(record.getDrawable()).getCreatedFromResId());
        idleFor(1);
        assertEquals("00:03", timer.getText().toString());

        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. A 125300 ms duration is 125 whole seconds, which the row shows as "02:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(125300, 0));
        view(R.id.j).performClick();
        // After this click the timer is reset and view j is hidden.
        assertEquals("00:00", timer.getText().toString());
        assertEquals(View.GONE, view(R.id.j).getVisibility());
        RecyclerView list = (RecyclerView) view(R.id.h);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The RecyclerView creates no row views until it is measured and laid out, so
        // findViewByPosition would return null without this.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(file.getName(), ((TextView) row.findViewById(R.id.recording_name)).getText().toString());
        assertEquals("02:05", ((TextView) row.findViewById(R.id.recording_duration)).getText().toString());
        assertEquals("4kb", ((TextView) row.findViewById(R.id.recording_size)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.recording_date)).getText().toString().matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));

        List<MediaPlayer> players = new ArrayList<>();
        // Captures the player the fragment creates when the row is clicked, because the test has
        // no other handle on it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        row.performClick();
        ShadowMediaPlayer played = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(file.getPath()), played.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
    }

    @Test
    public void withPermissionsGrantedRecordsAtOnceAndDiscardDeletesTheFile() throws Exception {
        grantPermissions();
        record.performClick();
        // No permission request was made, because both permissions were already held.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        File file = recording();
        view(R.id.b).performClick();
        assertFalse(file.exists());
        assertEquals(0, ((RecyclerView) view(R.id.h)).getAdapter().getItemCount());
        assertEquals(View.GONE, view(R.id.b).getVisibility());
        assertEquals("00:00", timer.getText().toString());
    }

    @Test
    public void refusedMicrophoneRecordsNothing() throws Exception {
        record(false);
        assertEquals("需要录音权限", ShadowToast.getTextOfLatestToast());
        // A refused microphone must leave no recorder behind and must not show the control j.
        assertNull(recorder());
        assertEquals(View.GONE, view(R.id.j).getVisibility());
    }

    /** A microphone that another app holds: start() fails, as MediaRecorder's does. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        /**
         * Static so the test can reach this shadow after the fragment has dropped its recorder
         * field; it is set before throwing so it is never left unset.
         */
        static ShadowMediaRecorder last;

        @Implementation
        protected void start() {
            last = this;
            throw new RuntimeException("start failed");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aRecordingThatFailsToStartIsReleasedAndShowsNoControls() throws Exception {
        grantPermissions();
        record.performClick();
        assertEquals("录音失败: start failed", ShadowToast.getTextOfLatestToast());
        // The fragment must release the recorder whose start() failed, not just forget it.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, BusyMicrophone.last.getState());
        assertNull(recorder());
        assertEquals(View.GONE, view(R.id.j).getVisibility());
        assertEquals(View.GONE, view(R.id.b).getVisibility());
    }

    /** A recording stopped before any audio arrived: stop() fails, as MediaRecorder's does. */
    @Implements(MediaRecorder.class)
    public static class TooShortRecording extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            // Stands in for a stop() call that fails because no audio was captured yet.
            throw new RuntimeException("stop failed");
        }
    }

    @Test
    @Config(shadows = TooShortRecording.class)
    public void aTooShortRecordingIsReleasedWhenStoppedOrDiscarded() throws Exception {
        grantPermissions();
        record.performClick();
        MediaRecorder stopped = recorder();
        recording();
        view(R.id.j).performClick();
        // Even though stop() threw, the recorder is released and the file stays listed as one
        // item.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(stopped).getState());
        assertEquals(View.GONE, view(R.id.j).getVisibility());
        assertEquals(1, ((RecyclerView) view(R.id.h)).getAdapter().getItemCount());
        idleFor(2);
        // After the failed stop, idling two seconds leaves the timer at "00:00", which shows it
        // was stopped, not just hidden.
        assertEquals("00:00", timer.getText().toString());

        record.performClick();
        MediaRecorder discarded = recorder();
        File partial = recording();
        // Discarding after a failed stop still releases the recorder and deletes the partial file.
        view(R.id.b).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(discarded).getState());
        assertFalse(partial.exists());
        assertEquals(View.GONE, view(R.id.b).getVisibility());
    }
}
