/*
 * Describes a library block record: a Date createdDate and two String fields, blockType and
 * blockDescription, each with a getter and setter.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoLibraryBlockRealmProxyInterface {
    public Date realmGet$createdDate();
    public String realmGet$blockType();
    public String realmGet$blockDescription();
    public void realmSet$createdDate(Date value);
    public void realmSet$blockType(String value);
    public void realmSet$blockDescription(String value);
}
