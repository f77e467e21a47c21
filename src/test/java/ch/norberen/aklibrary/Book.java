package ch.norberen.aklibrary;

import java.util.List;

import ch.norberen.aklibrary.data.AkDatabasePojo;

/** A table of the store under test (AkDatabase names a table after the class). */
public class Book extends AkDatabasePojo {
    public String isbn;
    public String title;
    public int pages;
    public boolean borrowed;
    public List<String> authors;
}
