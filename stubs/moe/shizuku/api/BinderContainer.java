// Stand-in for Shizuku's moe.shizuku.api.BinderContainer: a parcelable holder of one binder (field binder, shortened I where the code reads it from a parcel).
package moe.shizuku.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderContainer implements Parcelable {
    public IBinder I;
    public IBinder binder;

    public BinderContainer() {
    }

    public BinderContainer(IBinder binder) {
        this.I = binder;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder != null ? binder : I);
    }
}
