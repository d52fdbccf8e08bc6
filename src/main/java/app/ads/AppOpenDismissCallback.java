/*
 * Adapts a DismissListener to AppOpenManager.AdDisplayCallback. The listener sits in a final
 * field, so the step to run after the app-open ad is fixed once this object is built.
 */
package app.ads;

import com.fensavan.callerid.name.location.admanager.AppOpenManager;

/**
 * Handed to AppOpenManager.showAdIfAvailable: its callback runs when the app-open ad is dismissed
 * or fails to show, or at once when there is no ad to show.
 */
public final class AppOpenDismissCallback implements AppOpenManager.AdDisplayCallback {

    public final DismissListener callback;

    public AppOpenDismissCallback(DismissListener callback) {
        this.callback = callback;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
