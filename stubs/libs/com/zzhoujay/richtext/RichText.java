// Stand-in for RichText (not served by any registry): shows HTML in a TextView with android.text.Html, loading its images with Glide and making them tappable.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class RichText {
    private final String source;
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();
    private OnImageClickListener imageClickListener;
    private Context appContext;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    /** Glide keeps its own image cache, so there is nothing to set up. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText imageClick(OnImageClickListener listener) {
        this.imageClickListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(final TextView textView) {
        appContext = textView.getContext().getApplicationContext();
        final List<String> imageUrls = new ArrayList<>();
        Spanned spanned = Html.fromHtml(source, url -> {
            imageUrls.add(url);
            return loadImage(textView, url);
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
            final int position = imageUrls.indexOf(image.getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (imageClickListener != null) {
                        imageClickListener.imageClicked(imageUrls, position);
                    }
                }
            }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /** Stops loading images. */
    public void clear() {
        if (appContext != null) {
            for (CustomTarget<Drawable> target : targets) {
                Glide.with(appContext).clear(target);
            }
        }
        targets.clear();
    }

    private Drawable loadImage(final TextView textView, String url) {
        final ImageHolder holder = new ImageHolder();
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth <= 0) {
                    maxWidth = textView.getResources().getDisplayMetrics().widthPixels;
                }
                int width = Math.max(1, resource.getIntrinsicWidth());
                int height = Math.max(1, resource.getIntrinsicHeight());
                if (width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                holder.image = resource;
                holder.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                holder.image = null;
            }
        };
        targets.add(target);
        Glide.with(appContext).load(url).into(target);
        return holder;
    }

    /** Stands in the text for an image until it has loaded. */
    private static class ImageHolder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
