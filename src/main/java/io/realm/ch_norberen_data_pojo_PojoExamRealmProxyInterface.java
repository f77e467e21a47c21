/*
 * Describes an exam record that links to one PojoRoom and to a RealmList of PojoContact people,
 * and keeps start and end as Date values next to a separate String time field.
 */
package io.realm;

import ch.norberen.data.pojo.PojoContact;
import ch.norberen.data.pojo.PojoRoom;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoExamRealmProxyInterface {
    /**
     * id is a primitive int and cannot be null.
     */
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$location();
    public String realmGet$time();
    public String realmGet$type();
    public PojoRoom realmGet$room();
    public RealmList<PojoContact> realmGet$people();
    public Date realmGet$start();
    public Date realmGet$end();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$location(String value);
    public void realmSet$time(String value);
    public void realmSet$type(String value);
    public void realmSet$room(PojoRoom value);
    public void realmSet$people(RealmList<PojoContact> value);
    public void realmSet$start(Date value);
    public void realmSet$end(Date value);
}
