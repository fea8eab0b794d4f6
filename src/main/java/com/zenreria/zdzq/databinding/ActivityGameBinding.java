/*
 * Gives AdActivity the static inflate(LayoutInflater) it looks up by reflection, and the root it
 * sets as content.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.puzzle.gallery.app.R;

/**
 * Binding of layout activity_game, as the view-binding generator writes it; the screen binds its views
 * through ButterKnife.
 */
public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityGameBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes from XML are not applied; the cast requires
        // the layout's root to be a LinearLayout.
        return new ActivityGameBinding((LinearLayout) inflater.inflate(R.layout.activity_game, null, false));
    }
}
