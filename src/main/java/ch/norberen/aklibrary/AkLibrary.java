/*
 * Keeps the library's process-wide setup in one lazily created instance: the application context,
 * a log tag and a debug flag. The setup overloads all funnel into the six-argument form, which
 * passes the context to the internal storage and network managers. It sets up the database only
 * when both a name and a pojo array are given, and the helper class defaults to DBOpenHelper.
 * onResume and onPause start and stop the network manager, so network activity follows the host's
 * lifecycle after setup.
 */
package ch.norberen.aklibrary;

import android.content.Context;

import ch.norberen.aklibrary.data.AkDatabase;
import ch.norberen.aklibrary.data.AkDatabasePojo;
import ch.norberen.aklibrary.data.DBOpenHelper;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.storage.AkInternalStorage;

public class AkLibrary {

    private boolean mUser;

    /**
     * Singleton
     */
    private static AkLibrary mInstance = null;

    /**
     * Application context
     */
    private Context mContext;

    public String LOG_TAG;
    public boolean DEBUG;

    /**
     * Private constructor for singleton use
     */
    private AkLibrary() {
    }

    /**
     * Singleton instance getter
     *
     * @return the AkLibrary instance
     */
    public static AkLibrary getInstance() {
        if (mInstance == null)
            mInstance = new AkLibrary();
        return mInstance;
    }

    public void setup(Context context, boolean debug, String logTag) {
        setup(context, null, null, debug, logTag);
    }

    public void setup(Context context, String dbName, AkDatabasePojo[] pojos, boolean debug, String logTag) {
        setup(context, dbName, pojos, debug, logTag, DBOpenHelper.class);
    }

    public void setup(Context context, String dbName, AkDatabasePojo[] pojos, boolean debug, String logTag, Class dbhelperclass) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // long-lived singleton.
        this.mContext = context.getApplicationContext();
        this.LOG_TAG = logTag;
        this.DEBUG = debug;

        if (dbName != null && pojos != null) {
            AkDatabase.getInstance().setup(mContext, dbName, pojos, dbhelperclass);
        }

        AkInternalStorage.getInstance().setup(mContext);
        AkNetworkManager.getInstance().setup(mContext);
    }

    public void onResume() {
        AkNetworkManager.getInstance().start();
    }

    public void onPause() {
        AkNetworkManager.getInstance().stop();
    }

}
