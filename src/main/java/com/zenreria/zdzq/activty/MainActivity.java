/*
 * Sets the activity_main layout as the launcher's whole content; no fragment is added in code
 * here, so the layout itself must place it.
 */
package com.zenreria.zdzq.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.puzzle.gallery.app.R;

/**
 * The launcher: hosts the recorder tab, Tab4Fragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
