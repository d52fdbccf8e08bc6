/*
 * Tears down the incoming-call popup through the popup service's static state: it removes the view
 * if it is still attached, then stops the service.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYPopupService;

/**
 * Runs after the call goes idle: takes the popup off the screen and stops the popup service.
 */
public final class PopupHideRunnable implements Runnable {
    public static final PopupHideRunnable INSTANCE = new PopupHideRunnable();

    @Override
    public final void run() {
        View popup = ATCINL_MYPopupService.popupView;
        // A popup collapsed to its icon was already removed from the window.
        if (popup != null && popup.isAttachedToWindow()) {
            // Removing a detached view would throw, which is why the attachment check comes first.
            ATCINL_MYPopupService.windowManager.removeView(popup);
        }
        // appContext is set only once the popup service has been created.
        if (ATCINL_MYPopupService.appContext != null) {
            // Stopping a service that has already stopped does nothing, so running this a second
            // time has no further effect.
            ATCINL_MYPopupService.appContext.stopService(new Intent(ATCINL_MYPopupService.appContext, ATCINL_MYPopupService.class));
        }
    }
}
