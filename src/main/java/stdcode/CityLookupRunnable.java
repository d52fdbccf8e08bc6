/*
 * Reads owner.query and replaces owner.stdResults with the database's answer. It touches no views
 * and returns nothing, so the results surface only where stdResults is read later.
 */
package stdcode;

import com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo.ATCINL_STDCodeInfo;

/**
 * City search of the STD screen: stores the STD entries of the typed city in stdResults.
 */
public final class CityLookupRunnable implements Runnable {
    public final ATCINL_STDCodeInfo.CitySearchTask task;

    public CityLookupRunnable(ATCINL_STDCodeInfo.CitySearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ATCINL_STDCodeInfo owner = task.owner;
        owner.stdResults = owner.stdCodeDb.findByCity(owner.query);
    }
}
