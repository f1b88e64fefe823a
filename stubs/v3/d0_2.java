// Stand-in for the sign-in SDK's token info parcelable (shrunk name v3.d0_2).
package v3;

import android.os.Parcel;
import android.os.Parcelable;

public final class d0_2 implements Parcelable {

    public static final Parcelable.Creator<d0_2> CREATOR = new Parcelable.Creator<d0_2>() {
        @Override
        public d0_2 createFromParcel(Parcel parcel) {
            return new d0_2(parcel.readString());
        }

        @Override
        public d0_2[] newArray(int size) {
            return new d0_2[size];
        }
    };

    /** The token. */
    public final String a;

    public d0_2(String token) {
        this.a = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
