/*
 * Holds a timestamp and a list of line colours, both @Expose; colors starts empty and getColors
 * returns that list.
 */
package ch.norberen.tpg.models;

import ch.norberen.data.pojo.PojoLineColor;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class LinesColors {
    @Expose public String timestamp;
    @Expose public List<PojoLineColor> colors = new ArrayList<>();

    public List<PojoLineColor> getColors() {
        return colors;
    }
}
