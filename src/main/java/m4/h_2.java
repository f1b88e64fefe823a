/*
 * Parcelable holding a list of strings i and a string j, written as fields 1 and 2 between the
 * e.b_2.r and e.b_2.u calls. b returns Status.n when j is set and Status.p when it is null.
 */
package m4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class h_2 extends w3.a_2 implements t3.h_2 {

    public static final Parcelable.Creator<h_2> CREATOR = new i_2();
    public final List<String> i;
    public final String j;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = e.b_2.r(parcel, 20293);
        e.b_2.o(parcel, 1, this.i);
        e.b_2.m(parcel, 2, this.j);
        e.b_2.u(parcel, start);
    }

    public h_2(List<String> scopes, String accountName) {
        this.i = scopes;
        this.j = accountName;
    }

    @Override
    public final Status b() {
        if (this.j != null) {
            return Status.n;
        } else {
            return Status.p;
        }
    }
}
