/*
 * Holds one step; only codeArret, nomArret and tempsRestant carry @Expose, the other four fields
 * do not.
 */
package ch.norberen.tpg.models;

import com.google.gson.annotations.Expose;

public class Step {
    @Expose public String codeArret;
    @Expose public String nomArret;
    @Expose public String tempsRestant;

    public Boolean deviation;
    public Boolean visible;
    public String fiabilite;
    public Integer horaireRef;
}
