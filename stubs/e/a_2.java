// Stand-in for the sign-in SDK's parcel field reader (shrunk name e.a_2): reads what e.b_2 writes.
package e;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    /** Reads an object header; returns where the object's fields end. */
    public static int b(Parcel parcel) {
        // The object id is read but not checked, unlike the SDK's SafeParcelReader, which throws
        // on a wrong one.
        parcel.readInt();
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }

    /** Reads the next field's id; one of the readers below then reads its value. */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    public static int c(Parcel parcel) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static String d(Parcel parcel) {
        parcel.readInt();
        return parcel.readString();
    }

    public static List<String> e(Parcel parcel) {
        parcel.readInt();
        List<String> list = new ArrayList<>();
        parcel.readStringList(list);
        return list;
    }

    public static <T> T f(Parcel parcel, Parcelable.Creator<T> creator) {
        parcel.readInt();
        return creator.createFromParcel(parcel);
    }

    /** Skips a field this reader does not know. */
    public static void g(Parcel parcel) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }
}
