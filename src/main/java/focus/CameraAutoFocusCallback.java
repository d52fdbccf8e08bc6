/*
 * Logs whether a tap-to-focus attempt succeeded.
 */
package focus;

import android.hardware.Camera;
import android.util.Log;

/**
 * Result of a tap-to-focus on the telescope preview. The camera keeps the focus it found, so the
 * result is only logged.
 */
public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // Nothing else is done, so a failed focus is not retried.
        Log.d("CameraAutoFocus", "focused: " + success);
    }
}
