package com.fensavan.callerid.name.location.admanager;

/**
 * Completion callback does nothing; it only fills the listener slot.
 */
public final class InitializationListener implements r5.b_2 {

    public InitializationListener() {
        super();
    }

    @Override
    public final void a() {
    }
}
