package ch.norberen.aklibrary.data;

/**
 * Base of the objects AkDatabase stores: each subclass is a table named after the class, with a
 * column per public field.
 */
public abstract class AkDatabasePojo {
}
