/*
 * Covers a grade record: name and url as Strings, month and year as primitive ints, and a
 * primitive boolean readed that cannot be null.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoGradeRealmProxyInterface {
    public String realmGet$name();
    public int realmGet$month();
    public int realmGet$year();
    public String realmGet$url();
    public boolean realmGet$readed();
    public void realmSet$name(String value);
    public void realmSet$month(int value);
    public void realmSet$year(int value);
    public void realmSet$url(String value);
    public void realmSet$readed(boolean value);
}
