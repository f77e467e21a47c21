/*
 * Holds one fee record as a Realm object: the amount due, the amount paid, a payment deadline, a
 * reference and the account details for payment. The two amounts are only stored through setters,
 * and getStatus compares them on each call to return one of the three status constants below.
 * Being Serializable, a whole instance can be passed between components.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class PojoFee extends RealmObject implements Serializable {

    /**
     * There is no setter for key and the constructor sets it to 1, so every instance carries the
     * same primary key and Realm, which keeps primary keys unique, holds at most one such row.
     */
    @PrimaryKey
    private int key;

    @Ignore
    public static final int STATUS_PAID = 1;
    @Ignore
    public static final int STATUS_TOO_MUCH_PAID = 2;
    @Ignore
    public static final int STATUS_NOT_PAID = 3;


    private int balance;
    private String bvrRef;
    private double dueAmount;
    private double payedAmount;
    private Date paymentDeadline;
    private String name;
    private String accountNumber;
    private String accountAddress;

    public PojoFee() {
        key = 1;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getBvrRef() {
        return bvrRef;
    }

    public void setBvrRef(String bvrRef) {
        this.bvrRef = bvrRef;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public double getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(double payedAmount) {
        this.payedAmount = payedAmount;
    }

    public Date getPaymentDeadline() {
        return paymentDeadline;
    }

    public void setPaymentDeadline(Date paymentDeadline) {
        this.paymentDeadline = paymentDeadline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(String accountAddress) {
        this.accountAddress = accountAddress;
    }

    /**
     * Exact double equality decides the paid case: 50.0 due and 50.0 paid gives STATUS_PAID, 50.0
     * due and 60.0 paid gives STATUS_TOO_MUCH_PAID, and 50.0 due with 20.0 paid gives
     * STATUS_NOT_PAID.
     */
    public int getStatus() {
        if (dueAmount == payedAmount) {
            return STATUS_PAID;
        } else if (dueAmount < payedAmount) {
            return STATUS_TOO_MUCH_PAID;
        } else if (dueAmount > payedAmount) {
            return STATUS_NOT_PAID;
        }

        // Reached only when an amount is NaN, because then every comparison above is false.
        return 0;
    }
}
