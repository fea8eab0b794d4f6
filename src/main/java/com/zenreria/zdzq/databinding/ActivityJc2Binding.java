/*
 * Supplies the static inflate(LayoutInflater) that AdActivity finds by reflection, and the root it
 * sets as content.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.puzzle.gallery.app.R;

/**
 * Binding of layout activity_jc2, as the view-binding generator writes it; the screen binds its views
 * through ButterKnife.
 */
public final class ActivityJc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityJc2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJc2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout attributes are not applied; the layout's
        // root must be a LinearLayout or this cast throws.
        return new ActivityJc2Binding((LinearLayout) inflater.inflate(R.layout.activity_jc2, null, false));
    }
}
