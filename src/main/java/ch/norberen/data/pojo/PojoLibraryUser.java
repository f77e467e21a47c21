package ch.norberen.data.pojo;

import io.realm.RealmObject;

/**
 * The library account's state. There is no primary key: the one stored user is replaced at each
 * refresh. Borrowing needs status "ACTIVE".
 */
public class PojoLibraryUser extends RealmObject {

    private String status;

    public PojoLibraryUser() {

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
