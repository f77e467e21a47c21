/*
 * Base class that refreshes data over the network and skips requests made too soon after the last
 * success. Each refresh overload builds or takes an AkHttpRequest and ends in the four-argument
 * form. That form compares the time since the last recorded success under a cache key with
 * cacheSeconds, then either reports "not updated" or attaches an internal callback and hands the
 * request to the shared AkNetworkManager. Success times are stored in seconds in one
 * SharedPreferences file shared by every instance. Success callbacks are posted to the UI thread
 * when the context is an Activity.
 */
package ch.norberen.aklibrary.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ch.norberen.aklibrary.networking.AkHttpGetRequest;
import ch.norberen.aklibrary.networking.AkHttpRequest;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkRequest;
import ch.norberen.aklibrary.networking.AkResponseProcessor;

import java.util.Date;

public abstract class AkDataManager {

    /**
     * Network manager
     */
    private AkNetworkManager mNetworkManager = AkNetworkManager.getInstance();

    protected SharedPreferences mSettings;

    private Context mContext;

    public AkDataManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; every subclass opens the same file, so timestamps are
        // shared across managers and told apart only by key.
        mSettings = context.getSharedPreferences("AkDataManager-settings", 0);
        mContext = context;
    }

    public void refresh(String endPoint, AkResponseProcessor akResponseProcessor, int cacheSeconds, Callback callback) {
        AkHttpGetRequest request = new AkHttpGetRequest(endPoint, akResponseProcessor);
        request.setChannel(endPoint);
        refresh(request, cacheSeconds, callback);
    }

    public void refresh(String url, int cacheSeconds, Callback callback) {
        AkHttpGetRequest request = new AkHttpGetRequest(url);
        request.setChannel(url);
        refresh(request, cacheSeconds, callback);
    }

    public void refresh(String endPoint, AkResponseProcessor akResponseProcessor, Callback callback) {
        refresh(endPoint, akResponseProcessor, 0, callback);
    }

    public void refresh(AkHttpRequest request, Callback callback) {
        refresh(request, 0, callback);
    }

    public void refresh(AkHttpRequest request, int cacheSeconds) {
        refresh(request, cacheSeconds, null);
    }

    public void refresh(final AkHttpRequest request, final int cacheSeconds, final Callback callback) {
        // The request's URL is the cache key, so requests to the same URL share one timestamp.
        refresh(request, request.getUrl(), cacheSeconds, callback);
    }

    public void refresh(final AkHttpRequest request, final String lastUpdatedCacheKey, final int cacheSeconds, final Callback callback) {
        // A cacheSeconds of 0 turns the age check off, so the request is always sent.
        if (cacheSeconds != 0) {
            long now = new Date().getTime() / 1000;
            long lastUpdated = getLastUpdated(lastUpdatedCacheKey);

            // The age check runs only when a callback is given; with a null callback the request
            // is sent even inside the window. Example: last success at 1000, now 1030,
            // cacheSeconds 60; 30 < 60, so onSuccess(false) is reported and nothing is sent.
            if (callback != null) {
                if (now - lastUpdated < cacheSeconds) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(false);
                            }
                        });
                    } else {
                        callback.onSuccess(false);
                    }
                    return;
                }
            }
        }

        request.setInternalCallback(new AkRequest.AkRequestCallbackInternal() {
            @Override
            public void onSuccess() {
                // The timestamp is written only on success, so a failed request leaves the old
                // window in place. commit is synchronous, so it is stored before the callback
                // runs.
                updateLastUpdated(lastUpdatedCacheKey);
                if (callback != null) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(true);
                            }
                        });
                    } else {
                        callback.onSuccess(true);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // Unlike onSuccess, errors are not moved to the UI thread; they arrive on whatever
                // thread calls the internal callback.
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });

        mNetworkManager.sendRequest(request);
    }

    private long getLastUpdated(String key) {
        // A key never stored reads as 0, so the first refresh passes the age test.
        return mSettings.getLong("last_update_table_" + key, 0);
    }

    private void updateLastUpdated(String key) {
        int updated = (int) (new Date().getTime() / 1000);

        SharedPreferences.Editor editor = mSettings.edit();
        editor.putLong("last_update_table_" + key, updated);
        editor.commit();
    }

    /**
     * onSuccess gets true when a request completed and false when the stored data was still within
     * its cache window.
     */
    public interface Callback {
        void onSuccess(boolean updated);

        void onError(int code);
    }
}
