/*
 * Backs a list view with one image row per record: getView inflates item_song for a row only when
 * there is none to reuse, keeps its views in a ListContent holder stored as the row's tag, and
 * loads the record's image URL through Glide. Tapping a row opens ZoomImageActivity with that URL
 * under the ZOOM_IMAGE extra, which that activity reads back.
 */
package com.syvenix;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.syvenix.model.CategoryRecordsItem;

import java.util.ArrayList;
import java.util.List;

public class AdptSongList extends BaseAdapter {

    private Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list itself, so later changes to
     * that list show once the adapter is told its data changed.
     */
    List<CategoryRecordsItem> recordList = new ArrayList<>();


    public AdptSongList(Activity activity, List<CategoryRecordsItem> arrayList) {
        this.activity = activity;
        this.recordList = arrayList;
    }

    @Override
    public int getCount() {
        return recordList.size();
    }

    @Override
    public Object getItem(int position) {
        return recordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a record across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ListContent holder;
        // A null view means there is no row to reuse; otherwise the holder saved by setTag spares
        // repeated findViewById lookups.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_song, null);
            holder = new ListContent();
            holder.item_image = view.findViewById(R.id.item_image);
            holder.itemLayout = view.findViewById(R.id.itemLayout);
            holder.item_progress = view.findViewById(R.id.item_progress);
            view.setTag(holder);
        } else {
            holder = (ListContent) view.getTag();
        }

        // When fields is null, a recycled row is cleared of its earlier image and click listener.
        if (recordList.get(position).getFields() != null) {

            // An empty or null URL falls back to the bundled drawable.
            if (!TextUtils.isEmpty(recordList.get(position).getFields().getImageURL())) {

                // thumbnail(.2f) first shows a copy loaded at a fifth of the target size while the
                // full image loads.
                Glide.with(activity).load(recordList.get(position).getFields().getImageURL()).thumbnail(.2f).into(holder.item_image);

            }else {
                Glide.with(activity).load(R.drawable.web_hi_res_512).thumbnail(.2f).into(holder.item_image);


            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ZoomImageActivity.class).putExtra("ZOOM_IMAGE", recordList.get(position).getFields().getImageURL()));

                }
            });


        } else {
            Glide.clear(holder.item_image);
            holder.itemLayout.setOnClickListener(null);
        }


        return view;
    }

    private class ListContent {
        ImageView item_image;
        FrameLayout itemLayout;
        ProgressBar item_progress;
    }


}
