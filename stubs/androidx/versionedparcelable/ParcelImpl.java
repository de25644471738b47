// Stand-in for androidx.versionedparcelable.ParcelImpl: keeps the parcelled item's bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;

public class ParcelImpl {
    public final Bundle item;

    public ParcelImpl(Parcel source) {
        this.item = source.readBundle(ParcelImpl.class.getClassLoader());
    }
}
