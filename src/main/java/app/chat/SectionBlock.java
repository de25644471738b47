/*
 * Defers rendering of assistant details through AgentDisplayUiKt.renderAssistantDetails, using a
 * stored message, a list, a label, an enabled flag and two callbacks. The constructor chosen sets
 * the variant: the six-argument form gives 0 and the seven-argument form gives 1.
 */
package app.chat;

import java.util.List;
import d9.Function2;
import o8.Unit;
import p0.Composer;
import p0.ComposeUtils;

public final class SectionBlock implements Function2 {
    public final int variant;
    public final ChatMessage state;
    public final List items;
    public final String label;
    public final boolean enabled;
    public final d9.c_2 onClick;
    public final d9.c_2 trailing;

    public SectionBlock(ChatMessage chatMessage, List list, String str, boolean z, d9.c_2 function1, d9.c_2 function12) {
        this.variant = 0;
        this.state = chatMessage;
        this.items = list;
        this.label = str;
        this.enabled = z;
        this.onClick = function1;
        this.trailing = function12;
    }

    @Override // d9.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Variant 0 skips rendering when the low two bits of the incoming int equal 2 and
                // the composer reports it is skipping. For example, 2 with skipping on jumps to
                // the group end, while 3 or 0 renders with flags 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AgentDisplayUiKt.renderAssistantDetails(this.state, this.items, this.label, this.enabled, this.onClick, this.trailing, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 1 ignores the incoming int and always renders, with the flags converted
                // from 1.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                AgentDisplayUiKt.renderAssistantDetails(this.state, this.items, this.label, this.enabled, this.onClick, this.trailing, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The extra int only selects variant 1; its value is not stored.
     */
    public SectionBlock(ChatMessage chatMessage, List list, String str, boolean z, d9.c_2 function1, d9.c_2 function12, int i) {
        this.variant = 1;
        this.state = chatMessage;
        this.items = list;
        this.label = str;
        this.enabled = z;
        this.onClick = function1;
        this.trailing = function12;
    }
}
