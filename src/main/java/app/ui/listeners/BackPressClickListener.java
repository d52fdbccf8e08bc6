/*
 * Click listener that presses back on the activity chosen by kind. Kind 0 expects the compass
 * screen, and any other value expects the SIM-details screen.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMDetails;

public final class BackPressClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    // selects which activity type target is
    public final int kind;

    /**
     * kind must match the activity passed, or onClick throws ClassCastException.
     */
    public BackPressClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        switch (kind) {
            case 0: {
                ATCINL_CompassSub act = (ATCINL_CompassSub) target;
                act.onBackPressed();
                break;
            }
            // Every kind except 0 lands here.
            default: {
                ATCINL_SIMDetails act = (ATCINL_SIMDetails) target;
                act.onBackPressed();
                break;
            }
        }
    }
}
