/*
 * Each test puts an adapter into a RecyclerView shown by a bare activity, with pictures written by
 * TestPictures, and checks row text and, by centre colour, which picture each image view ends up
 * showing. Two tests rebind one holder to another item while a load is still running and check
 * that the late result does not land on the reused row.
 */
package com.zenreria.zdzq.adapter;

import static com.zenreria.zdzq.TestPictures.centerColor;
import static com.zenreria.zdzq.TestPictures.idleUntil;
import static com.zenreria.zdzq.TestPictures.tileColor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.puzzle.gallery.app.R;
import com.zenreria.zdzq.TestPictures;
import com.zenreria.zdzq.entity.DzxcModel;
import com.zenreria.zdzq.entity.FilterModel;
import com.zenreria.zdzq.entity.Images;
import com.zenreria.zdzq.entity.ImgBean;
import com.zenreria.zdzq.entity.Manhua;
import com.zenreria.zdzq.entity.TurnModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdaptersTest {

    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void showAList() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    private View row(RecyclerView.Adapter<?> adapter, int position) {
        list.setAdapter(adapter);
        // The idle runs the pending layout pass; before it, findViewHolderForAdapterPosition
        // returns null for every position.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String picture(String name, int color) throws Exception {
        // A one-tile picture: color is a tile index passed as write's first, so the whole picture
        // has tileColor(color).
        return TestPictures.write(activity, name, 1, color).getPath();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idleUntilShown(View row, int id, int color) throws InterruptedException {
        ImageView view = row.findViewById(id);
        // Polls until the centre colour matches, since Glide delivers pictures asynchronously.
        idleUntil(() -> centerColor(view) == tileColor(color));
    }

    @Test
    public void dzxcAdapterShowsThePictureAndItsName() throws Exception {
        DzxcModel model = new DzxcModel();
        model.image1 = picture("dzxc.png", 1);
        model.name = "云海";
        DzxcAdapter adapter = new DzxcAdapter();
        adapter.setList(List.of(model));
        View row = row(adapter, 0);
        assertEquals("云海", text(row, R.id.tv));
        idleUntilShown(row, R.id.bg, 1);
    }

    @Test
    public void tab2ImgAdapterShowsThePicture() throws Exception {
        Tab2ImgAdapter adapter = new Tab2ImgAdapter();
        adapter.setList(List.of(new ImgBean(picture("tab2.png", 2))));
        idleUntilShown(row(adapter, 0), R.id.iv, 2);
    }

    @Test
    public void tab3AdapterCutsThePictureIntoNineTiles() throws Exception {
        Tab3Adapter adapter = new Tab3Adapter();
        adapter.setList(List.of(new Images(TestPictures.write(activity, "tab3.png", 3, 0).getPath())));
        View row = row(adapter, 0);
        int[] tiles = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9};
        for (int k = 0; k < 9; k++) {
            // Tiles run row by row, so iv1 to iv9 must show tiles 0 to 8 in that order.
            idleUntilShown(row, tiles[k], k);
        }
    }

    @Test
    public void tab3AdapterKeepsARecycledRowForItsNewItem() throws Exception {
        Tab3Adapter adapter = new Tab3Adapter();
        // The second picture starts at index 9, so its tiles 9 to 17 never share a colour with the
        // first picture's.
        adapter.setList(List.of(new Images(TestPictures.write(activity, "shown.png", 3, 0).getPath()),
                new Images(TestPictures.write(activity, "late.png", 3, 9).getPath())));
        // A list that is not on screen lays out nothing itself: the test binds the rows.
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        BaseViewHolder recycled = adapter.createViewHolder(rows, 0);
        BaseViewHolder other = adapter.createViewHolder(rows, 0);
        adapter.onBindViewHolder(recycled, 0);
        idleUntilShown(recycled.itemView, R.id.iv1, 0);
        // This bind starts loading late.png into the recycled row, which the next bind replaces.
        adapter.onBindViewHolder(recycled, 1);
        // The first picture now comes from Glide's memory at once; the second is still loading.
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(other, 1);
        // Once the other row shows tile 9, late.png has been decoded; the idle below delivers
        // anything still posted.
        idleUntilShown(other.itemView, R.id.iv1, 9);
        shadowOf(Looper.getMainLooper()).idle();
        // The recycled row must still show tile 0 of its current item, not the late picture from
        // the earlier bind.
        assertEquals(tileColor(0), centerColor(recycled.itemView.findViewById(R.id.iv1)));
    }

    @Test
    public void homeAdapterKeepsARecycledRowForItsNewItem() throws Exception {
        CountDownLatch recycled = new CountDownLatch(1);
        BlockingQueue<Thread> parsers = new LinkedBlockingQueue<>();
        // The content getter records its thread and blocks until the latch opens, holding this
        // item's parse back until the row has been reused.
        Manhua earlier = new Manhua("先", "<img src=\"" + picture("earlier.png", 6) + "\">", null) {
            @Override
            public String getContent() {
                parsers.add(Thread.currentThread());
                try {
                    recycled.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.getContent();
            }
        };
        HomeAdapetr adapter = new HomeAdapetr();
        adapter.setList(List.of(earlier, new Manhua("后", "<img src=\"" + picture("later.png", 7) + "\">", null), new Manhua("无图", "<p>无</p>", null)));
        // row returns while the getter is still blocked, so the adapter must read content off the
        // main thread.
        View row = row(adapter, 0);
        BaseViewHolder holder = (BaseViewHolder) list.getChildViewHolder(row);
        // Rebinding the same holder to item 1 reuses the row before item 0's parse may finish.
        adapter.onBindViewHolder(holder, 1);
        idleUntilShown(row, R.id.iv, 7);
        recycled.countDown();
        // Opens the latch, waits for the blocked parse thread to end, and the idle then delivers
        // anything it posted.
        parsers.take().join();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0's late result must not replace item 1's picture in the reused row.
        assertEquals(tileColor(7), centerColor(row.findViewById(R.id.iv)));

        adapter.onBindViewHolder(holder, 2);
        // An item whose HTML has no picture and whose cover is null leaves the view with no
        // picture at all, not the previous one.
        assertEquals(0, centerColor(row.findViewById(R.id.iv)));
    }

    @Test
    public void homeAdapterShowsTheLastPictureOfTheHtmlOrElseTheCover() throws Exception {
        String html = "<p>一</p><img src=\"" + picture("first.png", 3) + "\"><img src=\"" + picture("last.png", 4) + "\">";
        String cover = picture("cover.png", 5);
        HomeAdapetr adapter = new HomeAdapetr();
        adapter.setList(List.of(new Manhua("有图", html, cover), new Manhua("无法解析", null, cover)));
        View withPictures = row(adapter, 0);
        View unparsed = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("有图", text(withPictures, R.id.tv));
        // Of two pictures in the HTML the last one, tile 4, is shown.
        idleUntilShown(withPictures, R.id.iv, 4);
        // Null content falls back to the cover, tile 5.
        idleUntilShown(unparsed, R.id.iv, 5);
    }

    @Test
    public void filterAdapterMarksOnlyTheCheckedRow() {
        List<FilterModel> filters = new ArrayList<>(List.of(new FilterModel(R.mipmap.ic_qs, "原图"), new FilterModel(R.mipmap.ic_empty, "黑白")));
        FilterdzxcAdapter adapter = new FilterdzxcAdapter(filters);
        View first = row(adapter, 0);
        assertEquals("原图", text(first, R.id.tv_item));
        // The icon is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_qs, shadowOf(((ImageView) first.findViewById(R.id.iv_item1)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_item2).getVisibility());
        // checkPosition starts at 0, so only the first row shows its marker; INVISIBLE keeps the
        // marker's space in the row.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item2).getVisibility());

        adapter.checkPosition = 1;
        // Changing checkPosition alone redraws nothing; the notify and idle rebind both rows.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item2).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item2).getVisibility());
    }

    @Test
    public void turnAdapterTintsTheCheckedRow() {
        View first = row(new TurnAdapter(), 0);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(TurnModel.getTurnModel().get(1).getTitle(), text(second, R.id.tv_item));
        // Row 0 is checked by default and takes the accent colour; other rows stay white.
        assertEquals(Color.parseColor("#7333E3"), ((TextView) first.findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) second.findViewById(R.id.tv_item)).getCurrentTextColor());
    }
}
