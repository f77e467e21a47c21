package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A restaurant of a building. Its menus (PojoMenus) refer to it by stamp. Serializable like the
 * PojoBuilding that holds it.
 */
public class PojoRestaurant extends RealmObject implements Serializable {

    @PrimaryKey
    private String stamp;

    private String name;
    private String image_icon;
    private String image_header;
    private double latitude;
    private double longitude;

    public PojoRestaurant() {

    }

    public String getStamp() {
        return stamp;
    }

    public String getName() {
        return name;
    }

    public String getImage_icon() {
        return image_icon;
    }

    public String getImage_header() {
        return image_header;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
