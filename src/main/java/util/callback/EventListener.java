/*
 * Listener that receives each Remote Config ConfigUpdate through onEvent.
 */
package util.callback;

import com.google.firebase.remoteconfig.ConfigUpdate;

public interface EventListener {
    void onEvent(ConfigUpdate e);
}
