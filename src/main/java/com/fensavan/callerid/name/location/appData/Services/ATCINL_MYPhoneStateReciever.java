/*
 * Reacts to phone-state broadcasts. When the phone rings and the stored "in_call_value" setting is
 * on, it saves the intent and starts ATCINL_MYPopupService, as a foreground service from API 26.
 * When the call goes idle, it hides the shared popup view at once and posts PopupHideRunnable 1.5
 * seconds later. Off-hook is only logged. The static lastIntent is how the popup service's
 * onCreate gets the incoming number.
 */
package com.fensavan.callerid.name.location.appData.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import helpers.ForegroundStarter;
import helpers.PopupHideRunnable;

public class ATCINL_MYPhoneStateReciever extends BroadcastReceiver {
    /**
     * Static so ATCINL_MYPopupService can read the number from it. It is set before the number
     * check and never cleared, so it holds the last ringing intent until the next one arrives.
     */
    public static Intent lastIntent;
    public boolean inCallEnabled;
    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        // The setting is read on every broadcast, so a change applies from the next call state. A
        // missing key counts as enabled.
        inCallEnabled = sp.getBoolean("in_call_value", true);
        // Broadcasts without extras carry no state and are ignored.
        if (intent.getExtras() == null)
            return;

        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        if(state != null)
        {
            if ((state.equals(TelephonyManager.EXTRA_STATE_RINGING)))
            {
                //Incoming call
                if (inCallEnabled) {
                    try {
                        lastIntent=intent;
                        Log.e("===", "onReceive: " + lastIntent+"\nincoming_number: "+intent.getStringExtra("incoming_number"));
                        // A missing number makes equals throw, and the catch below swallows it, so
                        // no popup starts. An empty number also skips the popup.
                        if (!intent.getStringExtra("incoming_number").equals("")) {
                            Log.e("===", "OPEN");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From API 26 the started service must then call startForeground,
                                // which ATCINL_MYPopupService does in its onCreate.
                                ForegroundStarter.startForegroundService(context,new Intent(context, ATCINL_MYPopupService.class));
                            } else {
                                context.startService(new Intent(context, ATCINL_MYPopupService.class));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.e("===", "Please turn on Incoming Call in Caller Information");
                }
            }
            // These are separate checks, but one state string can match at most one of them.
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE))
            {
                //Disconnect Call
                sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
                Log.e("===", "EXTRA_STATE_IDLE Called");
                if (ATCINL_MYPopupService.popupView != null)
                {
                    // GONE hides the popup at once, before PopupHideRunnable runs.
                    ATCINL_MYPopupService.popupView.setVisibility(View.GONE);
                }

                // new Handler() attaches to the calling thread's looper; for a receiver's
                // onReceive this is the main thread.
                new Handler().postDelayed(PopupHideRunnable.INSTANCE,1500);
            }
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))
            {
                //Answer Call
                sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
                Log.e("===", "EXTRA_STATE_OFFHOOK Called");
            }
        }

    }
}
