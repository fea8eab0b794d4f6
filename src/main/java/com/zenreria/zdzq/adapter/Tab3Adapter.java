package com.zenreria.zdzq.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.ImageGrid;
import com.zenreria.zdzq.entity.Images;

import java.util.List;

import util.ImageSplitter;

public class Tab3Adapter extends BaseQuickAdapter<Images, BaseViewHolder> {
    private int checkedPosition = 0;

    public Tab3Adapter() {
        super(R.layout.item_tab5);


    }

    @Override
    protected void convert(BaseViewHolder holder, Images item) {

        // Loaded as a Bitmap rather than into a view, because it has to be cut into tiles first.
        // The row is tagged with its item, so a bitmap that arrives after the row is recycled is
        // dropped.
        holder.itemView.setTag(item);
        Glide.with(getContext()).asBitmap().load(item.getUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (holder.itemView.getTag() != item) return;
                // Split the image into a 3x3 grid
                List<ImageGrid> imageGrids = ImageSplitter.split(bitmap, 3);

                // split(bitmap, 3) is expected to yield 3 × 3 = 9 tiles. Tiles 0–8 map one-to-one
                // onto iv1–iv9, and fewer than nine would throw IndexOutOfBoundsException.
                holder.setImageBitmap(R.id.iv1, imageGrids.get(0).getBitmap());
                holder.setImageBitmap(R.id.iv2, imageGrids.get(1).getBitmap());
                holder.setImageBitmap(R.id.iv3, imageGrids.get(2).getBitmap());
                holder.setImageBitmap(R.id.iv4, imageGrids.get(3).getBitmap());
                holder.setImageBitmap(R.id.iv5, imageGrids.get(4).getBitmap());
                holder.setImageBitmap(R.id.iv6, imageGrids.get(5).getBitmap());
                holder.setImageBitmap(R.id.iv7, imageGrids.get(6).getBitmap());
                holder.setImageBitmap(R.id.iv8, imageGrids.get(7).getBitmap());
                holder.setImageBitmap(R.id.iv9, imageGrids.get(8).getBitmap());
            }
        });
    }


}
