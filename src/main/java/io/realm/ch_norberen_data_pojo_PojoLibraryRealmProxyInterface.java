/*
 * Describes a library record whose fields are all Strings, including several whose names end in
 * JSON. The interface stores and returns those as text without parsing.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoLibraryRealmProxyInterface {
    public String realmGet$building_stamp();
    public String realmGet$phonesJSON();
    public String realmGet$emailsJSON();
    public String realmGet$equipmentsJSON();
    public String realmGet$attendancesJSON();
    public String realmGet$website_url();
    /**
     * disciplines is a single String, not a list, unlike the RealmList links used by other models.
     */
    public String realmGet$disciplines();
    public String realmGet$name();
    public String realmGet$stamp();
    public String realmGet$warning();
    public void realmSet$building_stamp(String value);
    public void realmSet$phonesJSON(String value);
    public void realmSet$emailsJSON(String value);
    public void realmSet$equipmentsJSON(String value);
    public void realmSet$attendancesJSON(String value);
    public void realmSet$website_url(String value);
    public void realmSet$disciplines(String value);
    public void realmSet$name(String value);
    public void realmSet$stamp(String value);
    public void realmSet$warning(String value);
}
