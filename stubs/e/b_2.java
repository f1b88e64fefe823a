// Stand-in for the sign-in SDK's parcel field writer (shrunk name e.b_2); e.a_2 reads the same format.
package e;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes an object as a header (id, length) followed by its fields, each a header (field id,
 * length) followed by its value. A null value writes no field.
 */
public final class b_2 {

    /** Opens a header with this id; returns the start of its content, for u. */
    public static int r(Parcel parcel, int id) {
        // Writes id and length as two ints, unlike the SDK's SafeParcelWriter, which packs them
        // into one header int.
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the header opened at start by writing its content's length. */
    public static void u(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void i(Parcel parcel, int id, int value) {
        int start = r(parcel, id);
        parcel.writeInt(value);
        u(parcel, start);
    }

    public static void l(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = r(parcel, id);
        value.writeToParcel(parcel, flags);
        u(parcel, start);
    }

    public static void o(Parcel parcel, int id, List<String> value) {
        if (value == null) {
            return;
        }
        int start = r(parcel, id);
        parcel.writeStringList(value);
        u(parcel, start);
    }

    public static void m(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = r(parcel, id);
        parcel.writeString(value);
        u(parcel, start);
    }
}
