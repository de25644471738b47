/*
 * Hands a scheduled task to the scheduler callback: after null checks on name, prompt and
 * schedule, it forwards them with the enabled flag and the currently selected model id, then sets
 * the destination state to "ScheduledTasks".
 */
package app.chat;

import app.agent.ClientProvider;
import d9.Function4;
import e9.Intrinsics;
import o8.Unit;
import p0.MutableState;

public final class ScheduledTaskSaver implements Function4 {
    public final d9.h_2 $scheduler;
    public final MutableState $selectedModelId$delegate;
    public final MutableState $destination$delegate;

    public ScheduledTaskSaver(d9.h_2 $scheduler2, MutableState $selectedModelId$delegate2, MutableState mutableState) {
        this.$scheduler = $scheduler2;
        this.$selectedModelId$delegate = $selectedModelId$delegate2;
        this.$destination$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String name = (String) obj;
        String prompt = (String) obj2;
        ClientProvider schedule = (ClientProvider) obj3;
        // The enabled flag is not null-checked and is passed on as a boxed Boolean.
        Boolean enabled = (Boolean) obj4;
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("prompt", prompt);
        Intrinsics.checkNotNullParameter("schedule", schedule);
        // Read at call time, so the latest selection is used rather than the one held at
        // construction.
        String selectedModelId = (String) this.$selectedModelId$delegate.getValue();
        this.$scheduler.invoke(selectedModelId, name, prompt, schedule, enabled);
        // Set only after the scheduler call returns; if that call throws, the destination stays
        // unchanged.
        this.$destination$delegate.setValue("ScheduledTasks");
        return Unit.INSTANCE;
    }
}
