package util.callback;

import events.ConfigEvent;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface EventListener {
    void onEvent(ConfigEvent e);
}
