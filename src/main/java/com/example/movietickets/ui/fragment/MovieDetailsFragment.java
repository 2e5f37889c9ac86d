/*
 * Lists the cinemas showing one film and forwards the chosen cinema, film id, coordinates and
 * current day selection to CinemaDetailsActivity. newInstance packs the cinema list as a
 * Serializable along with filmId, lng and lat. initEventAndData unpacks them into fields that the
 * row click listener reads later. The adapter and the listener share mCinemasBeanList, so row
 * positions index it directly.
 */
package com.example.movietickets.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.baselibrary.base.SimpleFragment;
import com.example.baselibrary.model.bean.movietticket.GetDetailById;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.ui.activity.CinemaDetailsActivity;
import com.example.movietickets.ui.activity.MovieDetailsActivity;
import com.example.movietickets.ui.adapter.MovieDetailsFragmentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MovieDetailsFragment extends SimpleFragment {
    /**
     * The cast throws ClassCastException at once if the given List type does not implement
     * Serializable. lng and lat are passed through as strings unchanged.
     */
    public static MovieDetailsFragment newInstance(List<GetDetailById.CinemaGroupsBean.CinemasBean> cinemasBeanList, int filmId, String lng, String lat) {
        Bundle args = new Bundle();
        MovieDetailsFragment fragment = new MovieDetailsFragment();
        args.putSerializable("cinemasBeanList", (Serializable) cinemasBeanList);
        args.putInt("filmId", filmId);
        args.putString("lng", lng);
        args.putString("lat", lat);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.rcView)
    RecyclerView mRecyclerView;
    /**
     * This empty list is only a placeholder and is replaced in initEventAndData by the list from
     * the arguments.
     */
    List<GetDetailById.CinemaGroupsBean.CinemasBean> mCinemasBeanList = new ArrayList<>();
    MovieDetailsFragmentAdapter mAdapter;
    int filmId;
    String lng;
    String lat;

    @Override
    protected int getLayoutId() {
        return R.layout.movietickets_fragment_moviedetail;
    }

    @Override
    protected void initEventAndData() {
        // Unchecked cast of the list stored by newInstance. If a key is absent, getInt yields 0
        // and getString yields null, and those values are forwarded unchanged on click.
        mCinemasBeanList = (List<GetDetailById.CinemaGroupsBean.CinemasBean>) getArguments().getSerializable("cinemasBeanList");
        filmId = getArguments().getInt("filmId");
        lng = getArguments().getString("lng");
        lat = getArguments().getString("lat");

        mAdapter = new MovieDetailsFragmentAdapter(mContext, mCinemasBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new MovieDetailsFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(getActivity(), CinemaDetailsActivity.class);
                // The adapter position of the tapped view selects the cinema whose id is sent as
                // "cinemaId".
                intent.putExtra("cinemaId", mCinemasBeanList.get(mRecyclerView.getChildAdapterPosition(v)).getId());
                intent.putExtra("filmId", filmId);
                intent.putExtra("lng", lng);
                intent.putExtra("lat", lat);
                // timePosition is read from a static field of MovieDetailsActivity at click time,
                // so it reflects that activity's selection when the row is tapped, not when this
                // fragment was created.
                intent.putExtra("timePosition", MovieDetailsActivity.timePosition);
                startActivity(intent);
            }
        });
    }

}
