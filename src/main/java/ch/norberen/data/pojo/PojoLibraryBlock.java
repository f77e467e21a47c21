/*
 * Holds a block entry as a Realm object with a type, a description and a creation date. With no
 * primary key, each saved instance becomes its own row and no field merges rows.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;

import java.util.Date;

public class PojoLibraryBlock extends RealmObject  {



    private String blockType;
    private String blockDescription;
    private Date createdDate;




    public PojoLibraryBlock() {

    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getBlockDescription() {
        return blockDescription;
    }

    public void setBlockDescription(String blockDescription) {
        this.blockDescription = blockDescription;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
