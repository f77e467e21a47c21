/*
 * Declares the pair of methods Realm uses to read and write each stored field of the book model: a
 * realmGet$ method returns the field's current value and a realmSet$ method with the same suffix
 * takes the new one. Every field here is a String, so the types themselves allow null for any of
 * them.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoBookRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$format();
    public String realmGet$type();
    public String realmGet$title();
    public String realmGet$cover();
    public String realmGet$link();
    public String realmGet$creator();
    public String realmGet$description();
    public String realmGet$creationdate();
    public String realmGet$ispartof();
    public String realmGet$rero();
    public String realmGet$mainLocation();
    public String realmGet$subLocation();
    public String realmGet$isbn();
    public String realmGet$callNumber();
    public String realmGet$availability();
    /**
     * Each setter matches the getter with the same suffix, and both must keep the same type
     * because they read and write one stored field.
     */
    public void realmSet$id(String value);
    public void realmSet$format(String value);
    public void realmSet$type(String value);
    public void realmSet$title(String value);
    public void realmSet$cover(String value);
    public void realmSet$link(String value);
    public void realmSet$creator(String value);
    public void realmSet$description(String value);
    public void realmSet$creationdate(String value);
    public void realmSet$ispartof(String value);
    public void realmSet$rero(String value);
    public void realmSet$mainLocation(String value);
    public void realmSet$subLocation(String value);
    public void realmSet$isbn(String value);
    public void realmSet$callNumber(String value);
    public void realmSet$availability(String value);
}
