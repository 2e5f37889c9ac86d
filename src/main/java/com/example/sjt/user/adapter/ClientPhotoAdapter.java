/*
 * Shows a list of photo URLs, one per cell, and opens a photo viewer when a cell is tapped.
 * setPhotoData fills the list and refreshes. Binding loads the image for a position and attaches a
 * click handler that sends the whole list as JSON together with that index, so the viewer starts
 * on the tapped picture.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.ClientPhotoHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClientPhotoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mPhoto;

    public ClientPhotoAdapter(Context context) {
        this.mContext = context;
        mPhoto = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout, whatever the view type.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clientphoto, null);
        return new ClientPhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClientPhotoHolder) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(mPhoto.get(position)).apply(options).into(((ClientPhotoHolder) holder).iv_image);
            ((ClientPhotoHolder) holder).item_live_layout.setOnClickListener(v -> {
                // position is captured when the row is bound; setPhotoData calls
                // notifyDataSetChanged, which rebinds the rows, so the captured index follows the
                // new list.
                CC.obtainBuilder("main_main")
                        .setActionName("PhotoViewActivity")
                        .addParam("photo", new Gson().toJson(mPhoto))
                        .addParam("pos", position)
                        .build().callAsyncCallbackOnMainThread((cc, result) -> {
                });
            });
        }
    }

    @Override
    public int getItemCount() {
        return mPhoto.size();
    }

    /**
     * The caller's photos replace the adapter's own after clearing the old ones. The adapter
     * copies them into its own list, so the caller's list is never changed.
     */
    public void setPhotoData(List<String> photo) {
        mPhoto.clear();
        mPhoto.addAll(photo);
        notifyDataSetChanged();
    }
}
