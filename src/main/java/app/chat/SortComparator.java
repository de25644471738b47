/*
 * Holds five orderings in one Comparator, selected by the mode given to the constructor. Each
 * branch casts both arguments to the type its mode expects and compares one derived key through
 * qa.b_2.k. Nulls in the session and task keys are replaced before comparing, so such entries land
 * at a fixed end of the sorted list.
 */
package app.chat;

import app.agent.ScheduledTask;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int $$delegate_0;

    public SortComparator(int i) {
        this.$$delegate_0 = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$$delegate_0) {
            case 0:
                // The arguments are taken in reverse (obj2 first) compared with the other modes,
                // so this order is flipped: a session at 2000 is placed before one at 1000.
                ChatSession chatSession = (ChatSession) obj2;
                Long l = chatSession.lastMessageAtMillis;
                // A session with no last-message time counts as 0, so in this reversed order it
                // goes after any session with a positive time.
                Long longValue = l != null ? l.longValue() : 0L;
                Long l2 = ((ChatSession) obj).lastMessageAtMillis;
                Long longValue2 = l2 != null ? l2.longValue() : 0L;
                return qa.b_2.k(longValue, longValue2);
            case 1:
                return qa.b_2.k(((Dimensions) obj).getHeight(), ((Dimensions) obj2).getHeight());
            case 2:
                // Strings are compared by ProviderScreens.sortKey rather than by their own text.
                return qa.b_2.k(ProviderScreens.sortKey((String) obj), ProviderScreens.sortKey((String) obj2));
            case 3:
                // A task with no next run counts as Long.MAX_VALUE, so it sorts after every task
                // that has a time; two such tasks compare as equal.
                Long maxValue = Long.MAX_VALUE;
                ScheduledTask scheduledTask = (ScheduledTask) obj;
                Long l3 = scheduledTask.nextRunAtMillis;
                Long longValue3 = l3 == null ? maxValue : l3;
                Long l4 = ((ScheduledTask) obj2).nextRunAtMillis;
                return qa.b_2.k(longValue3, l4 != null ? l4 : maxValue);
            default:
                return qa.b_2.k(
                        ((SpeedSample) obj).timestampMillis,
                        ((SpeedSample) obj2).timestampMillis
                );
        }
    }
}
