/*
 * Parcelable holder for i, j and k, written as fields 1 to 3 between e.b_2.r and the closing
 * e.b_2.u, which takes the start r returned. b maps j to a Status: zero gives Status.n and
 * anything else gives Status.p.
 */
package m4;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class b_2 extends w3.a_2 implements t3.h_2 {

    public static final Parcelable.Creator<b_2> CREATOR = new c_2();

    public final int i;
    public int j;
    public Intent k;

    public b_2() {
        // With these defaults b returns Status.n, since j is 0.
        i = 2;
        j = 0;
        k = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = e.b_2.r(parcel, 20293);
        e.b_2.i(parcel, 1, this.i);
        e.b_2.i(parcel, 2, j);
        e.b_2.l(parcel, 3, k, flags);
        e.b_2.u(parcel, start);
    }

    @Override
    public final Status b() {
        if (this.j == 0) {
            return Status.n;
        } else {
            return Status.p;
        }
    }

    public b_2(int statusCode, int resultCode, Intent data) {
        this.i = statusCode;
        this.j = resultCode;
        this.k = data;
    }
}
