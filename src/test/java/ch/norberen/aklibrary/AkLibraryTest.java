/*
 * Checks aklibrary's SQLite object store end to end. `AkLibrary.setup` receives a database name
 * and prototype `Book` and `Shelf` instances, and `AkDatabase` then stores objects under table
 * names and reads them back with SQL into those classes, including a list field, a boolean, an int
 * and a double.
 */
package ch.norberen.aklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ch.norberen.aklibrary.data.AkDatabase;
import ch.norberen.aklibrary.data.AkDatabasePojo;

/** The aklibrary SQLite object store: one table per AkDatabasePojo class, objects in and out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AkLibraryTest {

    /**
     * Builds a `Book` with every field set. The varargs authors become a fixed-size list, which
     * must survive the round trip in order.
     */
    private static Book book(String isbn, String title, int pages, boolean borrowed, String... authors) {
        Book book = new Book();
        book.isbn = isbn;
        book.title = title;
        book.pages = pages;
        book.borrowed = borrowed;
        book.authors = Arrays.asList(authors);
        return book;
    }

    @Test
    public void storesAndReadsObjectsOfTwoClasses() {
        // `setup` must run before `AkDatabase.getInstance`; the prototypes name the tables `book`
        // and `shelf` that the queries below read.
        AkLibrary.getInstance().setup(RuntimeEnvironment.getApplication(), "store.db",
                new AkDatabasePojo[]{new Book(), new Shelf()}, false, "test");
        AkDatabase db = AkDatabase.getInstance();

        db.storeObject("book", book("111", "Les Misérables", 1500, true, "Hugo"));
        // `storeObjects` writes several objects of one class in a single call, next to
        // `storeObject` for one.
        db.storeObjects("book", Arrays.asList(book("222", "Germinal", 590, false, "Zola"),
                book("333", "Candide", 120, false, "Voltaire", "Anonyme")), Book.class);
        Shelf shelf = new Shelf();
        shelf.code = "A1";
        shelf.height = 1.85;
        db.storeObject("shelf", shelf);

        // Ordered by pages (120, 590, 1500), so index 0 is Candide and index 2 is Les Misérables.
        List<Book> books = db.selectAsObjects("SELECT * FROM book ORDER BY pages", null, Book.class);
        assertEquals(3, books.size());
        assertEquals("Candide", books.get(0).title);
        assertEquals(Arrays.asList("Voltaire", "Anonyme"), books.get(0).authors);
        assertFalse(books.get(0).borrowed);
        assertTrue(books.get(2).borrowed);
        assertEquals(1500, books.get(2).pages);

        // The "?" is bound to "222", and `selectAsObject` returns one mapped row.
        Book one = db.selectAsObject("SELECT * FROM book WHERE isbn = ?", new String[]{"222"}, Book.class);
        assertEquals("Germinal", one.title);

        List<Shelf> shelves = db.selectAsObjects("SELECT * FROM shelf", null, Shelf.class);
        assertEquals(1, shelves.size());
        assertEquals("A1", shelves.get(0).code);
        // The double is compared with a small tolerance after being stored in SQLite.
        assertEquals(1.85, shelves.get(0).height, 0.0001);
    }
}
