/*
 * Supplies a text value seeded with the detail of an MCP server reference; a null reference or a
 * null detail gives empty text. Both modes run the same code.
 */
package app.chat;

import app.agent.McpServerRef;

public final class NullableTextStateSupplier implements d9.a_2 {
    /**
     * Does not change the result, since both branches read item.detail.
     */
    public final int mode;
    public final McpServerRef item;

    public NullableTextStateSupplier(McpServerRef mcpServerRef, int i) {
        this.mode = i;
        this.item = mcpServerRef;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                McpServerRef mcpServerRef = this.item;
                String str = mcpServerRef != null ? mcpServerRef.detail : null;
                if (str == null) {
                    str = "";
                }
                return p0.d_2.K(new p2.w_2(str, 0L, 6), p0.p0_2.N);
            default:
                McpServerRef mcpServerRef2 = this.item;
                String str2 = mcpServerRef2 != null ? mcpServerRef2.detail : null;
                if (str2 == null) {
                    str2 = "";
                }
                return p0.d_2.K(new p2.w_2(str2, 0L, 6), p0.p0_2.N);
        }
    }
}
