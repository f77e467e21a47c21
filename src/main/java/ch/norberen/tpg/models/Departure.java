/*
 * Models one departure; getDestinationKey joins its line's two codes, e.g. lineCode "12" and
 * destinationCode "7" give "12#7".
 */
package ch.norberen.tpg.models;

import com.google.gson.annotations.Expose;

public class Departure {
    public Integer departureCode;
    @Expose public String waitingTime;
    @Expose public Destination line;
    public String timestamp;
    public Integer waitingTimeMillis;

    /**
     * Renvoie la clé destination unique (line - destinationCode)
     */
    public String getDestinationKey() {
        // Requires line to be non-null.
        return line.lineCode + "#" + line.destinationCode;
    }


}
