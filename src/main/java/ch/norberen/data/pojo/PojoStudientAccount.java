package ch.norberen.data.pojo;

import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The signed-in account as the server sends it, with its exams, grades, attestations, card, QR
 * codes and fee. Serializable so it can be put into a Bundle whole.
 */
public class PojoStudientAccount extends RealmObject implements Serializable {

    @PrimaryKey
    private String identifier;

    private String name;
    private String email;
    private String ical;
    private RealmList<PojoExam> exams;
    private RealmList<PojoGrade> grades;
    private RealmList<PojoAttestation> attestations;
    /**
     * A JSON array of faculty ids as strings, e.g. ["1","3"].
     */
    private String facultiesJSON;
    private String upn;
    private PojoStudentCard card;
    private RealmList<PojoQRCode> qr_codes;
    private PojoFee fee;

    public PojoStudientAccount() {

    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getIcal() {
        return ical;
    }

    public RealmList<PojoExam> getExams() {
        return exams;
    }

    public RealmList<PojoGrade> getGrades() {
        return grades;
    }

    public RealmList<PojoAttestation> getAttestations() {
        return attestations;
    }

    /**
     * The faculty ids parsed from facultiesJSON, in their order; empty when there is none.
     */
    public ArrayList<String> getFaculties(Gson gson) {
        ArrayList<String> faculties = new ArrayList<>();
        if (facultiesJSON != null) {
            String[] ids = gson.fromJson(facultiesJSON, String[].class);
            if (ids != null) {
                faculties.addAll(Arrays.asList(ids));
            }
        }
        return faculties;
    }

    public String getUpn() {
        return upn;
    }

    public PojoStudentCard getCard() {
        return card;
    }

    public RealmList<PojoQRCode> getQr_codes() {
        return qr_codes;
    }

    public PojoFee getFee() {
        return fee;
    }
}
