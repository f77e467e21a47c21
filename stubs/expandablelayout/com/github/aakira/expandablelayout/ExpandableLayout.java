// Stand-in for aakira's ExpandableLayout (the library is not served by the registry here): only the members this app calls.
package com.github.aakira.expandablelayout;

/**
 * A layout that can be opened and closed.
 */
public interface ExpandableLayout {

    /** Opens the layout when it is closed and closes it when it is open. */
    void toggle();
}
