// Stand-in for the Remote Config server (the server's side): the key -> value pairs it serves to this app on a fetch.
package firebase;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigServer {

    private RemoteConfigServer() {
    }

    // A fresh copy of the served values, as one fetch response.
    public static Map<String, String> fetch() {
        HashMap<String, String> values = new HashMap<>();
        values.put("ads_enabled", "true");
        values.put("alternate_mode", "true");
        values.put("interstitial_interval", "30");
        values.put("ad_parity", "0");
        values.put("app_open_ad_id", "app-open-unit");
        values.put("interstitial_ad_id", "interstitial-unit");
        values.put("native_ad_id", "native-unit");
        return values;
    }
}
