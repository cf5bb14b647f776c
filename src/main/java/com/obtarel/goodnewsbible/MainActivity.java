/*
 * Sets up the main layout, starts ad SDK initialisation and registers for push messages, without
 * waiting for any of them to finish.
 */
package com.obtarel.goodnewsbible;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.bible.AdInitListener;
import app.bible.SubscribeListener;
import app.bible.TokenListener;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The launcher: hosts the navigation graph, which starts at the welcome screen.
 */
public final class MainActivity extends AppCompatActivity {
    public final String tag = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new AdInitListener(this));
        // Subscription and token retrieval are asynchronous tasks whose outcomes reach only
        // SubscribeListener and TokenListener, each given this activity.
        FirebaseMessaging.getInstance().subscribeToTopic("bible").addOnCompleteListener(new SubscribeListener(this));
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenListener(this));
    }
}
