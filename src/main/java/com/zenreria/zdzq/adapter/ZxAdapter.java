/*
 * Lists the entries from DataModel.getData(), each with a Glide-loaded image that shows ic_qs
 * while loading or on error, a title and a viewer count.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.DataModel;

import java.util.Random;

public class ZxAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ZxAdapter( ) {
        super(R.layout.item_zx, DataModel.getData() );
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_qs)
                .error(R.mipmap.ic_qs)
                .into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv1, item.getTitle());

        // nextInt(1000) gives 0 to 999 anew on every bind, so the count changes when a row is
        // rebound.
        holder.setText(R.id.num, new Random().nextInt(1000) + "人观看");
    }


}
