package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.AudioManager.ATCINL_AudioManager;

/**
 * Callback handed to AdManager. onAdClosed() only starts the audio manager screen from the start
 * activity.
 */
public final class AudioManagerLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public AudioManagerLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_AudioManager.class));
    }
}
