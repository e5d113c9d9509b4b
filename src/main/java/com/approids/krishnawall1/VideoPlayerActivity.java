/*
 * Reads a YouTube video id from its intent, loads it into the player view and leaves fullscreen
 * changes to FullscreenCallback; back leaves fullscreen before it closes the screen.
 */
package com.approids.krishnawall1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.FullscreenCallback;
import databinding.ActivityVideoPlayerBinding;

/**
 * Plays the YouTube video it was opened with, inline or in fullscreen.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * VideoClickListener puts the id under this same key.
     */
    public static final String EXTRA_VIDEO_ID = "videoId";
    public ActivityVideoPlayerBinding binding;
    public boolean isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        binding = new ActivityVideoPlayerBinding(findViewById(android.R.id.content));
        YouTubePlayerView player = binding.youtubePlayerView;
        player.addFullscreenListener(new FullscreenCallback(this, 0));
        player.loadVideo(getIntent().getStringExtra(EXTRA_VIDEO_ID));
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only exits fullscreen and the activity stays open.
        if (isFullscreen) {
            binding.youtubePlayerView.exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }
}
