/*
 * Plays the video at the "uri" extra in a VideoView with standard media controls, closing at once
 * when the extra is empty. Playback pauses with the screen and the player is released on destroy.
 */
package com.example.sjt.user.movie.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.utils.UiUtils;

/**
 * Plays the video whose address a web page passed as the "uri" extra.
 */
public class PlayMoiveActivity extends BaseActivity {

    private VideoView mVideoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_moive;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mVideoView = findViewById(R.id.video_view);
        LinearLayout back = findViewById(R.id.linea_back);
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        String uri = getIntent().getStringExtra("uri");
        if (TextUtils.isEmpty(uri)) {
            UiUtils.showToast(this, "视频地址有误");
            finish();
            // Returns before the player is set up, so nothing is loaded for an empty address.
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            UiUtils.showToast(this, "视频播放失败");
            // Returning true marks the error as handled, so only the toast appears instead of the
            // system's error dialog.
            return true;
        });
        mVideoView.setVideoURI(Uri.parse(uri));
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the player's resources are released while the view
        // still exists.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
