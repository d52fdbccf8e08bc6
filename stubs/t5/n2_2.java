// Stand-in for the Mobile Ads SDK's initialization-complete callback: tells the settings manager that initialization has completed.
package t5;

public class n2_2 {

    private final o2_2 settingManager;

    public n2_2(o2_2 settingManager) {
        this.settingManager = settingManager;
    }

    public void a() {
        settingManager.complete();
    }
}
