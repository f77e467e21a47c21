/*
 * Stores one floor as a Realm object keyed by stamp, with a level, a building stamp and building
 * name, an image reference, an angle and the latitude and longitude of two opposite corners. The
 * Gson annotation shows instances are filled from JSON, where the underscored field names match
 * JSON keys directly and only image is read from a different key. Only plain getters and setters
 * follow, and no field is checked or derived.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoFloor extends RealmObject {


    private String buildingStamp;

    private double angle;

    private String building_name;

    private String level;
    /**
     * Gson reads and writes this field under the JSON key image_medium rather than under its own
     * name.
     */
    @SerializedName("image_medium")
    private String image;
    /**
     * The four coordinates give the bottom-left and top-right corners of a rectangle; nothing here
     * checks that bottom-left really lies below and left of top-right.
     */
    private double latitude_bottom_left;
    private double latitude_top_right;
    private double longitude_bottom_left;
    private double longitude_top_right;

    /**
     * As the primary key, a floor saved with an existing stamp targets the same row.
     */
    @PrimaryKey
    private String stamp;

    public PojoFloor(){

    }

    public String getBuildingStamp() {
        return buildingStamp;
    }

    public void setBuildingStamp(String buildingStamp) {
        this.buildingStamp = buildingStamp;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getLatitude_bottom_left() {
        return latitude_bottom_left;
    }

    public void setLatitude_bottom_left(double latitude_bottom_left) {
        this.latitude_bottom_left = latitude_bottom_left;
    }

    public double getLatitude_top_right() {
        return latitude_top_right;
    }

    public void setLatitude_top_right(double latitude_top_right) {
        this.latitude_top_right = latitude_top_right;
    }

    public double getLongitude_bottom_left() {
        return longitude_bottom_left;
    }

    public void setLongitude_bottom_left(double longitude_bottom_left) {
        this.longitude_bottom_left = longitude_bottom_left;
    }

    public double getLongitude_top_right() {
        return longitude_top_right;
    }

    public void setLongitude_top_right(double longitude_top_right) {
        this.longitude_top_right = longitude_top_right;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }
}
