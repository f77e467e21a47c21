/*
 * Serializable holder of a stamp, title and description in public fields.
 */
package ch.norberen.data.objects;

import java.io.Serializable;

public class Safety implements Serializable {
    public String stamp, title, description;

}
