package ch.norberen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkNetworkService;
import ch.norberen.aklibrary.storage.AkInternalStorage;
import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.stubserver.StubServer;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * What a phone gives the app and Robolectric doesn't: a fresh process for each launch, the stand-in
 * servers on this machine, the manifest's content providers created at the start, and the
 * in-process binding of aklibrary's network service.
 */
public final class TestHost {

    public static final int PORT = 8765;

    private TestHost() {
    }

    /**
     * Starts the stand-in server, forgets the singletons of the previous test's process, empties the
     * local store, sets up the data manager again (as the Application did, on the singletons of this
     * process) and lets AkNetworkManager bind its service. Call it before the app's screens run.
     */
    public static StubServer prepare() {
        StubServer server = StubServer.start(PORT);
        for (Class<?> singleton : new Class<?>[]{AkLibrary.class, AkNetworkManager.class, AkInternalStorage.class, OAuthManager.class}) {
            try {
                Field instance = singleton.getDeclaredField("mInstance");
                instance.setAccessible(true);
                instance.set(null, null);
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
        Realm.init(app);
        Realm.deleteRealm(new RealmConfiguration.Builder().build());
        UNIGEDataManager.setup(app);
        AkLibrary.getInstance().setup(app, false, "test");
        AkNetworkService service = Robolectric.setupService(AkNetworkService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AkNetworkService.class),
                service.onBind(new Intent(app, AkNetworkService.class)));
        return server;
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
}
