/*
 * Opens the system data usage screen by naming its settings component explicitly. When the launch
 * throws, it shows a short "Not Supported!!!" toast and logs the exception instead.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;

public final class DataUsageSettingsClickListener implements View.OnClickListener {
    public final ATCINL_StartActivity activity;

    public DataUsageSettingsClickListener(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity;
        // getClass() throws NullPointerException on a null activity; this happens outside the try,
        // so it is not caught.
        context.getClass();
        try {
            Intent intent = new Intent();
            // An explicit component targets that settings activity directly; on devices without
            // it, startActivity throws ActivityNotFoundException.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context,"Not Supported!!!", Toast.LENGTH_SHORT).show();
            Log.d("HomeActivity Exception ", e.toString());
        }
    }
}
