package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The account's campus card. trw1 to trw7 are its free text lines ("ETUD…", "No. 12345",
 * "Facul… name", "Semestre 3"), read through PojoStudentCardExt.
 */
public class PojoStudentCard extends RealmObject implements Serializable {

    @PrimaryKey
    private String studentNumber;

    private String resId;
    private String entityId;
    private String libraryCode;
    private String lastName;
    private String firstName;
    /**
     * "yyyy-MM-dd".
     */
    private String birth;
    /**
     * "F" for female.
     */
    private String gender;
    /**
     * Base64 encoded image.
     */
    private String photo;
    private String status;
    private String trw1;
    private String trw2;
    private String trw3;
    private String trw4;
    private String trw5;
    private String trw6;
    private String trw7;
    /**
     * Stored only. No getter: isValid() is RealmObject's own final method.
     */
    private Boolean isValid;

    public PojoStudentCard() {

    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public String getLibraryCode() {
        return libraryCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getBirth() {
        return birth;
    }

    public String getGender() {
        return gender;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTrw1() {
        return trw1;
    }

    public String getTrw2() {
        return trw2;
    }

    public String getTrw3() {
        return trw3;
    }

    public String getTrw4() {
        return trw4;
    }

    public String getTrw5() {
        return trw5;
    }

    public String getTrw6() {
        return trw6;
    }

    public String getTrw7() {
        return trw7;
    }
}
