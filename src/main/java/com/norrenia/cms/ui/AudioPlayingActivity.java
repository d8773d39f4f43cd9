/*
 * Shows the audio item passed in the intent's "entity" extra and toggles the shared music player
 * from one button. onCreate fills in the title and cover, then draws the button from the player's
 * current state. Each click pauses or resumes playback, redraws the button, and posts an
 * "AUDIO_PLAYING_STATE_CHANGE" intent on RxBus so other subscribers can follow the change.
 */
package com.norrenia.cms.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.core.R;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.model.FloatViewEntity;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.audioplayer.MusicAudioPlayMgrIjk;

/**
 * Full-screen audio: the playing item's cover and title, and a play/pause button for the music
 * player. The floating bar follows each change.
 */
public class AudioPlayingActivity extends AppCompatActivity {

    private ImageView playView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_playing);
        // A missing extra leaves the title and cover as the layout has them, and the button still
        // works.
        FloatViewEntity entity = (FloatViewEntity) getIntent().getSerializableExtra("entity");
        playView = findViewById(R.id.audio_play);
        if (entity != null) {
            ((TextView) findViewById(R.id.audio_title)).setText(entity.getTitle());
            ImageManager.getImageLoader().loadImage(findViewById(R.id.audio_cover), entity.getThumbUrl());
        }
        showPlaying();
        playView.setOnClickListener(v -> {
            MusicAudioPlayMgrIjk player = MusicAudioPlayMgrIjk.getInstance();
            if (player.isPlaying()) {
                player.pause();
            } else {
                // restart only resumes a prepared stream, so with nothing loaded a click changes
                // nothing but the redraw.
                player.restart();
            }
            showPlaying();
            RxBus.getInstance().post(new Intent("AUDIO_PLAYING_STATE_CHANGE"));
        });
    }

    private void showPlaying() {
        playView.setImageResource(MusicAudioPlayMgrIjk.getInstance().isPlaying()
                ? R.drawable.float_audio_pause : R.drawable.float_audio_play);
    }
}
