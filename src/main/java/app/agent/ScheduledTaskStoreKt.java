/*
 * Gives access to a DataStore for scheduled tasks: getScheduledTaskDataStore passes the
 * application and the one property reference to a shared delegate made by s1.c_2.S from a fixed
 * name.
 */
package app.agent;

import com.zhousl.aether.AetherApplication;

public abstract class ScheduledTaskStoreKt {
    /**
     * The array holds exactly one property reference, so the index 0 used in
     * getScheduledTaskDataStore is always in range.
     */
    public static final k9.KProperty[] dataStoreProperties = {new e9.p_2(ScheduledTaskStoreKt.class, "scheduledTaskDataStore",
            "getScheduledTaskDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final i4.b_2 dataStoreDelegate = s1.c_2.S("aether_scheduled_tasks");

    public static final f4.f_2 getScheduledTaskDataStore(AetherApplication application) {
        k9.KProperty property = dataStoreProperties[0];
        return dataStoreDelegate.a(application, property);
    }
}
