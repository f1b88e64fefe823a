// Stand-in for the sign-in SDK's CREATOR of m4.b_2 (shrunk name m4.c_2): reads back what b_2.writeToParcel wrote.
package m4;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import e.a_2;

public final class c_2 implements Parcelable.Creator<b_2> {

    @Override
    public b_2 createFromParcel(Parcel parcel) {
        int end = a_2.b(parcel);
        int statusCode = 0;
        int resultCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            switch (a_2.a(parcel)) {
                case 1:
                    statusCode = a_2.c(parcel);
                    break;
                case 2:
                    resultCode = a_2.c(parcel);
                    break;
                case 3:
                    data = a_2.f(parcel, Intent.CREATOR);
                    break;
                default:
                    a_2.g(parcel);
            }
        }
        return new b_2(statusCode, resultCode, data);
    }

    @Override
    public b_2[] newArray(int size) {
        return new b_2[size];
    }
}
