/*
 * Gives AdFragment the static inflate(LayoutInflater, ViewGroup, boolean) it looks up by
 * reflection, finds each id'd view once in the constructor, and exposes the root for onCreateView
 * to return.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.puzzle.gallery.app.R;

/**
 * Binding of layout fragment_tab4, as the view-binding generator writes it: a field per view id.
 */
public final class FragmentTab4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** Discards the recording. */
    @NonNull
    public final Button b;

    /** The recordings. */
    @NonNull
    public final RecyclerView h;

    /** Records, pauses and resumes. */
    @NonNull
    public final ImageView i;

    /** Stops and saves the recording. */
    @NonNull
    public final Button j;

    /** The mm:ss timer. */
    @NonNull
    public final TextView m;

    private FragmentTab4Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup runs once here, so the layout must hold all five ids; a missing id leaves
        // its field null.
        b = rootView.findViewById(R.id.b);
        h = rootView.findViewById(R.id.h);
        i = rootView.findViewById(R.id.i);
        j = rootView.findViewById(R.id.j);
        m = rootView.findViewById(R.id.m);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Callers pass attachToParent false: with true, inflate returns the parent rather than the
        // layout root, and the cast would then apply to the parent.
        return new FragmentTab4Binding((LinearLayout) inflater.inflate(R.layout.fragment_tab4, parent, attachToParent));
    }
}
