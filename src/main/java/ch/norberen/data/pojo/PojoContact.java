package ch.norberen.data.pojo;

import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A contact of a faculty or an exam, with the rooms where to find it.
 */
public class PojoContact extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;

    private String title;
    private String subtitle;
    private String name;
    private String email;
    private RealmList<PojoRoom> rooms;
    private String info;
    private String address;
    private PojoRoom room;
    /**
     * A JSON array of phone numbers, e.g. ["+41 22 379 00 00"].
     */
    private String phoneJson;

    public PojoContact() {

    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public RealmList<PojoRoom> getRooms() {
        return rooms;
    }

    public String getInfo() {
        return info;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The phone numbers parsed from phoneJson, or null when there is none.
     */
    public List<String> getPhone(Gson gson) {
        if (phoneJson == null) {
            return null;
        }
        String[] phones = gson.fromJson(phoneJson, String[].class);
        return phones == null ? null : Arrays.asList(phones);
    }
}
