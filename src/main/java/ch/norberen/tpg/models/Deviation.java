/*
 * Holds two @Expose string fields, codeArretDebut and codeArretFin.
 */
package ch.norberen.tpg.models;

import com.google.gson.annotations.Expose;

public class Deviation {
    @Expose public String codeArretDebut;
    @Expose public String codeArretFin;
}
