/*
 * Settings screen for the incoming-call popup. onCreate reads the stored flag, shows it on the
 * switch and starts the background service if the flag is on. Each later switch change is written
 * back to the same preference, and a change to on starts the service again.
 */
package com.fensavan.callerid.name.location.appData.CallerInfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYBGService;

import base.BaseActivity;

import helpers.ForegroundStarter;

/**
 * Caller Information settings: the "Incoming Call" switch turns the incoming-call popup on or
 * off (stored as call_setings/in_call_value, on by default, read by ATCINL_MYPhoneStateReciever).
 * While it is on, the background service runs.
 */
public class ATCINL_CallerInfo extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public SharedPreferences preferences;
    public Switch incomingSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_callerinfo);

        ImageView ivback = findViewById(R.id.ivback);
        ivback.setOnClickListener(this);
        ((TextView) findViewById(R.id.tvtitle)).setText("Caller Information");

        preferences = getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        incomingSwitch = findViewById(R.id.swincomingcall);
        boolean on = preferences.getBoolean("in_call_value", true);
        // Checked before the listener is attached, so restoring the saved state does not fire
        // onCheckedChanged and rewrite the preference.
        incomingSwitch.setChecked(on);
        incomingSwitch.setOnCheckedChangeListener(this);
        if (on) {
            startBackgroundService();
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow acts like the system back key; ivback is the only view given this
        // listener.
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply writes to disk in the background, but the new value is visible at once to later
        // reads of this SharedPreferences.
        preferences.edit().putBoolean("in_call_value", isChecked).apply();
        if (isChecked) {
            startBackgroundService();
        }
    }

    private void startBackgroundService() {
        // Called from onCreate and on every switch to on, so it may run while the service is
        // already running.
        ForegroundStarter.startForegroundService(this, new Intent(this, ATCINL_MYBGService.class));
    }
}
