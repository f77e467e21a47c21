/*
 * Callback receiving the non-null line list a TpgControllerTask produces.
 */
package ch.norberen.tpg;

import ch.norberen.tpg.models.Line;

import java.util.List;

public interface TpgControllerTaskListener {

    public void callback(List<Line> lineList);
}
