/*
 * Answers the ringing call through TelecomManager when the popup's answer button is tapped, using
 * the popup service's static application context.
 */
package helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;

import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYPopupService;

/**
 * Answer button of the incoming-call popup. Answering needs API 26 and the ANSWER_PHONE_CALLS
 * permission requested on the start screen.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public static final AnswerClickListener INSTANCE = new AnswerClickListener();

    @Override
    public final void onClick(View v) {
        Context context = ATCINL_MYPopupService.appContext;
        // acceptRingingCall is not available below API 26, and it would throw without the
        // permission, so both cases just log and return.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            Log.e("===", "Answering calls is not allowed");
            return;
        }
        try {
            context.getSystemService(TelecomManager.class).acceptRingingCall();
        } catch (SecurityException e) {
            Log.e("===", "acceptRingingCall: " + e.getMessage());
        }
    }
}
