/*
 * Parcelable holding an int i and two nested objects j and k, written as fields 1 to 3 between the
 * e.b_2.r and e.b_2.u calls, with flags passed through to the nested objects.
 */
package m4;

import android.os.Parcel;
import android.os.Parcelable;

import v3.d0_2;

public final class l_2 extends w3.a_2 {

    public static final Parcelable.Creator<l_2> CREATOR = new m_2();

    public final int i;
    public final s3.b_2 j;
    public final d0_2 k;

    public l_2(int statusCode, s3.b_2 grantedScopes, d0_2 tokenInfo) {
        this.i = statusCode;
        this.j = grantedScopes;
        this.k = tokenInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = e.b_2.r(parcel, 20293);
        e.b_2.i(parcel, 1, this.i);
        e.b_2.l(parcel, 2, this.j, flags);
        e.b_2.l(parcel, 3, this.k, flags);
        e.b_2.u(parcel, start);
    }
}
