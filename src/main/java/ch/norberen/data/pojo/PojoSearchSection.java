package ch.norberen.data.pojo;

import java.util.List;

/**
 * The results of a search in one category. name is one of buildings, rooms, infirmaries,
 * directory, events, libraries or restaurants (the section_* strings).
 */
public class PojoSearchSection {
    public String name;
    public List<PojoSearchObject> objects;
}
