/*
 * Reads and writes a fee record built from int, double, Date and String fields.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoFeeRealmProxyInterface {
    public int realmGet$key();
    public String realmGet$name();
    /**
     * balance is an int while dueAmount and payedAmount are doubles, so the two kinds of amount
     * use different numeric types. Mixing them in arithmetic widens the int to double.
     */
    public int realmGet$balance();
    public Date realmGet$paymentDeadline();
    public double realmGet$dueAmount();
    public double realmGet$payedAmount();
    public String realmGet$accountNumber();
    public String realmGet$accountAddress();
    public String realmGet$bvrRef();
    public void realmSet$key(int value);
    public void realmSet$name(String value);
    public void realmSet$balance(int value);
    public void realmSet$paymentDeadline(Date value);
    public void realmSet$dueAmount(double value);
    public void realmSet$payedAmount(double value);
    public void realmSet$accountNumber(String value);
    public void realmSet$accountAddress(String value);
    public void realmSet$bvrRef(String value);
}
