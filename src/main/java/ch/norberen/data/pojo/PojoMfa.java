package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A TOTP account added by scanning its otpauth QR code; kept on the device only. Its title and
 * profile come from the extensions in MfaWidgetItemKt, which is why this class has no such
 * members.
 */
public class PojoMfa extends RealmObject {

    /**
     * The otpauth label, e.g. "Issuer:user@example.org".
     */
    @PrimaryKey
    private String id;

    private String secretKey;
    /**
     * Seconds each code is valid.
     */
    private int period;
    private int digits;
    private String issuer;
    /**
     * "SHA1", "SHA256" or "SHA512".
     */
    private String algorithm;

    public PojoMfa() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
}
