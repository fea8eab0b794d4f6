/*
 * Lists filter choices with icon and title. The iv_item2 marker is visible only on the row whose
 * position equals checkPosition, which starts at 0.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.FilterModel;

import java.util.List;

public class FilterdzxcAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterdzxcAdapter(List<FilterModel> data) {
        super(R.layout.item_filterdzxc, data);
        checkPosition = 0;
    }


    @Override
    protected void convert(BaseViewHolder holder, FilterModel filterModel) {
        holder.setImageResource(R.id.iv_item1, filterModel.getIcon());
        holder.setText(R.id.tv_item, filterModel.getTitle());
        // The position is looked up from the item itself, so only the row at checkPosition shows
        // the marker.
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(filterModel));


    }
}
