/*
 * Gives access to a library request record holding two Date fields, requestTime and expiryDate,
 * and String fields for author, title, status, pickup location and stamp.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoLibraryRequestRealmProxyInterface {
    public Date realmGet$requestTime();
    public Date realmGet$expiryDate();
    public String realmGet$author();
    public String realmGet$pickupLocation();
    /**
     * pickupLocation and pickupLocationLibrary are separate stored Strings, each with its own
     * getter and setter.
     */
    public String realmGet$pickupLocationLibrary();
    public String realmGet$requestStatus();
    public String realmGet$title();
    public String realmGet$stamp();
    public void realmSet$requestTime(Date value);
    public void realmSet$expiryDate(Date value);
    public void realmSet$author(String value);
    public void realmSet$pickupLocation(String value);
    public void realmSet$pickupLocationLibrary(String value);
    public void realmSet$requestStatus(String value);
    public void realmSet$title(String value);
    public void realmSet$stamp(String value);
}
