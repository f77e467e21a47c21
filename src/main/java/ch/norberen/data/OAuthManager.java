package ch.norberen.data;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import ch.norberen.aklibrary.networking.AkHttpGetRequest;
import ch.norberen.aklibrary.networking.AkHttpPostRequest;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkRequest;
import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.pojo.PojoAttestation;
import ch.norberen.data.pojo.PojoExam;
import ch.norberen.data.pojo.PojoFee;
import ch.norberen.data.pojo.PojoGrade;
import ch.norberen.data.pojo.PojoLibraryBlock;
import ch.norberen.data.pojo.PojoLibraryFee;
import ch.norberen.data.pojo.PojoLibraryLoan;
import ch.norberen.data.pojo.PojoLibraryNote;
import ch.norberen.data.pojo.PojoLibraryRequest;
import ch.norberen.data.pojo.PojoLibraryUser;
import ch.norberen.data.pojo.PojoQRCode;
import ch.norberen.data.pojo.PojoStudentCard;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.unige.R;
import ch.norberen.utils.Config;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.GrantTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.realm.Realm;

/**
 * The sign-in: an OAuth password grant with AppAuth, the account data it opens, and the
 * authenticated requests made with its tokens.
 */
public class OAuthManager {

    /** OAuth's resource owner password grant (AppAuth names only the grants of its browser flow). */
    private static final String GRANT_TYPE_PASSWORD = "password";

    private static OAuthManager mInstance;

    private final Context mContext;
    private final AuthStateManager mAuthStateManager;
    private final AuthorizationServiceConfiguration mServiceConfiguration;
    private AuthorizationService mAuthService;
    private final List<oAuthCallback> mCallbacks = new CopyOnWriteArrayList<>();

    public interface oAuthCallback {
        void onSucces(PojoStudientAccount account);

        void onErrorGettingToken(String error);

        void onErrorGettingAcountData(PojoStudientAccount account, int errorStatus);

        void onErrorRefreshToken(String message);
    }

    /** Receives a valid access token, or null when signed out or when it could not be refreshed. */
    public interface FreshTokenAction {
        void execute(@Nullable String accessToken);
    }

    private OAuthManager(Context context) {
        mContext = context;
        String base = context.getString(R.string.oauth_hd);
        mServiceConfiguration = new AuthorizationServiceConfiguration(Uri.parse(base + "authorize"), Uri.parse(base + "token"));
        mAuthStateManager = new AuthStateManager(context, mServiceConfiguration);
    }

    /** Called by every screen: the first call builds the manager, later ones keep it. */
    public static void setup(Context context) {
        if (mInstance == null) {
            mInstance = new OAuthManager(context.getApplicationContext());
        }
    }

    public static OAuthManager getInstance() {
        return mInstance;
    }

    public AuthStateManager getAuthStateManager() {
        return mAuthStateManager;
    }

    public void addAuthCallback(oAuthCallback callback) {
        mCallbacks.add(callback);
    }

    public void removeOAuthCallback(oAuthCallback callback) {
        mCallbacks.remove(callback);
    }

    private synchronized AuthorizationService service() {
        if (mAuthService == null) {
            // AppAuth's default builder takes https only. Plain http is let through to this
            // machine alone, where the sign-in server of this build runs (see R.string.oauth_hd).
            mAuthService = new AuthorizationService(mContext, new AppAuthConfiguration.Builder()
                    .setConnectionBuilder(uri -> "127.0.0.1".equals(uri.getHost())
                            ? (HttpURLConnection) new URL(uri.toString()).openConnection()
                            : DefaultConnectionBuilder.INSTANCE.openConnection(uri))
                    .build());
        }
        return mAuthService;
    }

    /** Signs in with e-mail and password (password grant), then loads the account. */
    public void exchangeAuthorizationCode(String email, String password) {
        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("username", email);
        credentials.put("password", password);
        TokenRequest request = new TokenRequest.Builder(mServiceConfiguration, Config.OAUTH_CLIENT_ID)
                .setGrantType(GRANT_TYPE_PASSWORD)
                .setAdditionalParameters(credentials)
                .build();
        AuthState state = mAuthStateManager.getCurrent();
        service().performTokenRequest(request, (response, exception) -> {
            if (mAuthStateManager.getCurrent() != state) {
                // Signed out since it was asked: the answer is not this session's.
                return;
            }
            if (response == null) {
                for (oAuthCallback callback : mCallbacks) {
                    callback.onErrorGettingToken(exception == null ? null : exception.error);
                }
                return;
            }
            mAuthStateManager.updateAfterTokenResponse(response, null);
            refreshAccountData();
        });
    }

    /**
     * Hands a valid access token to the action, refreshing it first when it has expired. A failed
     * refresh is told to the callbacks (onErrorRefreshToken) and gives null.
     */
    public void performActionWithFreshToken(FreshTokenAction action) {
        AuthState state = mAuthStateManager.getCurrent();
        if (!state.isAuthorized()) {
            action.execute(null);
            return;
        }
        if (!state.getNeedsTokenRefresh()) {
            action.execute(state.getAccessToken());
            return;
        }
        TokenRequest request = new TokenRequest.Builder(mServiceConfiguration, Config.OAUTH_CLIENT_ID)
                .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                .setRefreshToken(state.getRefreshToken())
                .build();
        service().performTokenRequest(request, (response, exception) -> {
            if (mAuthStateManager.getCurrent() != state) {
                // Signed out since it was asked: the answer is not this session's.
                action.execute(null);
                return;
            }
            if (response == null) {
                String message = exception == null ? null : exception.error;
                for (oAuthCallback callback : mCallbacks) {
                    callback.onErrorRefreshToken(message);
                }
                action.execute(null);
                return;
            }
            mAuthStateManager.updateAfterTokenResponse(response, null);
            action.execute(response.accessToken);
        });
    }

