package ch.norberen.aklibrary;

import ch.norberen.aklibrary.data.AkDatabasePojo;

/** A second table of the store under test. */
public class Shelf extends AkDatabasePojo {
    public String code;
    public double height;
}
