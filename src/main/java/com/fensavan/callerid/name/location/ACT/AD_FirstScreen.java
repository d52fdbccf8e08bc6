/*
 * The start screen sets up Firebase Remote Config and launches a fetch-and-activate chain whose
 * result goes to a ConfigListener bound to this activity. It asks for a one-hour minimum fetch
 * interval. That setting is applied on a background executor, while the fetch uses the interval
 * already stored. Back is ignored.
 */
package com.fensavan.callerid.name.location.ACT;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import base.BaseActivity;

import com.fensavan.callerid.name.location.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ApplySettingsCall;
import com.google.firebase.remoteconfig.FetchResponseDropper;
import com.google.firebase.remoteconfig.FetchedConfigActivator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigFetcher;

import java.util.concurrent.Executor;

import listener.ConfigListener;

public class AD_FirstScreen extends BaseActivity {

    public FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.ad_activity_first_screen);

        TextView tvTxt = findViewById(R.id.tvtxt);
        // A TextView must be selected for marquee ellipsizing to scroll without having focus.
        tvTxt.setSelected(true);

        // Must run before getInstance(), which throws IllegalStateException if no default app
        // exists.
        FirebaseApp.initializeApp(AD_FirstScreen.this);
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds, so cached values are reused for up to an hour before the server is asked
        // again.
        builder.minimumFetchInterval = 3600L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(builder);

        Executor executor = remoteConfig.executor;
        // Settings are applied asynchronously on the remote config's executor, and the fetch below does not
        // wait for that task.
        Tasks.call(new ApplySettingsCall(remoteConfig, configSettings), executor);
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Read from stored metadata, falling back to the library default when nothing is stored.
        // The settings task above may not have run yet, so this value can differ from 3600.
        long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The chain runs fetch, drop the response, then activate on the remote config's executor. The
        // completion listener is tied to this activity's lifecycle.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new ConfigFetcher(fetchHandler, minimumFetchInterval))
                .onSuccessTask(new FetchResponseDropper())
                .onSuccessTask(remoteConfig.executor, new FetchedConfigActivator(remoteConfig))
                .addOnCompleteListener(AD_FirstScreen.this, new ConfigListener(AD_FirstScreen.this));
    }

    @Override
    public final void onBackPressed() {

    }
}
