/*
 * Turns a button click into back navigation on its owner. Mode 0 calls onBackPressed on the start
 * activity, and any other mode calls it on the night-mode compass screen. Owner must be of the
 * type its mode casts to, or ClassCastException is thrown.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.Compass.Night.ATCINL_NightMode;
import androidx.appcompat.app.AppCompatActivity;

public final class OnBackPressClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public OnBackPressClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((ATCINL_StartActivity) owner).onBackPressed();
                break;
            default:
                ((ATCINL_NightMode) owner).onBackPressed();
                break;
        }
    }
}
