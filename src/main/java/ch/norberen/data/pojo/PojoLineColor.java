package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The colours of a public transport line, as GetLinesColors gives them (hex without "#").
 * Nothing reads them yet, hence no getters.
 */
public class PojoLineColor extends RealmObject {

    @PrimaryKey
    private String lineCode;

    private String hexa;
    private String background;
    private String text;

    public PojoLineColor() {

    }
}
