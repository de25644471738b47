/*
 * Rewrites the stored scheduled tasks. It reads the string held under
 * SettingsRequest.SCHEDULED_TASKS_KEY from the j4.b_2 argument and parses it with
 * ResponseTasks.parse. It then recomputes next runs in the system default zone, assigns the new
 * list to session.I and writes it back as JSON under the same key. g gets a fresh instance from s
 * and runs v with Unit; nowMillis and ignoreFresh are carried into every new instance.
 */
package app.agent;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaskSyncContinuation extends v8.i_2 implements d9.e_2 {

    public Object collector;
    public final e9.v_2 session;
    public final long nowMillis;
    /**
     * When false, every task goes through ResponseTasks.computeNextRun regardless of its state.
     */
    public final boolean ignoreFresh;

    public TaskSyncContinuation(e9.v_2 mutableRef, long j, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = mutableRef;
        this.nowMillis = j;
        this.ignoreFresh = z;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        TaskSyncContinuation lambda = (TaskSyncContinuation) s((j4.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.v(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation continuation) {
        long j = this.nowMillis;
        boolean z = this.ignoreFresh;
        TaskSyncContinuation lambda = new TaskSyncContinuation(this.session, j, z, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object v(Object obj) {
        j4.b_2 preferenceStore = (j4.b_2) this.collector;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        s1.c_2.b0(obj);
        j4.d_2 preferenceKey = SettingsRequest.SCHEDULED_TASKS_KEY;
        String str = (String) preferenceStore.c(preferenceKey);
        if (str == null) {
            // A missing value becomes an empty string before parsing, so parse never receives
            // null.
            str = "";
        }
        Iterable parse = ResponseTasks.parse(str);
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        e9.k.d("systemDefault(...)", zoneIdSystemDefault);
        long j = this.nowMillis;
        boolean z = this.ignoreFresh;
        e9.k.e("tasks", parse);
        // collectionSizeOrDefault gives the iterable's size when it is a Collection and 10
        // otherwise, which sizes the new list.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parse, 10));
        Iterator<ScheduledTask> it = parse.iterator();
        while (it.hasNext()) {
            ScheduledTask scheduledTaskComputeNextRun = it.next();
            Long l = scheduledTaskComputeNextRun.nextRunAtMillis;
            // A task is only left untouched when the flag is set, it is enabled and its next run is already due.
            if (!z || !scheduledTaskComputeNextRun.isEnabled || l == null || l.longValue() > j) {
                // Example: with ignoreFresh true and nowMillis 1000, an enabled task due at 900 is
                // kept as is. A task due at 1500, a disabled task or one with no next run is
                // recomputed. With ignoreFresh false, all four are recomputed.
                scheduledTaskComputeNextRun = ResponseTasks.computeNextRun(scheduledTaskComputeNextRun, j, zoneIdSystemDefault);
            }
            arrayList.add(scheduledTaskComputeNextRun);
        }
        // session.I receives the exact list object that is serialized next, so both hold the same
        // recomputed tasks.
        this.session.I = arrayList;
        preferenceStore.e(preferenceKey, ResponseTasks.toJson((List<ScheduledTask>) arrayList));
        return Unit.INSTANCE;
    }
}
