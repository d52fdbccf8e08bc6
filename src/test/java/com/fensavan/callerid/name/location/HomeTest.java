/*
 * Opens the home screen under Robolectric, clicks each of its buttons and checks the activity each
 * click starts. It then checks the toast shown when the data-usage intent cannot be resolved, and
 * that the back icon finishes the screen.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: the home screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        ATCINL_StartActivity home = Screens.open(ATCINL_StartActivity.class);
        // Drops the intents started while the screen came up, so each read after a click returns
        // the intent that click started.
        shadowOf(home).clearNextStartedActivities();
        // The data-usage button is kept out of these arrays because its target is a nested class,
        // which is checked only by its name suffix further down.
        int[] buttons = {R.id.btnnumberlocator, R.id.btncallerinfo, R.id.btncontactlist, R.id.btnsimcardinfo,
                R.id.btnbankinfo, R.id.btnrechargeplan, R.id.btnlocationinfo, R.id.btnnearbyplace, R.id.btncompass,
                R.id.btnphoneinfo, R.id.btnaudiomanager};
        String[] screens = {"NumberLocator.ATCINL_NumberLocatorSub", "CallerInfo.ATCINL_CallerInfo",
                "ContactList.ATCINL_ContactList", "SIMCardInfo.ATCINL_SIMCardInfoSub", "BankInfo.ATCINL_BankInfo",
                "RechargePlan.ATCINL_RechargePlan", "LocationInfo.ATCINL_LocationInfoSub",
                "NearByPlace.ATCINL_NearByPlaces", "Compass.ATCINL_CompassSub", "PhoneInfo.ATCINL_PhoneInfoSub",
                "AudioManager.ATCINL_AudioManager"};
        // The loop runs over screens.length and pairs entries by index, so both arrays must keep
        // the same length and order. A button with no matching name would go unchecked.
        for (int i = 0; i < screens.length; i++) {
            Screens.click(home, buttons[i]);
            assertEquals(home.getPackageName() + ".appData." + screens[i],
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        Screens.click(home, R.id.btndatausage);
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName()
                .endsWith("$DataUsageSummaryActivity"));
        // With checkActivities(true), startActivity fails for intents that no registered activity
        // resolves, so the second data-usage click takes its fallback path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.click(home, R.id.btndatausage);
        assertEquals("Not Supported!!!", ShadowToast.getTextOfLatestToast());

        Screens.click(home, R.id.ivback);
        assertTrue(home.isFinishing());
    }
}
