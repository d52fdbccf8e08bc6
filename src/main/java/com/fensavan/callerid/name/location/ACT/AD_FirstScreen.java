package com.fensavan.callerid.name.location.ACT;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import base.BaseActivity;

import com.fensavan.callerid.name.location.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import common.ConfigConverter;

import config.ApplySettingsCall;
import config.ConfigCache;
import config.ConfigFetchOptions;
import config.ConfigSettings;

import fetch.ConfigFetcher;

import java.util.concurrent.Executor;

import listener.BankItemCallback;
import listener.ConfigListener;

public class AD_FirstScreen extends BaseActivity {

    public ConfigCache configCache;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.ad_activity_first_screen);

        TextView tvTxt = findViewById(R.id.tvtxt);
        // A TextView with marquee ellipsizing scrolls only while selected.
        tvTxt.setSelected(true);

        // Initialized here because getInstance is read on the next line.
        FirebaseApp.initializeApp(AD_FirstScreen.this);
        configCache = FirebaseApp.getInstance().get(ConfigFetchOptions.class).getDefault();

        ConfigSettings.Builder builder = new ConfigSettings.Builder();
        // 3600 seconds, so a fresh fetch happens at most once an hour.
        builder.minimumFetchInterval = 3600L;
        ConfigSettings configSettings = new ConfigSettings(builder);

        Executor executor = configCache.executor;
        // Settings are applied asynchronously on the cache executor, and the fetch below does not
        // wait for that task.
        Tasks.call(new ApplySettingsCall(configCache, configSettings), executor);
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = configCache.fetchHandler;
        // The stored interval is read now, falling back to the handler's default. A value being
        // written by the task above may not be visible yet.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // The chain runs fetch, convert, then apply on the cache executor. The completion listener
        // is tied to this activity's lifecycle.
        fetchHandler.e.b().continueWithTask(fetchHandler.c, new ConfigFetcher(fetchHandler, minimumFetchInterval))
                .onSuccessTask(new ConfigConverter())
                .onSuccessTask(configCache.executor, new BankItemCallback(configCache))
                .addOnCompleteListener(AD_FirstScreen.this, new ConfigListener(AD_FirstScreen.this));
    }

    /**
     * Back does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }
}
