package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.Speaker;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * An agenda event. A parent event may have sub-events (parent_event_id); it is listed itself
 * only when it has none or when show_days_without_subevent is set. Serializable like the
 * AgendaEvent that holds it.
 */
public class PojoEvent extends RealmObject implements Serializable {

    /**
     * A string of digits.
     */
    @PrimaryKey
    private String id;

    private Integer parent_event_id;
    private Boolean has_child_event;
    private Integer repetition_id;
    private String category;
    private String building_stamp;
    private String title;
    private String description;
    private String location;
    private Date start_date;
    private Date end_date;
    private String url;
    private RealmList<Speaker> speakers;
    /**
     * Order of the event within its day.
     */
    private Double day_order;
    private Boolean show_days_without_subevent;
    private String last_updated;
    private Boolean deleted;
    /**
     * A JSON array of organiser codes, e.g. ["SCI","DINF"].
     */
    private String organizersJSON;

    public PojoEvent() {

    }

    public String getId() {
        return id;
    }

    public Integer getParent_event_id() {
        return parent_event_id;
    }

    /**
     * False when unknown.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public boolean getHas_child_event() {
        return has_child_event != null && has_child_event;
    }

    public String getCategory() {
        return category;
    }

    public String getBuilding_stamp() {
        return building_stamp;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public Date getStart_date() {
        return start_date;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public String getUrl() {
        return url;
    }

    public RealmList<Speaker> getSpeakers() {
        return speakers;
    }

    /**
     * 0 when unknown.
     */
    public double getDay_order() {
        return day_order == null ? 0 : day_order;
    }

    /**
     * False when unknown.
     */
    public boolean getShow_days_without_subevent() {
        return show_days_without_subevent != null && show_days_without_subevent;
    }

    /**
     * The organiser codes parsed from organizersJSON, or null when there is none.
     */
    public List<String> getOrganizers() {
        if (organizersJSON == null) {
            return null;
        }
        String[] codes = UNIGEDataManager.getInstance().getGson().fromJson(organizersJSON, String[].class);
        return codes == null ? null : Arrays.asList(codes);
    }
}
