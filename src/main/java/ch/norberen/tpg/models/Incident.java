/*
 * Holds a single @Expose string field, consequence.
 */
package ch.norberen.tpg.models;

import com.google.gson.annotations.Expose;

public class Incident {
    @Expose public String consequence;
}
