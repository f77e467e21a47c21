package ch.norberen.data.pojo;

/**
 * A news headline and the page it opens.
 */
public class PojoNews {
    public String title;
    public String url;
}
