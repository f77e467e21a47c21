/*
 * Realm-persisted library catalogue entry keyed by id, with bibliographic fields, availability and
 * shelf location. The raw type string is stored as received, while getType turns it into a
 * localized label through Android string resources. A book can wrap itself in a BookFlexibleObject
 * with a click listener for list display. It can also duplicate itself field by field into a new
 * instance that is not attached to any Realm.
 */
package ch.norberen.data.pojo;

import android.content.Context;

import ch.norberen.data.objects.BookFlexibleObject;
import ch.norberen.unige.R;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class PojoBook extends RealmObject implements Serializable {

    /**
     * Primary key: ids are unique in the Realm, and copy keeps the same id.
     */
    @PrimaryKey private String id;
    private String type;
    private String title;
    private String creator;
    private String isbn;
    private String cover;
    private String rero;
    private String description;
    private String creationdate;
    private String format;
    private String link;
    private String ispartof;

    /**
     * Raw availability code; isAvailableInInstitution tests it against one exact value.
     */
    private String availability;

    private String mainLocation;
    private String subLocation;
    private String callNumber;

    public PojoBook() {
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    /**
     * Null-safe: a book without an availability code counts as not available in the institution.
     * The match is exact and case-sensitive.
     */
    public boolean isAvailableInInstitution() {
        return availability != null && availability.contentEquals("check_holdings_in_institution");
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIspartof() {
        return ispartof;
    }

    public void setIspartof(String ispartof) {
        this.ispartof = ispartof;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRero() {
        return rero;
    }

    public void setRero(String rero) {
        this.rero = rero;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Maps the raw type to a localized label: "book" and "article" get their own strings. Any
     * other value, including null, falls back to R.string.other; for example "journal" yields the
     * other label. The comparisons start from the literal, so a null type does not throw.
     */
    public String getType(Context context) {

        if ("book".equals(type)) {
            return context.getString(R.string.book);
        } else if ("article".equals(type)) {
            return context.getString(R.string.article);
        } else {
            return context.getString(R.string.other);
        }

    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored code unchanged, for callers that need the value without resources or a
     * Context.
     */
    public String getTypeRaw() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMainLocation() {
        return mainLocation;
    }

    public void setMainLocation(String mainLocation) {
        this.mainLocation = mainLocation;
    }

    public String getSubLocation() {
        return subLocation;
    }

    public void setSubLocation(String subLocation) {
        this.subLocation = subLocation;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * Each call builds a new BookFlexibleObject around this book and attaches the given listener;
     * nothing is cached between calls.
     */
    public BookFlexibleObject getHasFlexibleObject(Context context, BookFlexibleObject.OnItemClickListener onItemClickListener){
        BookFlexibleObject bookFlexibleObject = new BookFlexibleObject(context, this);
        bookFlexibleObject.setOnClickListener(onItemClickListener);
        return bookFlexibleObject;
    }

    /**
     * Builds a plain instance with every persisted field copied one by one. Strings are immutable,
     * so sharing their references is harmless. A field added to the class must also be added here,
     * or copies will leave it null.
     */
    public PojoBook copy(){
        PojoBook copy = new PojoBook();
        copy.setId(this.id);
        copy.setType(this.type);
        copy.setTitle(this.title);
        copy.setCreator(this.creator);
        copy.setIsbn(this.isbn);
        copy.setCover(this.cover);
        copy.setRero(this.rero);
        copy.setDescription(this.description);
        copy.setCreationdate(this.creationdate);
        copy.setFormat(this.format);
        copy.setLink(this.link);
        copy.setIspartof(this.ispartof);
        copy.setAvailability(this.availability);
        copy.setMainLocation(this.mainLocation);
        copy.setSubLocation(this.subLocation);
        copy.setCallNumber(this.callNumber);
        return copy;
    }

}
