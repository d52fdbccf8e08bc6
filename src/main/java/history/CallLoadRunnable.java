/*
 * Copies every stored call from the screen's database into its callRecords list.
 */
package history;

import com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory.ATCINL_CallHistory;

/**
 * Fills the call history screen's list with the stored searches, newest first.
 */
public final class CallLoadRunnable implements Runnable {
    public final ATCINL_CallHistory.LoadCallsTask task;

    public CallLoadRunnable(ATCINL_CallHistory.LoadCallsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ATCINL_CallHistory owner = task.owner;
        // addAll appends, so records already in the list stay, and a second run would add the same
        // rows again.
        owner.callRecords.addAll(owner.database.getCallHistory());
    }
}
