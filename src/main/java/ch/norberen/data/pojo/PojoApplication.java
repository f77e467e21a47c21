/*
 * Realm-persisted record of an application entry holding a display name, an image URL and a store
 * URL. The stamp string is its primary key, so saving another record with the same stamp targets
 * the same stored row.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoApplication extends RealmObject {

    /**
     * Primary key: Realm keeps stamps unique, so it must be set before the record is stored.
     */
    @PrimaryKey
    private String stamp;

    private String name;
    private String image_url;
    private String appstore_url;

    public PojoApplication() {
    }

    public String getAppstore_url() {
        return appstore_url;
    }

    public void setAppstore_url(String appstore_url) {
        this.appstore_url = appstore_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }
}
