/*
 * Immutable bundle of nine settings values that writes itself into a Parcel field by field, while
 * CREATOR rebuilds instances from parcels. The shorter constructor fills title with null and limit
 * with -1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.Util;

public final class SettingsParcel extends AbstractSafeParcelable {

    /**
     * Android rebuilds instances through CREATOR, which has to read the fields in the same order
     * that writeToParcel writes them.
     */
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new SettingsParcelCreator(0);

    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final boolean locked;
    public final float scale;
    public final int limit;
    public final boolean active;
    public final boolean primary;
    public final boolean secondary;

    public SettingsParcel(boolean enabled, boolean visible, String title, boolean locked, float scale, int limit, boolean active, boolean primary, boolean secondary) {
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.locked = locked;
        this.scale = scale;
        this.limit = limit;
        this.active = active;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SettingsParcel(boolean enabled, boolean visible, boolean locked, float scale, boolean active, boolean primary, boolean secondary) {
        this(enabled, visible, null, locked, scale, -1, active, primary, secondary);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObject must be handed to endObject after the last field.
        // Fields are numbered 2 to 10 in declaration order.
        int headerPosition = Util.beginObject(parcel, 20293);
        // The 4 passed with each header matches the four bytes of the int or float written right
        // after it.
        Util.writeHeader(parcel, 2, 4);
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        Util.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        // title has no separate header call; writeString takes the field number itself. title is
        // null when the shorter constructor was used.
        Util.writeString(parcel, 4, this.title);
        Util.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.locked ? 1 : 0);
        Util.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.scale);
        Util.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.limit);
        Util.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.active ? 1 : 0);
        Util.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.primary ? 1 : 0);
        Util.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.secondary ? 1 : 0);
        Util.endObject(parcel, headerPosition);
    }
}
