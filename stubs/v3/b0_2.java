// Stand-in for the sign-in SDK's account info parcelable (shrunk name v3.b0_2).
package v3;

import android.os.Parcel;
import android.os.Parcelable;

public final class b0_2 implements Parcelable {

    public static final Parcelable.Creator<b0_2> CREATOR = new Parcelable.Creator<b0_2>() {
        @Override
        public b0_2 createFromParcel(Parcel parcel) {
            return new b0_2(parcel.readInt(), parcel.readString());
        }

        @Override
        public b0_2[] newArray(int size) {
            return new b0_2[size];
        }
    };

    /** Version. */
    public final int a;
    /** Account name. */
    public final String b;

    public b0_2(int version, String accountName) {
        this.a = version;
        this.b = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeString(b);
    }
}
