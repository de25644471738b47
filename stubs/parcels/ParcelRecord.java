// Stand-in for a library Parcelable read back by its Creator (invented name parcels.ParcelRecord); it keeps the parcel's bundle.
package parcels;

import android.os.Bundle;
import android.os.Parcel;

public class ParcelRecord {
    public final Bundle extras;

    public ParcelRecord(Parcel source) {
        this.extras = source.readBundle(ParcelRecord.class.getClassLoader());
    }
}
