/*
 * Initialises the data manager and KPI manager with the application context when the process
 * starts, before any activity runs.
 */
package ch.norberen.unige;

import androidx.multidex.MultiDexApplication;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.utils.KPIManager;

public class UNIGEApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UNIGEDataManager.setup(getApplicationContext());
        KPIManager.INSTANCE.setup(getApplicationContext());
    }

}
