/*
 * Shows each DzxcModel in an item_dzxc row, with image1 loaded by Glide into the bg view and the
 * name in the text view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.DzxcModel;

public class DzxcAdapter extends BaseQuickAdapter<DzxcModel, BaseViewHolder> {

    public DzxcAdapter( ) {
        // No list is passed, so the adapter starts empty until data is set.
        super(R.layout.item_dzxc);
    }

    @Override
    protected void convert(BaseViewHolder holder, DzxcModel item) {
        // ic_qs is passed to placeholder before the load targets the bg view.
        Glide.with(getContext())
                .load(item.image1)
                .placeholder(R.mipmap.ic_qs)
                .into((ImageView) holder.getView(R.id.bg));

        holder.setText(R.id.tv, item.name);
    }


}
