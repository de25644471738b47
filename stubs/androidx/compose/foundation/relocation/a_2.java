// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterKt (bringIntoViewRequester; shortened name a_2).
package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static b1.Modifier a(Modifier modifier, Object requester) {
        return b1.q_2.Element.on(modifier, "bringIntoViewRequester", requester);
    }
}
