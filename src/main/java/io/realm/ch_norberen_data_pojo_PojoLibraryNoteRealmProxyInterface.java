/*
 * Holds a library note record: a Date, two Strings and a boxed Boolean userViewable that may be
 * null as well as true or false.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoLibraryNoteRealmProxyInterface {
    public Date realmGet$createdDate();
    public String realmGet$noteType();
    public String realmGet$noteText();
    public Boolean realmGet$userViewable();
    public void realmSet$createdDate(Date value);
    public void realmSet$noteType(String value);
    public void realmSet$noteText(String value);
    public void realmSet$userViewable(Boolean value);
}
