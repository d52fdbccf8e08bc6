// Stand-in for GoogleApiClient (com.google.android.gms.common.api): the client, its Builder (a_2) and its listener types.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import l6.l0_2;

public abstract class GoogleApiClient {

    public abstract void connect();

    public abstract void disconnect();

    /** Builder: the apis, connection callbacks (l) and failure listeners (m) of the client it builds. */
    public static class a_2 {
        public final Context context;
        public final ArrayList<Api> apis = new ArrayList<>();
        public final ArrayList<b_2> l = new ArrayList<>();
        public final ArrayList<c_2> m = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        /** addApi */
        public a_2 a(Api api) {
            apis.add(api);
            return this;
        }

        /** build */
        public l0_2 b() {
            return new l0_2(context, apis, l, m);
        }
    }

    /** ConnectionCallbacks */
    public interface b_2 {
        /** onConnected */
        void G2(Bundle bundle);

        /** onConnectionSuspended */
        void N(int cause);
    }

    /** OnConnectionFailedListener */
    public interface c_2 {
        /** onConnectionFailed */
        void o(j6.b_2 result);
    }
}
