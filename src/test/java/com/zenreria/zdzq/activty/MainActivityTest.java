/*
 * Finds the launcher through the package manager's launch intent, so the test follows the manifest
 * rather than naming a class, then checks the fragment it hosts and that fragment's timer.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.puzzle.gallery.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensTheRecorderTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named by the intent's component is loaded by reflection and started with that
        // same intent.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());

        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Compared by simple name, so the fragment class needs no import; the timer reads 00:00
        // before any recording.
        assertEquals("Tab4Fragment", tab.getClass().getSimpleName());
        assertEquals("00:00", ((TextView) tab.requireView().findViewById(R.id.m)).getText().toString());
    }
}
