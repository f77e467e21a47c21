/*
 * Serializable pair of an hour and an attendance value; either may be null.
 */
package ch.norberen.data.objects;

import java.io.Serializable;

public class Schedule  implements Serializable{
    public Integer hour;
    public Float attendance;
}
