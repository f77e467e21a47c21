package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A date of the academic calendar, e.g. a registration deadline, with the link to act on it.
 */
public class PojoMilestone extends RealmObject {

    @PrimaryKey
    private int id;

    private String title;
    private String description;
    /**
     * May be null.
     */
    private Date start_date;
    private Date due_date;
    private String registration_link;

    public PojoMilestone() {

    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getStart_date() {
        return start_date;
    }

    public Date getDue_date() {
        return due_date;
    }

    public String getRegistration_link() {
        return registration_link;
    }
}
