/*
 * Covers a library loan record with two Date fields, loanDate and dueDate, and String fields for
 * the item, its status, the desk, the library and a stamp.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoLibraryLoanRealmProxyInterface {
    public Date realmGet$dueDate();
    public String realmGet$title();
    public String realmGet$author();
    public Date realmGet$loanDate();
    public String realmGet$processStatus();
    public String realmGet$barcode();
    /**
     * publicationYear is stored as a String, not a number, so any arithmetic on the year must
     * parse it first.
     */
    public String realmGet$publicationYear();
    public String realmGet$desk();
    public String realmGet$library();
    public String realmGet$stamp();
    public void realmSet$dueDate(Date value);
    public void realmSet$title(String value);
    public void realmSet$author(String value);
    public void realmSet$loanDate(Date value);
    public void realmSet$processStatus(String value);
    public void realmSet$barcode(String value);
    public void realmSet$publicationYear(String value);
    public void realmSet$desk(String value);
    public void realmSet$library(String value);
    public void realmSet$stamp(String value);
}
