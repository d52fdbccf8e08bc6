// Stand-in for GoogleApiClient (com.google.android.gms.common.api): the client, its Builder and its listener types.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import java.util.ArrayList;

public abstract class GoogleApiClient {

    public abstract void connect();

    public abstract void disconnect();

    /** The apis, connection callbacks and failure listeners of the client it builds. */
    public static class Builder {
        public final Context context;
        public final ArrayList<Api> apis = new ArrayList<>();
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        public final ArrayList<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        /**
         * Builds even when no api was added, while the library's build throws
         * IllegalArgumentException then.
         */
        public GoogleApiClientImpl build() {
            return new GoogleApiClientImpl(context, apis, connectionCallbacks, connectionFailedListeners);
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
