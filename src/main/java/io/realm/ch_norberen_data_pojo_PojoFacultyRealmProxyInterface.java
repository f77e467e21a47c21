/*
 * Gives access to a faculty record with a color, short name, phone, address and a RealmList of
 * PojoContact contacts.
 */
package io.realm;

import ch.norberen.data.pojo.PojoContact;

public interface ch_norberen_data_pojo_PojoFacultyRealmProxyInterface {
    /**
     * Every numeric field here (id, organization_id and display_order) is a boxed Integer, so any
     * of them may be null.
     */
    public Integer realmGet$id();
    public String realmGet$color();
    public Integer realmGet$organization_id();
    public String realmGet$short_name();
    public Integer realmGet$display_order();
    public String realmGet$phone();
    public String realmGet$address();
    public RealmList<PojoContact> realmGet$contacts();
    public void realmSet$id(Integer value);
    public void realmSet$color(String value);
    public void realmSet$organization_id(Integer value);
    public void realmSet$short_name(String value);
    public void realmSet$display_order(Integer value);
    public void realmSet$phone(String value);
    public void realmSet$address(String value);
    public void realmSet$contacts(RealmList<PojoContact> value);
}
