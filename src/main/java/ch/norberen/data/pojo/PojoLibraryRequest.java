/*
 * Holds one hold request as stored by Realm, filled from UserRequestResponse.pojoLibraryRequest,
 * which copies each value without change. Every field has both a getter and a setter, so Kotlin
 * reads and writes them as properties, as that copy does with it.title = title.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A hold request of the user, keyed by the library system's request id. requestStatus is the raw
 * code, e.g. "ON_HOLD_SHELF".
 */
public class PojoLibraryRequest extends RealmObject {

    @PrimaryKey
    private String stamp;

    private String title;
    private String author;
    /**
     * Both pickup fields are plain strings copied as sent, unlike a loan's library and desk, which
     * are reduced from value-description pairs.
     */
    private String pickupLocation;
    private String pickupLocationLibrary;
    /**
     * From request_time; null when the answer lacks it.
     */
    private Date requestTime;
    /**
     * Set when the item waits for pickup (see PojoLibraryRequestExt.status).
     */
    private Date expiryDate;
    private String requestStatus;

    /**
     * Public no-argument constructor, which Realm needs to create instances.
     */
    public PojoLibraryRequest() {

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getPickupLocationLibrary() {
        return pickupLocationLibrary;
    }

    public void setPickupLocationLibrary(String pickupLocationLibrary) {
        this.pickupLocationLibrary = pickupLocationLibrary;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
