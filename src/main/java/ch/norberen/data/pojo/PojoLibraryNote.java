package ch.norberen.data.pojo;

import io.realm.RealmObject;

import java.util.Date;

/**
 * A note of the library account. There is no primary key: the notes are replaced as a whole at
 * each refresh. Only the user-viewable ones are shown.
 */
public class PojoLibraryNote extends RealmObject {

    private Date createdDate;
    private String noteType;
    private String noteText;
    private Boolean userViewable;

    public PojoLibraryNote() {

    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public void setUserViewable(Boolean userViewable) {
        this.userViewable = userViewable;
    }
}
