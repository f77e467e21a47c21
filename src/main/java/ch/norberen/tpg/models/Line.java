/*
 * Pairs a line code with its stops and orders lines numerically when both codes are integers,
 * otherwise by plain string comparison.
 */
package ch.norberen.tpg.models;

import java.util.ArrayList;
import java.util.List;

public class Line implements Comparable<Line> {
    public String lineCode;
    public List<Stop> stops = new ArrayList<>();

    public Line(String lineCode) {
        super();
        this.lineCode = lineCode;

        this.stops = new ArrayList<>();
    }

    @Override
    public int compareTo(Line line) {
        Integer numLineCode = null;
        Integer numOtherLineCode = null;
        try {
            numLineCode = Integer.parseInt(lineCode);
            numOtherLineCode = Integer.parseInt(line.lineCode);
        } catch (NumberFormatException ignored) {
        }

        // Both codes must parse: "2" sorts before "10", but "10" against "N1" falls back to string
        // order, where "10" comes before "N1".
        if (numLineCode != null && numOtherLineCode != null) {
            return numLineCode.compareTo(numOtherLineCode);
        }

        return this.lineCode.compareTo(line.lineCode);
    }
}
