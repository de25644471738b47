// Stand-in for Shizuku's binder death recipient (shizuku.ShizukuDeathRecipient): unlinks itself and runs the owner's reset when the binder dies.
package shizuku;

import android.os.IBinder;

public final class ShizukuDeathRecipient implements IBinder.DeathRecipient {
    public final Object owner;
    public final IBinder binder;

    public ShizukuDeathRecipient(Object owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public void binderDied() {
        binder.unlinkToDeath(this, 0);
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
    }
}