    /** Loads the signed-in account, stores it and tells the callbacks. Does nothing when signed out. */
    public void refreshAccountData() {
        if (!mAuthStateManager.getCurrent().isAuthorized()) {
            return;
        }
        performActionWithFreshToken(token -> {
            if (token == null) {
                return;
            }
            AkHttpGetRequest request = new AkHttpGetRequest(mContext.getString(R.string.api_hd) + "account", new AkRequest.AkRequestCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!token.equals(mAuthStateManager.getCurrent().getAccessToken())) {
                        // Signed out (or in again) since it was asked: the answer is not this session's.
                        return;
                    }
                    PojoStudientAccount account;
                    try {
                        account = UNIGEDataManager.getInstance().getGson().fromJson(data, PojoStudientAccount.class);
                    } catch (RuntimeException e) {
                        Log.e("Unable to parse the account: " + e);
                        onError(-1, data);
                        return;
                    }
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // Updated in place: the objects that screens hold stay valid.
                        realm.executeTransaction(r -> r.copyToRealmOrUpdate(account));
                    }
                    PojoStudientAccount stored = getStudientAccount();
                    for (oAuthCallback callback : mCallbacks) {
                        callback.onSucces(stored);
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    PojoStudientAccount stored = getStudientAccount();
                    for (oAuthCallback callback : mCallbacks) {
                        callback.onErrorGettingAcountData(stored, code);
                    }
                }
            });
            request.setHeader("Authorization", "Bearer " + token);
            request.setChannel("account");
            AkNetworkManager.getInstance().sendRequest(request);
        });
    }

    /** The stored account as a detached copy (it goes into Bundles), or null when signed out. */
    @Nullable
    public PojoStudientAccount getStudientAccount() {
        try (Realm realm = Realm.getDefaultInstance()) {
            PojoStudientAccount account = realm.where(PojoStudientAccount.class).findFirst();
            return account == null ? null : realm.copyFromRealm(account);
        }
    }

    /** Forgets the tokens and every account and library-account data. */
    public void signOutConnectID() {
        mAuthStateManager.replace(new AuthState(mServiceConfiguration));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                deleteAccountData(r);
                deleteLibraryData(r);
            });
        }
    }

    private void deleteAccountData(Realm realm) {
        realm.delete(PojoStudientAccount.class);
        realm.delete(PojoExam.class);
        realm.delete(PojoGrade.class);
        realm.delete(PojoAttestation.class);
        realm.delete(PojoStudentCard.class);
        realm.delete(PojoQRCode.class);
        realm.delete(PojoFee.class);
    }

    private void deleteLibraryData(Realm realm) {
        realm.delete(PojoLibraryUser.class);
        realm.delete(PojoLibraryLoan.class);
        realm.delete(PojoLibraryRequest.class);
        realm.delete(PojoLibraryFee.class);
        realm.delete(PojoLibraryBlock.class);
        realm.delete(PojoLibraryNote.class);
    }

    /** Asks the server to e-mail the instructions to subscribe to the account's timetable. */
    public void sendInstructionCalendar(final UNIGEDataManager.SendInstructionCalendarCallback callback) {
        performActionWithFreshToken(token -> {
            if (token == null) {
                callback.onError();
                return;
            }
            AkHttpPostRequest request = new AkHttpPostRequest(mContext.getString(R.string.api_hd) + "account/calendar/instructions", new AkRequest.AkRequestCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String errorMessage) {
                    callback.onError();
                }
            });
            request.setHeader("Authorization", "Bearer " + token);
            AkNetworkManager.getInstance().sendRequest(request);
        });
    }

    /** Downloads a file of the account (a grade's or an attestation's PDF) with the access token. */
    public void DownloadAccountFile(String url, final UNIGEDataManager.OnFileLoaded callback) {
        performActionWithFreshToken(token -> {
            if (token == null) {
                callback.onFileError(401);
                return;
            }
            final ByteArrayOutputStream content = new ByteArrayOutputStream();
            AkHttpGetRequest request = new AkHttpGetRequest(url, new AkRequest.AkRequestCallbackCustom() {
                @Override
                public void onData(InputStream stream) {
                    try {
                        byte[] buffer = new byte[8192];
                        for (int read; (read = stream.read(buffer)) != -1; ) {
                            content.write(buffer, 0, read);
                        }
                    } catch (IOException e) {
                        Log.e("Unable to read the file: " + e);
                    }
                }

                @Override
                public void onSuccess(String data) {
                    callback.onFileLoaded(new ByteArrayInputStream(content.toByteArray()));
                }

                @Override
                public void onError(int code, String errorMessage) {
                    callback.onFileError(code);
                }
            });
            request.setCustomDataProcessing(true);
            request.setHeader("Authorization", "Bearer " + token);
            AkNetworkManager.getInstance().sendRequest(request);
        });
    }

    /** Called when a screen closes: frees AppAuth's service, which is built again when next needed. */
    public synchronized void onDestroy() {
        if (mAuthService != null) {
            mAuthService.dispose();
            mAuthService = null;
        }
    }
}
