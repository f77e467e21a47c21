package ch.norberen.data.pojo;

import java.util.List;

/**
 * One search result. Which fields are set depends on its section: id for events, stamp for
 * places, floor_stamp for rooms and infirmaries, email, phones and rooms for the directory.
 */
public class PojoSearchObject {
    public String id;
    public String stamp;
    public String title;
    public String subtitle;
    public double latitude;
    public double longitude;
    public String floor_stamp;
    public String image_url;
    public String email;
    public List<String> phones;
    public List<PojoRoom> rooms;
}
