/*
 * Realm-stored room record with plain getters and setters on a stamp-keyed row, plus getFloor,
 * which turns floor_stamp into its PojoFloor through the UNIGEDataManager singleton each time it
 * is called rather than holding a link to the floor.
 */
package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A room, placed on its floor plan by its coordinates. Serializable so FloorActivity can receive
 * it whole.
 */
public class PojoRoom extends RealmObject implements Serializable {

    /**
     * As primary key, stamp identifies the row; Realm holds at most one room per stamp.
     */
    @PrimaryKey
    private String stamp;

    private String name;
    private String floor_stamp;
    private double latitude;
    private double longitude;

    /**
     * Realm needs the public no-argument constructor to build instances.
     */
    public PojoRoom() {

    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFloor_stamp() {
        return floor_stamp;
    }

    public void setFloor_stamp(String floor_stamp) {
        this.floor_stamp = floor_stamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The stored floor whose stamp is floor_stamp, or null.
     */
    public PojoFloor getFloor() {
        // Nothing is cached, so each call repeats the lookup.
        return UNIGEDataManager.getInstance().getFloorFromStamp(floor_stamp);
    }
}
