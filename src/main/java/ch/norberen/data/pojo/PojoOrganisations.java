package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An organisation of the university (faculty, department, service). Events name their organisers
 * by code; parent_organization_id links a department to the organisation above it.
 */
public class PojoOrganisations extends RealmObject {

    @PrimaryKey
    private Integer id;

    private String code;
    private String name;
    private Integer parent_organization_id;

    public PojoOrganisations() {

    }

    public String getName() {
        return name;
    }

    public Integer getParent_organization_id() {
        return parent_organization_id;
    }

    /**
     * The faculty whose organization_id is this organisation's id, or null when it is no faculty.
     */
    public PojoFaculty getFaculty() {
        return UNIGEDataManager.getInstance().getFacultyFromOrganisationID(id);
    }
}
