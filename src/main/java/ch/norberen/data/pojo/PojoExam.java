package ch.norberen.data.pojo;

import ch.norberen.unige.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An exam of the account, with its room and the people to contact.
 */
public class PojoExam extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;

    private String name;
    private String location;
    private String time;
    /**
     * "ecrit", "oral" or "oral_ecrit"; getType turns it into a label.
     */
    private String type;
    private PojoRoom room;
    private RealmList<PojoContact> people;
    private Date start;
    private Date end;

    public PojoExam() {

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    /**
     * The string resource naming the exam type, or 0 for an unknown or missing type.
     */
    public int getType() {
        if ("ecrit".equals(type)) {
            return R.string.exam_type_ecrit;
        } else if ("oral".equals(type)) {
            return R.string.exam_type_oral;
        } else if ("oral_ecrit".equals(type)) {
            return R.string.exam_type_oral_ecrit;
        }
        return 0;
    }

    public PojoRoom getRoom() {
        return room;
    }

    public RealmList<PojoContact> getPeople() {
        return people;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    /**
     * Month name of the start date in the default locale, e.g. "mars"; empty without a start.
     */
    public String getMonthAsString() {
        return start == null ? "" : new SimpleDateFormat("MMMM", Locale.getDefault()).format(start);
    }

    /**
     * Year of the start date, e.g. "2026"; empty without a start.
     */
    public String getYearAsString() {
        return start == null ? "" : new SimpleDateFormat("yyyy", Locale.getDefault()).format(start);
    }
}
