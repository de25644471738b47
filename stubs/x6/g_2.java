// Stand-in for the TypeToken of com.posthog.internal.PostHogBatchEvent (shortened name x6.g_2): b is its type.
package x6;

import java.lang.reflect.Type;

public class g_2 {
    public final Type b = new com.google.gson.reflect.TypeToken<com.posthog.internal.PostHogBatchEvent>() {
    }.getType();
}
