/*
 * Moves the popup window by however far the finger has travelled since the down event, writing the
 * shared popup layout params and pushing them to the window manager.
 */
package helpers;

import android.view.MotionEvent;
import android.view.View;

import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYPopupService;

/**
 * Drags the incoming-call popup: the window offset follows the finger from where it went down.
 * The popup has centre gravity, so x and y are offsets from the middle of the screen.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public int startX;
    public int startY;
    public float touchX;
    public float touchY;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both the window's start offset and the raw screen position are saved, because
                // raw coordinates do not shift as the view itself moves.
                startX = ATCINL_MYPopupService.popupLayoutParams.x;
                startY = ATCINL_MYPopupService.popupLayoutParams.y;
                touchX = event.getRawX();
                touchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with start x 0, a down at raw x 300 and the finger now at 350, x
                // becomes 0 + 50 = 50.
                ATCINL_MYPopupService.popupLayoutParams.x = startX + (int) (event.getRawX() - touchX);
                ATCINL_MYPopupService.popupLayoutParams.y = startY + (int) (event.getRawY() - touchY);
                ATCINL_MYPopupService.windowManager.updateViewLayout(v, ATCINL_MYPopupService.popupLayoutParams);
                break;
        }
        // Returning true for the down event is what lets the view receive the move events that
        // follow.
        return true;
    }
}
