/*
 * Keeps one AuthState in memory, loaded lazily from private SharedPreferences as JSON and saved
 * again on each replace. updateAfterTokenResponse folds a token answer into the current state
 * through replace, and all three methods lock the same manager.
 */
package ch.norberen.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import ch.norberen.aklibrary.utilities.Log;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Keeps the sign-in state (AppAuth's AuthState with its tokens) across launches.
 */
public class AuthStateManager {

    private static final String PREFS = "AuthState";
    private static final String KEY_STATE = "state";

    private final SharedPreferences mPrefs;
    private final AuthorizationServiceConfiguration mConfiguration;
    private AuthState mCurrent;

    AuthStateManager(Context context, AuthorizationServiceConfiguration configuration) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mConfiguration = configuration;
    }

    public synchronized AuthState getCurrent() {
        if (mCurrent == null) {
            mCurrent = new AuthState(mConfiguration);
            // With no saved JSON, or JSON that fails to parse, the fresh state built from the
            // configuration stays, so getCurrent never returns null.
            String json = mPrefs.getString(KEY_STATE, null);
            if (json != null) {
                try {
                    mCurrent = AuthState.jsonDeserialize(json);
                } catch (JSONException e) {
                    Log.e("Unable to read the sign-in state: " + e);
                }
            }
        }
        return mCurrent;
    }

    public synchronized AuthState replace(AuthState state) {
        // apply saves in the background, but the field is set at once, so the next getCurrent sees
        // the new state.
        mPrefs.edit().putString(KEY_STATE, state.jsonSerializeString()).apply();
        mCurrent = state;
        return state;
    }

    public synchronized AuthState updateAfterTokenResponse(@Nullable TokenResponse response, @Nullable AuthorizationException exception) {
        // Updates the current object in place, so a state taken earlier from getCurrent is still
        // the same object afterwards.
        AuthState state = getCurrent();
        state.update(response, exception);
        return replace(state);
    }
}
