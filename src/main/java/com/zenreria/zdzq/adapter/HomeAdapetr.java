package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.entity.Manhua;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeAdapetr extends BaseQuickAdapter<Manhua, BaseViewHolder> {

    public HomeAdapetr(  ) {
        super(R.layout.item_home );


    }

    @Override
    protected void convert(BaseViewHolder holder, Manhua item) {
        // Loads the images found in the HTML content, falling back to the cover image on error.
        // The row is cleared first and tagged with its item, so a late load for a recycled row's
        // earlier item is dropped.
        Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv));
        holder.itemView.setTag(item);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Parsing runs off the main thread. Each Glide call is posted back through the
                    // title view so the view is touched on the UI thread.
                    Element doc = Jsoup.parse(item.getContent());
                    Elements images = doc.getElementsByTag("img");
                    // Every img tag loads into the same iv view, so the last src found ends up
                    // shown. Content with no img tags loads nothing and leaves the row cleared.
                    for (Element element : images) {
                        String src = element.attr("src");
                        holder.getView(R.id.tv).post(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.itemView.getTag() != item) return;
                                Glide.with(getContext())
                                        .load(src)
                                        .error(R.mipmap.ic_empty)
                                        .into((ImageView) holder.findView(R.id.iv));
                            }
                        });
                    }


                } catch (Exception e) {
                    // Any failure while parsing falls back to the item's cover image.
                    e.printStackTrace();
                    holder.getView(R.id.tv).post(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.itemView.getTag() != item) return;
                            Glide.with(getContext())
                                    .load(item.getImage())
                                    .error(R.mipmap.ic_empty)
                                    .into((ImageView) holder.findView(R.id.iv));
                        }
                    });


                }

            }
        }.start();

        holder.setText(R.id.tv, item.getTitle());


    }


}
