/*
 * Single back handler reused across screens; the mode only records which screen built it and does
 * not change what a click does.
 */
package handlers;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of several screens. Every mode (0: bank info, camera mode; 1: number locator menu,
 * search details, contact list; 2: USSD info) sends the click to the owner's onBackPressed, so the
 * owner is typed as a plain Activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public BackClickListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Routing through onBackPressed keeps each screen's own back behaviour.
        owner.onBackPressed();
    }
}
