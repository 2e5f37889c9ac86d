/*
 * Activity base that sets the subclass's layout, binds ButterKnife views and then calls
 * initEventAndData, so subclasses can use bound views there. The binding is released in onDestroy.
 */
package com.example.baselibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 无 MVP 的 Activity 基类：设置布局、绑定 ButterKnife，再调用 initEventAndData
 */
public abstract class SimpleActivity extends AppCompatActivity {
    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Must follow setContentView, since ButterKnife finds the views in the content that was
        // just set.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        initEventAndData();
    }

    /**
     * Shows the title in the action bar with a back arrow that closes the screen.
     */
    protected void setBar(String title) {
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back key; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
