/*
 * Exposes an event record with its start and end as java.util.Date, its speakers as a RealmList,
 * and many boxed fields that may be null. Relations to other events are held as plain numbers and
 * flags, not as Realm links.
 */
package io.realm;

import ch.norberen.data.objects.Speaker;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoEventRealmProxyInterface {
    public String realmGet$id();
    /**
     * parent_event_id is a plain Integer, not a link to another event object, so finding the
     * parent happens outside this interface.
     */
    public Integer realmGet$parent_event_id();
    public Boolean realmGet$has_child_event();
    public Integer realmGet$repetition_id();
    public String realmGet$category();
    public String realmGet$building_stamp();
    public String realmGet$title();
    public String realmGet$description();
    public String realmGet$location();
    public Date realmGet$start_date();
    public Date realmGet$end_date();
    public String realmGet$url();
    /**
     * speakers holds Speaker from ch.norberen.data.objects, not a class from the pojo package like
     * the other models' links.
     */
    public RealmList<Speaker> realmGet$speakers();
    /**
     * day_order is a boxed Double, and has_child_event, show_days_without_subevent and deleted are
     * boxed Booleans, so each may read as null and callers must check before unboxing to avoid a
     * NullPointerException.
     */
    public Double realmGet$day_order();
    public Boolean realmGet$show_days_without_subevent();
    /**
     * last_updated is a String, not a Date like start_date and end_date, so comparing it with
     * those needs parsing first.
     */
    public String realmGet$last_updated();
    public Boolean realmGet$deleted();
    /**
     * organizersJSON is held as one String, and the interface does not parse it.
     */
    public String realmGet$organizersJSON();
    public void realmSet$id(String value);
    public void realmSet$parent_event_id(Integer value);
    public void realmSet$has_child_event(Boolean value);
    public void realmSet$repetition_id(Integer value);
    public void realmSet$category(String value);
    public void realmSet$building_stamp(String value);
    public void realmSet$title(String value);
    public void realmSet$description(String value);
    public void realmSet$location(String value);
    public void realmSet$start_date(Date value);
    public void realmSet$end_date(Date value);
    public void realmSet$url(String value);
    public void realmSet$speakers(RealmList<Speaker> value);
    public void realmSet$day_order(Double value);
    public void realmSet$show_days_without_subevent(Boolean value);
    public void realmSet$last_updated(String value);
    public void realmSet$deleted(Boolean value);
    public void realmSet$organizersJSON(String value);
}
