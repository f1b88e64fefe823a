// Stand-in for the sign-in SDK's CREATOR of m4.j_2 (shrunk name m4.k_2): reads back what j_2.writeToParcel wrote.
package m4;

import android.os.Parcel;
import android.os.Parcelable;

import e.a_2;

import v3.b0_2;

public final class k_2 implements Parcelable.Creator<j_2> {

    @Override
    public j_2 createFromParcel(Parcel parcel) {
        int end = a_2.b(parcel);
        int statusCode = 0;
        b0_2 accountInfo = null;
        while (parcel.dataPosition() < end) {
            switch (a_2.a(parcel)) {
                case 1:
                    statusCode = a_2.c(parcel);
                    break;
                case 2:
                    accountInfo = a_2.f(parcel, b0_2.CREATOR);
                    break;
                default:
                    a_2.g(parcel);
            }
        }
        return new j_2(statusCode, accountInfo);
    }

    @Override
    public j_2[] newArray(int size) {
        return new j_2[size];
    }
}
