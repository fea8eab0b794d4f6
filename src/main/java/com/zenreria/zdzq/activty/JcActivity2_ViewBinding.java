/*
 * Binds JcActivity2's top bar, two banner frames and list by id with type checks, and unbind sets
 * the target and those four fields to null.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.puzzle.gallery.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JcActivity2_ViewBinding implements Unbinder {
  private JcActivity2 target;

  @UiThread
  public JcActivity2_ViewBinding(JcActivity2 target, View source) {
    this.target = target;

    // This screen's top bar id is topBar, which differs from the topbar id bound for GameActivity.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.recyclerMine = Utils.findRequiredViewAsType(source, R.id.recycler_mine, "field 'recyclerMine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JcActivity2 target = this.target;
    // The target reference is nulled after this check, so bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bannerView = null;
    target.bannerView2 = null;
    target.recyclerMine = null;
  }
}
