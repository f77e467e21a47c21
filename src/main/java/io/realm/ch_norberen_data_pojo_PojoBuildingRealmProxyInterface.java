/*
 * Reads and writes a building record that mixes scalar fields with two to-many links. floors and
 * restaurants come back as RealmList collections of other model classes, while the location is a
 * pair of primitive doubles.
 */
package io.realm;

import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.data.pojo.PojoRestaurant;

public interface ch_norberen_data_pojo_PojoBuildingRealmProxyInterface {
    public RealmList<PojoFloor> realmGet$floors();
    public RealmList<PojoRestaurant> realmGet$restaurants();
    public String realmGet$holidaysJSON();
    /**
     * latitude and longitude are primitive doubles, so they can never be null, and an unset
     * coordinate reads as 0.0 rather than as missing.
     */
    public double realmGet$latitude();
    public double realmGet$longitude();
    public String realmGet$name();
    public String realmGet$image_header();
    public String realmGet$stamp();
    public String realmGet$address();
    public String realmGet$description();
    public String realmGet$phone();
    public String realmGet$scheduleJSON();
    /**
     * resourceId is a boxed Integer, unlike the coordinates, so it may be null and must be checked
     * before unboxing.
     */
    public Integer realmGet$resourceId();
    public void realmSet$floors(RealmList<PojoFloor> value);
    public void realmSet$restaurants(RealmList<PojoRestaurant> value);
    public void realmSet$holidaysJSON(String value);
    public void realmSet$latitude(double value);
    public void realmSet$longitude(double value);
    public void realmSet$name(String value);
    public void realmSet$image_header(String value);
    public void realmSet$stamp(String value);
    public void realmSet$address(String value);
    public void realmSet$description(String value);
    public void realmSet$phone(String value);
    public void realmSet$scheduleJSON(String value);
    public void realmSet$resourceId(Integer value);
}
