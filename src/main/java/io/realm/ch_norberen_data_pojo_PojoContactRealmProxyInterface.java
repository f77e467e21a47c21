/*
 * Gives access to a contact record that links to rooms in two ways: rooms returns a RealmList of
 * many PojoRoom objects, while room returns a single PojoRoom reference.
 */
package io.realm;

import ch.norberen.data.pojo.PojoRoom;

public interface ch_norberen_data_pojo_PojoContactRealmProxyInterface {
    /**
     * id is a primitive int, so it cannot be null.
     */
    public int realmGet$id();
    public String realmGet$title();
    public String realmGet$subtitle();
    public String realmGet$name();
    public String realmGet$email();
    public RealmList<PojoRoom> realmGet$rooms();
    public String realmGet$info();
    public String realmGet$address();
    public PojoRoom realmGet$room();
    public String realmGet$phoneJson();
    public void realmSet$id(int value);
    public void realmSet$title(String value);
    public void realmSet$subtitle(String value);
    public void realmSet$name(String value);
    public void realmSet$email(String value);
    public void realmSet$rooms(RealmList<PojoRoom> value);
    public void realmSet$info(String value);
    public void realmSet$address(String value);
    public void realmSet$room(PojoRoom value);
    public void realmSet$phoneJson(String value);
}
