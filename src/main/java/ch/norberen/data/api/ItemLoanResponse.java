package ch.norberen.data.api;

import ch.norberen.data.pojo.PojoLibraryLoan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One loan as the library system sends it, in the answer of a borrow and in the user's loans.
 * Java, so Kotlin can read the loan both as pojoLibraryLoan and as getPojoLibraryLoan().
 */
public class ItemLoanResponse implements Serializable {

    @SerializedName("loan_id")
    private String loanId;
    private String title;
    private String author;
    @SerializedName("due_date")
    private Date dueDate;
    @SerializedName("loan_date")
    private Date loanDate;
    @SerializedName("item_barcode")
    private String itemBarcode;
    private StudentLoansValueDescription library;
    @SerializedName("circ_desk")
    private StudentLoansValueDescription circDesk;
    @SerializedName("publication_year")
    private String publicationYear;
    @SerializedName("process_status")
    private String processStatus;

    /**
     * A new PojoLibraryLoan holding this loan, ready to be stored; the library and the desk
     * keep their descriptions.
     */
    public PojoLibraryLoan getPojoLibraryLoan() {
        PojoLibraryLoan loan = new PojoLibraryLoan();
        loan.setStamp(loanId);
        loan.setTitle(title);
        loan.setAuthor(author);
        loan.setDueDate(dueDate);
        loan.setLoanDate(loanDate);
        loan.setBarcode(itemBarcode);
        loan.setLibrary(library == null ? null : library.getDesc());
        loan.setDesk(circDesk == null ? null : circDesk.getDesc());
        loan.setPublicationYear(publicationYear);
        loan.setProcessStatus(processStatus);
        return loan;
    }
}
