/*
 * Opens a video player screen: playVideo packs a title and a video location into the starting
 * intent, and onCreate reads them back to title the top bar and start playback at once with system
 * controls.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.puzzle.gallery.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Plays one video, titled, with playback controls.
 */
public class SimplePlayer extends AppCompatActivity {

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        // These keys must match the ones onCreate reads; a missing extra comes back as null there.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // The url string goes to setVideoPath unchanged, and playback starts without waiting for
        // the user.
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }
}
