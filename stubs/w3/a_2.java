// Stand-in for the sign-in SDK's parcelable base class (shrunk name w3.a_2).
package w3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
