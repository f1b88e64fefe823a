// Stand-in for the sign-in SDK's CREATOR of m4.h_2 (shrunk name m4.i_2): reads back what h_2.writeToParcel wrote.
package m4;

import android.os.Parcel;
import android.os.Parcelable;

import e.a_2;

import java.util.List;

public final class i_2 implements Parcelable.Creator<h_2> {

    @Override
    public h_2 createFromParcel(Parcel parcel) {
        int end = a_2.b(parcel);
        List<String> scopes = null;
        String accountName = null;
        while (parcel.dataPosition() < end) {
            switch (a_2.a(parcel)) {
                case 1:
                    scopes = a_2.e(parcel);
                    break;
                case 2:
                    accountName = a_2.d(parcel);
                    break;
                default:
                    a_2.g(parcel);
            }
        }
        return new h_2(scopes, accountName);
    }

    @Override
    public h_2[] newArray(int size) {
        return new h_2[size];
    }
}
