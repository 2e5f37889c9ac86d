/*
 * A centred vertical LinearLayout that inflates its own children (an image, a text and a reload
 * button) from a layout and exposes setters for the image, the text and the button's visibility.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 空数据页面：图片、提示文字和重新加载按钮
 */
public class CustomEmptyView extends LinearLayout {
    private ImageView mEmptyImage;
    private TextView mEmptyText;
    private Button mReloadButton;

    public CustomEmptyView(Context context) {
        this(context, null);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with attachToRoot true adds the layout's views directly to this view; it must
        // run before the findViewById calls, which would otherwise return null.
        LayoutInflater.from(context).inflate(R.layout.view_custom_empty, this, true);
        mEmptyImage = findViewById(R.id.iv_empty);
        mEmptyText = findViewById(R.id.tv_empty);
        mReloadButton = findViewById(R.id.bt_reload);
    }

    public void setEmptyImage(int imgRes) {
        mEmptyImage.setImageResource(imgRes);
    }

    public void setEmptyText(String text) {
        mEmptyText.setText(text);
    }

    public void hideReloadButton() {
        // GONE takes the button out of layout, so the image and text re-centre without its space.
        mReloadButton.setVisibility(View.GONE);
    }
}
