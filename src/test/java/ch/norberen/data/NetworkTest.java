/*
 * Robolectric tests of the app's network calls against the server TestHost.prepare sets up. setUp
 * also sets up the data and OAuth managers and resumes the library client before each test. Each
 * callback interface is adapted into an AtomicReference: a test starts a request, polls with
 * TestHost.waitFor until the reference is set, then asserts on the result. signIn is shared by the
 * tests that need an authorised session, and signOutConnectID ends it and clears the stored
 * account.
 */
package ch.norberen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import androidx.annotation.Nullable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ch.norberen.TestHost;
import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.data.api.BookBorrowErrorResponse;
import ch.norberen.data.api.BookBorrowResponse;
import ch.norberen.data.api.UserLoansResponse;
import ch.norberen.data.pojo.PojoBook;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoSearchSection;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.tpg.TpgControllerTask;
import ch.norberen.tpg.models.Line;
import io.realm.Realm;

/** The app's requests to its backend, sign-in, library and transport servers (the stand-in of stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTest {

    /**
     * Credentials the test server accepts; any other password is refused with invalid_grant.
     */
    static final String STUDENT = "camille.rochat@etu.campus.example";
    static final String PASSWORD = "Tilleuls-2024";

    private UNIGEDataManager mData;

    @Before
    public void setUp() {
        TestHost.prepare();
        Application app = RuntimeEnvironment.getApplication();
        UNIGEDataManager.setup(app);
        OAuthManager.setup(app);
        AkLibrary.getInstance().onResume();
        mData = UNIGEDataManager.getInstance();
    }

    /** Records what the sign-in callbacks say. */
    static class SignIn implements OAuthManager.oAuthCallback {
        /**
         * Stays null until a callback fires, which is what waitFor polls for. Errors are stored as
         * strings prefixed with the callback kind, e.g. "token:invalid_grant", so one field can
         * hold either outcome.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSucces(PojoStudientAccount account) {
            outcome.set(account);
        }

        @Override
        public void onErrorGettingToken(String error) {
            outcome.set("token:" + error);
        }

        @Override
        public void onErrorGettingAcountData(PojoStudientAccount account, int errorStatus) {
            outcome.set("account:" + errorStatus);
        }

        @Override
        public void onErrorRefreshToken(String message) {
            outcome.set("refresh:" + message);
        }
    }

    /**
     * Registers the recorder, starts the exchange, waits for any outcome, then removes the
     * callback so it misses later events; the assertion message is the outcome itself, so a failed
     * sign-in shows its error string.
     */
    static PojoStudientAccount signIn(String email, String password) {
        SignIn signIn = new SignIn();
        OAuthManager.getInstance().addAuthCallback(signIn);
        OAuthManager.getInstance().exchangeAuthorizationCode(email, password);
        TestHost.waitFor(() -> signIn.outcome.get() != null);
        OAuthManager.getInstance().removeOAuthCallback(signIn);
        assertTrue(String.valueOf(signIn.outcome.get()), signIn.outcome.get() instanceof PojoStudientAccount);
        return (PojoStudientAccount) signIn.outcome.get();
    }

    @Test
    public void signInWithTheRightPasswordStoresTheAccountAndAWrongOneIsRefused() {
        SignIn wrong = new SignIn();
        OAuthManager.getInstance().addAuthCallback(wrong);
        OAuthManager.getInstance().exchangeAuthorizationCode(STUDENT, "pas-le-bon");
        TestHost.waitFor(() -> wrong.outcome.get() != null);
        assertEquals("token:invalid_grant", wrong.outcome.get());
        // The refused exchange must also leave the auth state unauthorised.
        assertFalse(OAuthManager.getInstance().getAuthStateManager().getCurrent().isAuthorized());
        OAuthManager.getInstance().removeOAuthCallback(wrong);

        PojoStudientAccount account = signIn(STUDENT, PASSWORD);
        assertEquals("Camille Rochat", account.getName());
        assertTrue(OAuthManager.getInstance().getAuthStateManager().getCurrent().isAuthorized());
        assertFalse(account.getGrades().isEmpty());
        // A successful sign-in also stores the account in the data manager.
        assertEquals(account.getIdentifier(), mData.getStudientData().getIdentifier());
        assertTrue(mData.isStudent());

        // Signing out clears both the stored account and the authorised state.
        OAuthManager.getInstance().signOutConnectID();
        assertNull(mData.getStudientData());
        assertFalse(OAuthManager.getInstance().getAuthStateManager().getCurrent().isAuthorized());
    }

    @Test
    public void staticsFillTheStoreAndCallBack() {
        AtomicReference<String> outcome = new AtomicReference<>();
        // Either callback ends the wait; only "loaded" passes.
        mData.refreshStaticsData(new UNIGEDataManager.OnStaticLoaded() {
            @Override
            public void onStaticLoaded() {
                outcome.set("loaded");
            }

            @Override
            public void onStaticError() {
                outcome.set("error");
            }
        });
        TestHost.waitFor(() -> outcome.get() != null);
        assertEquals("loaded", outcome.get());

        // These counts and stamps come from the server's fixture data.
        assertEquals(6, mData.getBuildingsFromDb().size());
        PojoBuilding sciences = mData.getBuildingFromStamp("jntpg1ixsbywbpup");
        assertFalse(sciences.getFloors().isEmpty());
        // Floors reached through the building and through getFloorFromStamp must agree.
        assertEquals(sciences.getFloors().get(0).getStamp(), mData.getFloorFromStamp(sciences.getFloors().get(0).getStamp()).getStamp());
        assertTrue(sciences.getResourceId() != 0);
        PojoFaculty faculty = mData.getFacultiesForLibraries().get(0);
        assertNotNull(faculty.getOrganisation().getName());
        List<PojoLibrary> libraries = mData.getLibrariesFromDb();
        assertFalse(libraries.isEmpty());
        // Only the first library's building_stamp is checked to resolve to a stored building.
        assertNotNull(mData.getBuildingFromStamp(libraries.get(0).getBuilding_stamp()));
    }

    @Test
    public void searchGivesSectionsForAQueryAndNothingForAnEmptyOne() {
        AtomicReference<List<PojoSearchSection>> found = new AtomicReference<>();
        AtomicReference<Boolean> empty = new AtomicReference<>();
        UNIGEDataManager.SearchCallback callback = new UNIGEDataManager.SearchCallback() {
            @Override
            public void onSuccess(List<PojoSearchSection> sections, boolean isEmpty) {
                empty.set(isEmpty);
                found.set(sections);
            }

            @Override
            public void onError() {
                found.set(null);
                empty.set(null);
            }
        };
        // A blank query answers at once: there is no wait before the asserts, and it reports
        // isEmpty with an empty list.
        mData.search("  ", callback);
        assertTrue(empty.get());
        assertTrue(found.get().isEmpty());

        // Reset so the wait below ends on the new answer, not on the empty list left by the blank
        // query.
        found.set(null);
        mData.search("sciences", callback);
        TestHost.waitFor(() -> found.get() != null);
        assertFalse(empty.get());
        List<String> names = new ArrayList<>();
        for (PojoSearchSection section : found.get()) {
            names.add(section.name);
            assertFalse(section.objects.isEmpty());
        }
        // The collected names form the failure message, so a missing section shows what did come
        // back.
        assertTrue(names.toString(), names.contains("buildings") && names.contains("libraries"));
    }

    /**
     * Stores the response when there is one, else the error body, and "error" for onError, so
     * tests can tell the three outcomes apart by type.
     */
    static class Borrow implements UNIGEDataManager.OnBookBorrowLoaded {
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onBookBorrowLoaded(@Nullable BookBorrowResponse response, @Nullable BookBorrowErrorResponse error) {
            outcome.set(response != null ? response : error);
        }

        @Override
        public void onError() {
            outcome.set("error");
        }
    }

    @Test
    public void aBorrowAddsALoanAndTheSameBorrowAgainIsRefused() {
        Borrow signedOut = new Borrow();
        // Before any sign-in, the borrow ends in onError.
        mData.borrowBook("1000234579", signedOut);
        TestHost.waitFor(() -> signedOut.outcome.get() != null);
        assertEquals("error", signedOut.outcome.get());

        signIn(STUDENT, PASSWORD);
        Borrow first = new Borrow();
        mData.borrowBook("1000234579", first);
        TestHost.waitFor(() -> first.outcome.get() != null);
        BookBorrowResponse loan = (BookBorrowResponse) first.outcome.get();
        assertTrue(loan.getSuccess());
        assertEquals("1000234579", loan.getLoan().getPojoLibraryLoan().getBarcode());

        Borrow again = new Borrow();
        mData.borrowBook("1000234579", again);
        TestHost.waitFor(() -> again.outcome.get() != null);
        // A second borrow of the same barcode returns an error body flagged as already borrowed;
        // the cast fails if a success came back instead.
        assertTrue(((BookBorrowErrorResponse) again.outcome.get()).isAlreadyBorrowedError());

        AtomicReference<UserLoansResponse> user = new AtomicReference<>();
        mData.getStudentLoans(new UNIGEDataManager.OnStudentLoansLoaded() {
            @Override
            public void onStudentsLoanLoaded(@Nullable UserLoansResponse objects) {
                user.set(objects);
            }

            @Override
            public void onError() {
            }
        });
        TestHost.waitFor(() -> user.get() != null);
        boolean listed = false;
        // |= keeps listed true once any loan carries the barcode.
        for (var item : user.get().getUserLoans().getItemLoans()) {
            listed |= "1000234579".equals(item.getPojoLibraryLoan().getBarcode());
        }
        assertTrue(listed);
    }

    @Test
    public void catalogueSearchEchoesTheQuery() {
        AtomicReference<ArrayList<PojoBook>> books = new AtomicReference<>();
        AtomicReference<String> echo = new AtomicReference<>();
        mData.searchBookData("glaciers", new UNIGEDataManager.OnBookLoaded() {
            @Override
            public void onBookLoaded(ArrayList<PojoBook> objectsFound, String search) {
                echo.set(search);
                books.set(objectsFound);
            }

            @Override
            public void onBookError() {
            }
        });
        TestHost.waitFor(() -> books.get() != null);
        assertEquals("glaciers", echo.get());
        assertEquals("Les glaciers des Alpes", books.get().get(0).getTitle());
    }

    /**
     * Returns the whole body as a String, or the error code boxed as an Integer, so callers can
     * tell them apart.
     */
    private static Object download(String url) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        OAuthManager.getInstance().DownloadAccountFile(url, new UNIGEDataManager.OnFileLoaded() {
            @Override
            public void onFileLoaded(InputStream inputStream) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try {
                    // Reads the stream to the end; an IOException is rethrown as an AssertionError
                    // so the test fails.
                    inputStream.transferTo(bytes);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                outcome.set(bytes.toString());
            }

            @Override
            public void onFileError(int errorCode) {
                outcome.set(errorCode);
            }
        });
        TestHost.waitFor(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void aGradePdfNeedsTheSignIn() {
        PojoStudientAccount account = signIn(STUDENT, PASSWORD);
        String url = account.getGrades().get(0).getUrl();
        // "%PDF" is the header every PDF file starts with.
        assertTrue(String.valueOf(download(url)).startsWith("%PDF"));

        OAuthManager.getInstance().signOutConnectID();
        // 401 is boxed to Integer and compared with the Integer that onFileError stored.
        assertEquals(401, download(url));
    }

    @Test
    public void nextDeparturesNearAPointGroupedByLine() {
        AtomicReference<List<Line>> lines = new AtomicReference<>();
        Location near = new Location("test");
        near.setLatitude(46.2015);
        near.setLongitude(6.142);
        // lines::set is the task's only callback; each line must carry stops, and its first stop
        // must carry departures.
        new TpgControllerTask(lines::set).execute(near);
        TestHost.waitFor(() -> lines.get() != null);
        assertFalse(lines.get().isEmpty());
        for (Line line : lines.get()) {
            assertFalse(line.stops.isEmpty());
            assertFalse(line.stops.get(0).departures.isEmpty());
        }
    }
}
