/*
 * Base for multi-type list adapters built on three fixed view types: header, month and data. At
 * attach time it hands TYPE_HEADER to FullSpanUtil so that header rows can take the full span in
 * grid-style layouts.
 */
package com.example.sjt.user.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter <T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {



  public  static final int TYPE_HEADER       = 1;
  public  static final int TYPE_MONTH       = 2;
  public  static final int TYPE_DATA       = 3;


  public BaseHeaderAdapter(List<T> data) {
    super(data);
    // This runs inside the constructor, before subclass fields are initialized. Implementations
    // must therefore register their layouts with addItemType without relying on their own fields.
    addItemTypes();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
  }

  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
  }

  protected abstract void addItemTypes();
}
