/*
 * The main activity: each time it is created, after the framework's onCreate, it hands itself to
 * FloatAudioManager's shared instance.
 */
package com.norrenia.tms.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.home.FloatAudioManager;

/**
 * The launcher, the app's main activity.
 */
public class TmsMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FloatAudioManager.getInstance().setMainActivity(this);
    }
}
