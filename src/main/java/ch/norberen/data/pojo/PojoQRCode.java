package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A QR code of the account; event_id tells what it is for (7 is the meal card).
 */
public class PojoQRCode extends RealmObject implements Serializable {

    @PrimaryKey
    private String id;

    private int event_id;
    private String content;

    public PojoQRCode() {

    }

    public int getEvent_id() {
        return event_id;
    }

    public String getContent() {
        return content;
    }
}
