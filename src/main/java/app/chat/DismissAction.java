/*
 * Builds a zero-argument action that sets the shared boolean state to false and then calls the
 * handler with an item id and the inverse of the current enabled flag. Kind 0 treats the item as
 * an InstalledSkill and sends its id. Any other kind treats it as an McpServerRef and sends its
 * serverId.
 */
package app.chat;

import app.agent.InstalledSkill;
import app.agent.McpServerRef;
import d9.Function0;
import d9.Function2;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Function2 handler;
    public final Object item;
    public final boolean enabled;
    public final p0.v0_2 state;

    public DismissAction(Function2 handler, Object item, boolean enabled, p0.v0_2 state, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                InstalledSkill item = (InstalledSkill) this.item;
                // The state is cleared before the handler runs. Example: enabled true sends (id,
                // false), and enabled false sends (id, true).
                this.state.setValue(Boolean.FALSE);
                String skillId = item.id;
                Boolean newValue = !this.enabled;
                handler.invoke(skillId, newValue);
                break;
            }

            default: {
                McpServerRef mcpRef = (McpServerRef) this.item;
                this.state.setValue(Boolean.FALSE);
                String serverId = mcpRef.serverId;
                Boolean toggled = !this.enabled;
                handler.invoke(serverId, toggled);
                break;
            }
        }
        return o8.o_2.a;
    }
}
