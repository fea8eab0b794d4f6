/*
 * Same pattern for fragments: onCreateView inflates VB through AdActivity.inflate with the
 * three-argument signature, then onViewCreated calls onInitView, and onDestroyView ends with the
 * onRelease hook.
 */
package com.zenreria.zdzq.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the tabs: inflates the binding class VB named by the subclass, calls onInitView once the
 * view exists and onRelease when it is destroyed.
 */
public abstract class AdFragment<VB extends ViewBinding> extends Fragment {

    protected VB binding;
    protected FragmentActivity mActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = requireActivity();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; requireActivity above throws if the fragment is not attached.
        binding = AdActivity.inflate(this, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onRelease();
    }

    protected abstract void onInitView();

    protected void onRelease() {
    }
}
