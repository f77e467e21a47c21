/*
 * Holds a floor record with an image reference, its building's stamp and name, and a rectangle
 * given by bottom-left and top-right latitude and longitude plus an angle. All of these numbers
 * are primitive doubles.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoFloorRealmProxyInterface {
    public String realmGet$level();
    /**
     * buildingStamp and building_name use different naming styles, but each is its own stored
     * field with its own getter and setter.
     */
    public String realmGet$buildingStamp();
    public String realmGet$building_name();
    public String realmGet$image();
    public String realmGet$stamp();
    /**
     * The corner coordinates are not declared in pair order. Each getter still pairs with its
     * setter by name, not by position.
     */
    public double realmGet$longitude_bottom_left();
    public double realmGet$latitude_top_right();
    public double realmGet$longitude_top_right();
    public double realmGet$latitude_bottom_left();
    public double realmGet$angle();
    public void realmSet$level(String value);
    public void realmSet$buildingStamp(String value);
    public void realmSet$building_name(String value);
    public void realmSet$image(String value);
    public void realmSet$stamp(String value);
    public void realmSet$longitude_bottom_left(double value);
    public void realmSet$latitude_top_right(double value);
    public void realmSet$longitude_top_right(double value);
    public void realmSet$latitude_bottom_left(double value);
    public void realmSet$angle(double value);
}
