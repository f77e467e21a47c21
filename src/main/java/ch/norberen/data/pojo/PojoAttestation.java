/*
 * Realm-persisted record of an attestation document identified by its URL, with the year and month
 * it belongs to and a read flag. It can turn its month into a localized month name and serialize
 * itself to JSON through the shared Gson instance.
 */
package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.DateFormatSymbols;

public class PojoAttestation extends RealmObject implements Serializable {

    private String name;
    /**
     * The URL is the primary key, so two attestations pointing at the same URL are the same stored
     * row.
     */
    @PrimaryKey private String url;
    private int year;
    private int month;
    private boolean readed;

    /**
     * A new attestation starts unread until setReaded(true) is called.
     */
    public PojoAttestation() {
        readed = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * DateFormatSymbols months are zero-based in the default locale, so month must be 0 to 11; for
     * example 2 gives March in English.
     */
    public String getMonthToString() {
        return new DateFormatSymbols().getMonths()[month];
    }

    @Override
    public String toString() {
        // JSON comes from the Gson held by the data manager singleton, so that singleton must be
        // set up before toString is called.
        return UNIGEDataManager.getInstance().getGson().toJson(this);
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
