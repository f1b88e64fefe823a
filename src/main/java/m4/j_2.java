/*
 * Parcelable pairing an int i with a b0_2 object j, written as fields 1 and 2 between the e.b_2.r
 * and e.b_2.u calls; CREATOR serves for reading it back.
 */
package m4;

import android.os.Parcel;
import android.os.Parcelable;

import v3.b0_2;

public final class j_2 extends w3.a_2 {

    public static final Parcelable.Creator<j_2> CREATOR = new k_2();

    public final int i;
    public final b0_2 j;

    public j_2(int statusCode, b0_2 accountInfo) {
        this.i = statusCode;
        this.j = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = e.b_2.r(parcel, 20293);
        e.b_2.i(parcel, 1, this.i);
        e.b_2.l(parcel, 2, this.j, flags);
        e.b_2.u(parcel, start);
    }
}
