// Stand-in for the Mobile Ads SDK's settings manager (MobileAds.initialize, inlined in MyApplication): there is no ad server, so initialization completes at once and calls back the queued listeners.
package t5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import v6.w00;

public class o2_2 {

    private static o2_2 instance;

    // Lock for c, d and b.
    public final Object a = new Object();
    // Listeners waiting for initialization to complete.
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    // Initialization started.
    public boolean c;
    // Initialization complete.
    public boolean d;
    // Lock for f.
    public final Object e = new Object();
    public ClientApi f;

    public static synchronized o2_2 b() {
        if (instance == null) {
            instance = new o2_2();
        }
        return instance;
    }

    // The initialization status: whether it is complete.
    public Object a() {
        synchronized (a) {
            return d;
        }
    }

    public void e(Context context) {
        if (f == null) {
            f = new ClientApi();
        }
    }

    // Initializes on the calling thread.
    public void d(Context context) {
        // Needs e() first, or f is null; n2_2.a reaches complete() before this returns, whereas
        // the Mobile Ads SDK calls its initialization listener back later.
        f.initialize();
    }

    // Called through n2_2 when initialization has completed.
    void complete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    // Stand-in for the settings manager's client binder.
    public static class ClientApi {

        private n2_2 listener;
        private w00 adapterCreator;

        public void s1(n2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void j3(w00 adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        void initialize() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
