/*
 * Stores the arguments of one of two composable calls so that g can make the call later with a
 * composer. The variant field, fixed by whichever constructor ran, picks the target: 0 calls
 * AgentDisplayUiKt.renderAgentMessages and 1 calls SettingsScreens.providerEditor. The fields are
 * loosely typed (Object, Collection) and each variant uses them for different things, so g must
 * cast each field back to what that variant's constructor stored.
 */
package app.chat;

import app.agent.LlmProviderConfig;
import d9.a_2;
import d9.c_2;
import d9.e_2;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ComposableLambda implements e_2 {
    public final int $exifInterface;
    public final c_2 $handle;
    public final Collection $it;
    public final int variant;
    public final Object $result;
    public final Object $comment;
    public final boolean $title;
    public final c_2 $this_SwitchRow;
    public final Object $this_linkableText;

    /**
     * Variant 1 layout: the config goes in $this_linkableText, the set in $it, the e_2 callback in
     * $result and the a_2 callback in $comment.
     */
    public ComposableLambda(LlmProviderConfig llmProviderConfig, Set set, boolean z, c_2 function1, c_2 function12, e_2 function2, a_2 function0, int i) {
        this.variant = 1;
        this.$this_linkableText = llmProviderConfig;
        this.$it = set;
        this.$title = z;
        this.$this_SwitchRow = function1;
        this.$handle = function12;
        this.$result = function2;
        this.$comment = function0;
        this.$exifInterface = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) this.$this_linkableText;
                List list = (List) this.$it;
                String str = (String) this.$comment;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // The stored flags go through d_2.Y with bit 0 forced on, so a stored 6 is passed
                // in as 7.
                AgentDisplayUiKt.renderAgentMessages(chatMessage, list, (Set) this.$result, str, this.$title, this.$this_SwitchRow, this.$handle, composer, d_2.Y(this.$exifInterface | 1));
                break;
            default:
                LlmProviderConfig llmProviderConfig = (LlmProviderConfig) this.$this_linkableText;
                Set set2 = (Set) this.$it;
                e_2 function2 = (e_2) this.$result;
                a_2 function0 = (a_2) this.$comment;
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreens.providerEditor(llmProviderConfig, set2, this.$title, this.$this_SwitchRow, this.$handle, function2, function0, composer2, d_2.Y(this.$exifInterface | 1));
                break;
        }
        return o_2.a;
    }

    /**
     * Variant 0 layout: the message goes in $this_linkableText, the list in $it, the set in
     * $result and the string in $comment. The casts in case 0 depend on this order.
     */
    public ComposableLambda(ChatMessage chatMessage, List list, Set set, String str, boolean z, c_2 function1, c_2 function12, int i) {
        this.variant = 0;
        this.$this_linkableText = chatMessage;
        this.$it = list;
        this.$result = set;
        this.$comment = str;
        this.$title = z;
        this.$this_SwitchRow = function1;
        this.$handle = function12;
        this.$exifInterface = i;
    }
}
