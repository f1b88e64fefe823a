// Stand-in for the sign-in SDK's CREATOR of m4.l_2 (shrunk name m4.m_2): reads back what l_2.writeToParcel wrote.
package m4;

import android.os.Parcel;
import android.os.Parcelable;

import e.a_2;

import v3.d0_2;

public final class m_2 implements Parcelable.Creator<l_2> {

    @Override
    public l_2 createFromParcel(Parcel parcel) {
        int end = a_2.b(parcel);
        int statusCode = 0;
        s3.b_2 grantedScopes = null;
        d0_2 tokenInfo = null;
        while (parcel.dataPosition() < end) {
            switch (a_2.a(parcel)) {
                case 1:
                    statusCode = a_2.c(parcel);
                    break;
                case 2:
                    grantedScopes = a_2.f(parcel, s3.b_2.CREATOR);
                    break;
                case 3:
                    tokenInfo = a_2.f(parcel, d0_2.CREATOR);
                    break;
                default:
                    a_2.g(parcel);
            }
        }
        return new l_2(statusCode, grantedScopes, tokenInfo);
    }

    @Override
    public l_2[] newArray(int size) {
        return new l_2[size];
    }
}
