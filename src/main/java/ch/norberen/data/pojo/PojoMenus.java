package ch.norberen.data.pojo;

import io.realm.RealmObject;

/**
 * One dish of a restaurant on one day. There is no primary key: a restaurant's menus are replaced
 * as a whole.
 */
public class PojoMenus extends RealmObject {

    private String resto_stamp;
    /**
     * The day, as a string in the format of R.string.input_date_menu.
     */
    private String date;
    private String name;
    private String description;
    private String price1;
    private String price2;
    private String price3;

    public PojoMenus() {

    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPrice3() {
        return price3;
    }
}
