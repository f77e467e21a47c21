/*
 * Exposes a library fee record in which balance is a boxed Double, so it may be null, while
 * creationDate is a Date and the remaining fields are Strings.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoLibraryFeeRealmProxyInterface {
    public Date realmGet$creationDate();
    public String realmGet$title();
    public Double realmGet$balance();
    public String realmGet$owner();
    public String realmGet$stamp();
    public void realmSet$creationDate(Date value);
    public void realmSet$title(String value);
    public void realmSet$balance(Double value);
    public void realmSet$owner(String value);
    public void realmSet$stamp(String value);
}
