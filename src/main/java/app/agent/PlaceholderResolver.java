/*
 * A function object whose behaviour depends on mode; the data field holds a Map in mode 0 and a
 * List in any other mode. Mode 0 takes a match, lower-cases its element at index 1, looks that key
 * up in the Map and returns the value. When the key is not found it returns the whole matched text
 * unchanged. Any other mode takes a SessionExecutionState and returns a state whose pending inputs
 * with ids in the List are switched to the Queue kind.
 */
package app.agent;

import hashing.HashUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlaceholderResolver implements d9.c_2 {

    public final int mode;
    public final Object data;

    public PlaceholderResolver(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    private CharSequence rebuildKeyExpr(m9.e_2 match) {
        String kk = (String) ((m9.d_2) match.a()).get(1);
        // The US locale is passed so the lookup key does not depend on the device's default
        // locale.
        Locale locale = Locale.US;
        String key = HashUtil.lowercase(locale, "US", kk, locale, "toLowerCase(...)");
        String value = (String) ((Map) data).get(key);
        if (value == null) {
            value = match.a.group();
        }
        return value;
    }

    @Override
    public final Object j(Object obj) {
        switch (mode) {
            case 0: {
                m9.e_2 match = (m9.e_2) obj;
                e9.k.e("match", match);
                CharSequence keyExpr = rebuildKeyExpr(match);
                return keyExpr;
            }
            default: {
                SessionExecutionState current = (SessionExecutionState) obj;
                e9.k.e("current", current);
                Iterable pending = current.pendingInputs;
                ArrayList updated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pending, 10));
                for (PendingSessionInput input : (Iterable<PendingSessionInput>) pending) {
                    String id = input.id;
                    // Only inputs whose id is in the List are rebuilt with QueueKind.Queue. They
                    // keep their id, preview and attachment count. All other inputs are added
                    // unchanged, and the original order is kept.
                    if (((List) data).contains(id)) {
                        QueueKind queueKind = QueueKind.Queue;
                        String id2 = input.id;
                        String text = input.preview;
                        int position = input.attachmentCount;
                        e9.k.e("id", id2);
                        input = new PendingSessionInput(id2, queueKind, text, position);
                    }
                    updated.add(input);
                }
                // updated is the only non-null value handed to copy; the other arguments are null
                // and the mask is 383.
                return SessionExecutionState.copy(current, null, null, null, null, null, null, updated, null, 383);
            }
        }
    }
}
