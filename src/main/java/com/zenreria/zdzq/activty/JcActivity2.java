/*
 * Shows a tutorial list between two banner slots. Tapping a row stores its position and shows an
 * ad. When the ad finishes, onAdFinished opens the player with that row's title and content, so
 * selectedPosition is the link between the tap and the later callback.
 */
package com.zenreria.zdzq.activty;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.ZxAdapter;
import com.zenreria.zdzq.databinding.ActivityJc2Binding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JcActivity2 extends AdActivity<ActivityJc2Binding> {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @BindView(R.id.recycler_mine)
    RecyclerView recyclerMine;

    ZxAdapter adapter;
    /**
     * Stays -1 until a row is tapped, and each tap overwrites it.
     */
    int selectedPosition = -1;

    @Override
    protected void initContent() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("教程");
        // ZxAdapter loads its own rows from DataModel.getData(), so no list is set here.
        adapter = new ZxAdapter();
        recyclerMine.setLayoutManager(new LinearLayoutManager(activity));
        recyclerMine.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            selectedPosition = position;
            showAd();
        });
        showBanner(bannerView, bannerView2);
    }

    // Opens the selected tutorial once the ad is done
    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting to the top bar runs the player start after the current ad callback returns.
        topBar.post(() -> SimplePlayer.playVideo(activity, adapter.getItem(selectedPosition).getTitle(), adapter.getItem(selectedPosition).getContent()));
    }
}
