/*
 * Shared back-arrow handler that forwards every click to the owner's onBackPressed, whatever mode
 * it was built with.
 */
package g3;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the audio manager (mode 0), current address (mode 1) and phone info (mode 2)
 * screens. Every mode goes back.
 */
public final class AudioBackListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public AudioBackListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Going through onBackPressed keeps any back handling that the owner overrides.
        owner.onBackPressed();
    }
}
