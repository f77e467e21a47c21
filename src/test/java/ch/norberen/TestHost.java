package ch.norberen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Choreographer;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;

import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkNetworkService;
import ch.norberen.aklibrary.storage.AkInternalStorage;
import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.stubserver.StubServer;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.SplashActivity;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * What a phone gives the app and Robolectric doesn't: a fresh process for each launch, the stand-in
 * servers on this machine, the manifest's content providers created at the start, and the
 * in-process binding of aklibrary's network service.
 */
public final class TestHost {

    public static final int PORT = 8765;
    public static final String STUDENT = "camille.rochat@etu.campus.example";
    public static final String STUDENT_PASSWORD = "Tilleuls-2024";
    public static final String STAFF = "julien.berthoud@campus.example";
    public static final String STAFF_PASSWORD = "Lac-Personnel-7";

    private TestHost() {
    }

    /**
     * Starts the stand-in server, forgets the singletons of the previous test's process, empties the
     * local store, sets up the data manager again (as the Application did, on the singletons of this
     * process) and lets AkNetworkManager bind its service. Call it before the app's screens run.
     */
    public static StubServer prepare() {
        emptyStore();
        StubServer server = StubServer.start(PORT);
        for (Class<?> singleton : new Class<?>[]{AkLibrary.class, AkNetworkManager.class, AkInternalStorage.class, OAuthManager.class}) {
            try {
                instanceField(singleton).set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        UNIGEDataManager.setup(app);
        AkLibrary.getInstance().setup(app, false, "test");
        AkNetworkService service = Robolectric.setupService(AkNetworkService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AkNetworkService.class),
                service.onBind(new Intent(app, AkNetworkService.class)));
        resumeComposeDispatcher();
        return server;
    }

    /**
     * Lets the previous test's answers still on their way land, on its store, as they would have
     * before its process ended, then empties the local store.
     */
    public static void emptyStore() {
        if (instance(AkNetworkManager.class) != null) {
            waitFor(() -> AkNetworkManager.getInstance().getQueueSize() == 0);
        }
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.deleteRealm(new RealmConfiguration.Builder().build());
    }

    private static Field instanceField(Class<?> singleton) throws NoSuchFieldException {
        Field instance = singleton.getDeclaredField("mInstance");
        instance.setAccessible(true);
        return instance;
    }

    private static Object instance(Class<?> singleton) {
        try {
            return instanceField(singleton).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock moving on (animations), until the condition holds (network
     * answers arrive on other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Starts the launcher as a user does, "my faculties" already ticked (faculty 1 unless given),
     * and returns the main screen it opens, created and shown.
     */
    public static MainActivity startMain(String... faculties) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("pref_faculty", new HashSet<>(faculties.length == 0 ? Collections.singleton("1") : Arrays.asList(faculties)))
                .commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("The launcher opened " + next);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> true);
        return main;
    }

    /** Taps the bottom navigation's tab (0 dashboard, 1 account, 2 library, 3 map, 4 extras) and returns what it shows. */
    public static Fragment showTab(MainActivity main, int tab) {
        BottomNavigation navigation = main.findViewById(R.id.BottomNavigation);
        navigation.setSelectedIndex(tab, false);
        waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Signs in on the Account tab's form, as a user types and taps, and waits for the account to be stored. */
    public static void signIn(MainActivity main, String email, String password) {
        View form = showTab(main, 1).requireView();
        ((TextView) form.findViewById(R.id.edit_email)).setText(email);
        ((TextView) form.findViewById(R.id.edit_password)).setText(password);
        form.findViewById(R.id.validate_connection).performClick();
        waitFor(() -> OAuthManager.getInstance().getStudientAccount() != null);
    }

    /**
     * Robolectric empties the main looper's queue between tests, but Compose's UI dispatcher (one a
     * process) still waits for the dispatch it had posted there and would run nothing more (no
     * recomposition): post it again.
     */
    private static void resumeComposeDispatcher() {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            Field trampoline = AndroidUiDispatcher.class.getDeclaredField("scheduledTrampolineDispatch");
            Field frame = AndroidUiDispatcher.class.getDeclaredField("scheduledFrameDispatch");
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            for (Field field : new Field[]{trampoline, frame, callback}) {
                field.setAccessible(true);
            }
            Object dispatch = callback.get(dispatcher);
            if (trampoline.getBoolean(dispatcher)) {
                new Handler(Looper.getMainLooper()).post((Runnable) dispatch);
            }
            if (frame.getBoolean(dispatcher)) {
                ((AndroidUiDispatcher) dispatcher).getChoreographer().postFrameCallback((Choreographer.FrameCallback) dispatch);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
