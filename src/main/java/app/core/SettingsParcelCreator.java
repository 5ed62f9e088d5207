package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a SettingsParcel back from the tagged object its writeToParcel writes; fields it does not
 * know are skipped by their size.
 */
public final class SettingsParcelCreator implements Parcelable.Creator<SettingsParcel> {
    public final int kind;

    public SettingsParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsParcel createFromParcel(Parcel parcel) {
        // Sizes are read before the position they count from.
        int end = size(parcel.readInt(), parcel) + parcel.dataPosition();
        boolean[] flags = new boolean[11];
        String title = null;
        float scale = 0f;
        int limit = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = size(header, parcel) + parcel.dataPosition();
            int id = header & 0xFFFF;
            switch (id) {
                case 4:
                    title = parcel.readString();
                    break;
                case 6:
                    scale = parcel.readFloat();
                    break;
                case 7:
                    limit = parcel.readInt();
                    break;
                default:
                    if (id < flags.length) {
                        flags[id] = parcel.readInt() != 0;
                    }
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new SettingsParcel(flags[2], flags[3], title, flags[5], scale, limit, flags[8], flags[9], flags[10]);
    }

    /** Returns the size a header gives, reading the size int that follows a variable-size one. */
    private static int size(int header, Parcel parcel) {
        return header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    @Override
    public SettingsParcel[] newArray(int size) {
        return new SettingsParcel[size];
    }
}
