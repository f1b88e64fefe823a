// Stand-in for the sign-in SDK's granted scopes parcelable (shrunk name s3.b_2).
package s3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements Parcelable {

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            List<String> scopes = new ArrayList<>();
            parcel.readStringList(scopes);
            return new b_2(scopes);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    /** The granted scopes. */
    public final List<String> a;

    public b_2(List<String> scopes) {
        this.a = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(a);
    }
}
