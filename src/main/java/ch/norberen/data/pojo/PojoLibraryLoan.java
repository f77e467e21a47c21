/*
 * Holds one library loan as stored by Realm. ItemLoanResponse.getPojoLibraryLoan creates it and
 * fills every field through the setters, with library and desk already reduced from
 * value-description pairs to their readable descriptions, so the codes are not kept.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A book the user has on loan, keyed by the library system's loan id.
 */
public class PojoLibraryLoan extends RealmObject {

    @PrimaryKey
    private String stamp;

    private String title;
    private String author;
    /**
     * Circulation desk where the item was borrowed.
     */
    private String desk;
    /**
     * The readable description of the library, e.g. "Uni Mail", not its code value.
     */
    private String library;
    private String barcode;
    /**
     * From due_date of the library system's answer; null when the answer has none.
     */
    private Date dueDate;
    private Date loanDate;
    private String publicationYear;
    private String processStatus;

    /**
     * Public no-argument constructor, which Realm needs to create instances.
     */
    public PojoLibraryLoan() {

    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDesk() {
        return desk;
    }

    public void setDesk(String desk) {
        this.desk = desk;
    }

    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(Date loanDate) {
        this.loanDate = loanDate;
    }

    /**
     * publicationYear and processStatus have setters but no getters, so they can be written here
     * but not read back through this class.
     */
    public void setPublicationYear(String publicationYear) {
        this.publicationYear = publicationYear;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
