/*
 * Loads each banner image with Glide bound to the application context, so loads are not tied to
 * any activity's lifecycle.
 */
package com.example.baselibrary.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器：用 Glide 加载图片地址
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
