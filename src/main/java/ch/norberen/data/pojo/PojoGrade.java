/*
 * Stores one grade entry as a Realm object keyed by its url, with a name, a year and month and a
 * read flag; it can render itself as JSON and turn its month into a name.
 */
package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.DateFormatSymbols;

public class PojoGrade extends RealmObject implements Serializable {

    @PrimaryKey
    private String url;

    private String name;

    private int year;

    /**
     * New grades start unread; only setReaded changes the flag.
     */
    private boolean readed;

    private int month;

    public PojoGrade(){
        readed = false;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Maps month 1 to 12 onto the default locale's month names through index (month-1)%12, so 3
     * gives index 2, the third name, and 13 wraps to the first; month 0 gives index -1 and throws.
     */
    public String getMonthToString() {
        DateFormatSymbols dfs = new DateFormatSymbols();
        return dfs.getMonths()[(month-1)%12];
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Delegates to the shared Gson instance from UNIGEDataManager, so the text is this object's
     * fields as JSON.
     */
    @Override
    public String toString() {
        return UNIGEDataManager.getInstance().getGson().toJson(this);
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
