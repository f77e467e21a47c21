/*
 * Holds one library fee as a Realm object keyed by stamp, with a title, an owner, a balance and a
 * creation date, read and written only through plain accessors.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoLibraryFee extends RealmObject {

    @PrimaryKey
    private String stamp;

    private String title;
    /**
     * Boxed Double, so an unset balance stays null instead of 0, unlike the primitive amounts in
     * PojoFee.
     */
    private Double balance;
    private String owner;
    private Date creationDate;

    public PojoLibraryFee() {

    }


    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
