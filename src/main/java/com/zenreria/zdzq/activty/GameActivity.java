/*
 * Runs the puzzle screen. initContent sets up the top bar, builds a PuzzleManager over the puzzle
 * layout, shows the manager's current level and starts loading the image from the "path" extra. It
 * then registers itself as the manager's callback. The bitmap reaches the manager only when Glide
 * delivers it, after the game mode has already been set. Level changes come back through
 * onLevelChanged, which rewrites the label, and onNextLevel raises the level again.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityGameBinding;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.zenreria.zdzq.view.PuzzleManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GameActivity extends AdActivity<ActivityGameBinding> implements PuzzleManager.PuzzleCallback {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.puzzleLayout)
    PuzzleLayout puzzleLayout;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    private PuzzleManager puzzleManager;

    @Override
    protected void initContent() {

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("超自然九宫格");
        setupGame();
        startPuzzle();
    }


    private void startPuzzle() {

        puzzleManager.setPuzzleCallback(this);
    }

    private void setupGame() {
        String url = getIntent().getStringExtra("path");
        // These two lookups overwrite the bound fields before the manager is built on this layout
        // and the label is filled.
        puzzleLayout = findViewById(R.id.puzzleLayout);
        puzzleManager = new PuzzleManager(this, puzzleLayout);
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("难度等级：" + puzzleManager.getLevel());
        // This load is asynchronous, so setGameMode below runs before setBitmap.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                puzzleManager.setBitmap(bitmap);
            }
        });
        puzzleManager.setGameMode("gameModeNormal");

    }

    /**
     * Puts the image URL under the "path" key that setupGame reads back.
     */
    public static void show(Context context, String url) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra("path", url);
        context.startActivity(intent);
    }


    /**
     * This only forwards to the manager, and the label changes only through onLevelChanged.
     */
    public void addLevel(View view) {
        puzzleManager.addLevel();
    }

    public void reduceLevel(View view) {

        puzzleManager.reduceLevel();
    }

    @Override
    public void onNextLevel(int level) {
        // Finishing a level moves straight up one difficulty. The level argument is not used.
        puzzleManager.addLevel();
    }

    @Override
    public void onLevelChanged(int level) {
        tvLevel.setText("难度等级：" + level);

    }
}
