// Stand-in for FirebaseApp (com.google.firebase): the default app, holding its components by class (here the remote-config component).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // The app is made without reading options from resources, while the real initializeApp
            // returns null when none are found.
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized; call initializeApp(Context) first");
        }
        return defaultApp;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
