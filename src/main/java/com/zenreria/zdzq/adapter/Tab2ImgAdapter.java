/*
 * Shows each ImgBean as one image, loaded by Glide from getImg into the iv view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.ImgBean;

public class Tab2ImgAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    /**
     * Starts with no data until items are set.
     */
    public Tab2ImgAdapter() {
        super(R.layout.tab2_img_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, ImgBean item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.findView(R.id.iv));
    }

}
