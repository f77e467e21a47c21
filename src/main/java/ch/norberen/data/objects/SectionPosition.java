/*
 * Constants marking where a search row sits within its section.
 */
package ch.norberen.data.objects;

public class SectionPosition
{
    public static final int FIRST = 0;
    public static final int LAST = 1;
    public static final int MIDDLE = 2;
    public static final int BOTH = 3;
}
