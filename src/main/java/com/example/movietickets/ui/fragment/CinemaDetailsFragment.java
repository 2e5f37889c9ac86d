/*
 * Shows a vertical list of show groups for one cinema and film, taken from a JSON string in the
 * fragment arguments, and opens seat buying for the tapped show. newInstance stores the JSON under
 * "DataBean". initEventAndData parses it with Gson into mDataBeanList, which the adapter and the
 * click listener both read, so a row's adapter position indexes that same list.
 */
package com.example.movietickets.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.baselibrary.base.SimpleFragment;
import com.example.baselibrary.model.bean.movietticket.GetShowGroupsByCinemaIdAndFilmId;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.ui.activity.SeatBuyingAvtivity;
import com.example.movietickets.ui.adapter.CinemaHallAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CinemaDetailsFragment extends SimpleFragment {
    /**
     * The JSON array is stored as given and only parsed in initEventAndData, so a malformed string
     * fails there, not here.
     */
    public static CinemaDetailsFragment newInstance(String dataBeans) {
        Bundle args = new Bundle();
        CinemaDetailsFragment fragment = new CinemaDetailsFragment();
        args.putString("DataBean", dataBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.rcView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ll_null)
    LinearLayout mLLNull;
    CinemaHallAdapter mAdapter;
    /**
     * Shared by the adapter and the click handler. The listener indexes it by RecyclerView
     * position, so both must keep using this same list instance.
     */
    List<GetShowGroupsByCinemaIdAndFilmId.ShowGroupsBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.movietickets_fragment_moviedetail;
    }

    @Override
    protected void initEventAndData() {
        mDataBeanList = new ArrayList<>();
        mDataBeanList.clear();
        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments another way, and this call would then throw.
        String mDataBean = getArguments().getString("DataBean");
        // The anonymous TypeToken keeps the generic element type, so Gson builds DataBean objects
        // rather than maps. A null or empty string makes fromJson return null, and that null is
        // what the adapter receives.
        mDataBeanList = new Gson().fromJson(mDataBean, new TypeToken<List<GetShowGroupsByCinemaIdAndFilmId.ShowGroupsBean.DataBean>>() {
        }.getType());
        mAdapter = new CinemaHallAdapter(mContext, mDataBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CinemaHallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                Intent intent = new Intent(getActivity(), SeatBuyingAvtivity.class);
                // getChildAdapterPosition maps the tapped row back to its list index. For example,
                // the third row gives 2, and that show's id is sent as "showId".
                intent.putExtra("showId", mDataBeanList.get(mRecyclerView.getChildAdapterPosition(view)).getId());
                startActivity(intent);
            }
        });
    }

}
