package ch.norberen.data.pojo;

import java.io.Serializable;

/**
 * Current occupancy of the libraries, as the server sends it (see ApiLoader.AttendanceLoader).
 */
public class PojoLiveAttendance {

    /**
     * Occupancy of one library: stamp is the library's stamp, attendance goes from 0 (empty) to
     * 1 (full) and may be null.
     */
    public static class LibAttendance implements Serializable {
        public String stamp;
        public Float attendance;
    }
}
