package ch.norberen.data.pojo;

import ch.norberen.data.UNIGEDataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A faculty. Its name is that of its organisation (organization_id).
 */
public class PojoFaculty extends RealmObject {

    @PrimaryKey
    private Integer id;

    /**
     * Hex colour without the leading "#", e.g. "0067C5".
     */
    private String color;
    private Integer organization_id;
    private String short_name;
    private Integer display_order;
    private String phone;
    private String address;
    private RealmList<PojoContact> contacts;

    public PojoFaculty() {

    }

    public Integer getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public RealmList<PojoContact> getContacts() {
        return contacts;
    }

    /**
     * The organisation whose id is organization_id.
     */
    public PojoOrganisations getOrganisation() {
        return UNIGEDataManager.getInstance().getOrganisationFromID(organization_id);
    }
}
