/*
 * Realm-stored organizer record with a code and a name, also serializable.
 */
package ch.norberen.data.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Organizer extends RealmObject implements Serializable {

    /**
     * The code is the Realm primary key, so it identifies each stored organizer uniquely.
     */
    @PrimaryKey
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
