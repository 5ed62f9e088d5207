// Stand-in for the ad SDK (not served): its tagged-object parcel writer.
package util;

import android.os.Parcel;

/**
 * A header int is (size << 16) | id, or id | 0xFFFF0000 followed by a size int for variable-size parts.
 */
public final class Util {
    /** Writes a variable-size header and returns where its content starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        endObject(parcel, start);
    }

    /** Fills in the size int before start with the bytes written since. */
    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
