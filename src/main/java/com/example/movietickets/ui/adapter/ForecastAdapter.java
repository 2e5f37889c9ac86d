/*
 * Shows a strip of film posters for a cinema's arranged films and displays a presale badge on
 * films marked as presale. Tapping a poster smooth-scrolls the host RecyclerView to that poster's
 * position. onAttachedToRecyclerView captures the host list, and every ViewHolder's click handler
 * uses it. Clicks therefore depend on the adapter having been attached before the first tap.
 */
package com.example.movietickets.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.model.bean.movietticket.GetCinemaDetail;
import com.example.movietickets.R;

import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {
    List<GetCinemaDetail.ArrangeFilmsBean> mArrangeFilmsBeans;
    Context mContext;
    /**
     * Set by onAttachedToRecyclerView and read by ViewHolder clicks, and stays null until the
     * adapter is attached.
     */
    private RecyclerView parentRecycler;
    public ForecastAdapter(Context context, List<GetCinemaDetail.ArrangeFilmsBean> FilmList){
        mArrangeFilmsBeans = FilmList;
        mContext = context;

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;
    }

    @NonNull
    @Override
    public  ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.movietickets_cinema_image, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loads with the adapter's own Context, so Glide ties the request to that context's
        // lifecycle.
        Glide.with(mContext).load(mArrangeFilmsBeans.get(position).getPosterImg()).into(holder.imageView);
        // Both branches set visibility because a recycled holder may still carry the badge state
        // of the previous film.
        if(mArrangeFilmsBeans.get(position).isIsPreSale()){
            holder.mIvPresell.setVisibility(View.VISIBLE);
        }else{
            holder.mIvPresell.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mArrangeFilmsBeans.size();
    }

    /**
     * A non-static inner class, so its click handler can reach the adapter's parentRecycler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView mIvPresell;
        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv);
            mIvPresell = (TextView)view.findViewById(R.id.iv_presell);
            // The listener is placed on the container child, not on itemView, so only taps inside
            // that container scroll the list.
            view.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is taken at tap time, so inserts or removals since the last bind are
            // accounted for.
            parentRecycler.smoothScrollToPosition(getAdapterPosition());

        }
    }
}
