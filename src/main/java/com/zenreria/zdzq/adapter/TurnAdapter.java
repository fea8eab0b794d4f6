/*
 * Shows the turn options from TurnModel.getTurnModel() with icon and title. Both are tinted purple
 * on the checked row and white on every other row.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.TurnModel;

public class TurnAdapter extends BaseCheckPositionAdapter<TurnModel, BaseViewHolder> {

    public TurnAdapter() {
        super(R.layout.item_turn, TurnModel.getTurnModel());
        // Starting at 0 highlights the first option before any choice is made.
        checkPosition = 0;
    }


    @Override
    protected void convert(BaseViewHolder holder, TurnModel turnModel) {
        ImageView iv_item1 = holder.getView(R.id.iv_item1);
        TextView tv_item = holder.getView(R.id.tv_item);
        iv_item1.setImageResource(turnModel.getIcon());
        tv_item.setText(turnModel.getTitle());
        // White is set on every bind, so a recycled row that was highlighted loses its tint.
        int color = Color.WHITE;
        if (getItemPosition(turnModel) == checkPosition)
            color = Color.parseColor("#7333E3");

        iv_item1.setColorFilter(color);
        tv_item.setTextColor(color);
    }


}
