/*
 * Calls one of three composable functions with the arguments captured at construction. Kind 0
 * calls SurfaceScreens.showKeyedItems, kind 1 calls ColumnLayoutKt.renderMarkdownImage, and any
 * other kind calls SettingsScreens.showMcpTransportSettings. Each constructor fixes kind and fills
 * the shared key/first/second/third/fourth slots with types that differ per kind; g casts them
 * back to match.
 */
package app.chat;

import app.agent.McpServerRef;
import java.util.List;
import java.util.Map;

public final class KeyedContentRestart implements d9.e_2 {

    public final int kind;
    public final String key;
    public final Object first;
    public final Object second;
    /**
     * Declared as o8.c_2 so it can hold the d9.c_2 callbacks of kinds 0 and 1 as well as the
     * d9.j_2 of kind 2.
     */
    public final o8.c_2 third;
    public final Object fourth;
    public final int changedBits;

    public KeyedContentRestart(String key1, McpServerRef ref, d9.g_2 labelFn, d9.j_2 sectionFn, d9.a_2 actionFn, int f) {
        this.kind = 2;
        this.key = key1;
        this.first = ref;
        this.second = labelFn;
        this.third = sectionFn;
        this.fourth = actionFn;
        this.changedBits = f;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                List questions = (List) this.first;
                Map answers = (Map) this.second;
                d9.c_2 onAction = (d9.c_2) this.third;
                b1.q_2 mod = (b1.q_2) this.fourth;
                // changedBits is OR'd with 1 before going through p0.d_2.Y in every branch; for
                // example, 6 becomes 7.
                int changed = p0.d_2.Y(this.changedBits | 1);
                SurfaceScreens.showKeyedItems(questions, answers, this.key, onAction, mod, (p0.p_2) composer, changed);
                break;
            }
            case 1: {
                MarkdownImageLoadResult imgResult = (MarkdownImageLoadResult) this.first;
                String altText = (String) this.second;
                // Kind 1 keeps fullScreenFn in fourth and downloadFn in third, the reverse of its
                // constructor's argument order, so both places must change together.
                d9.a_2 fullScreenFn = (d9.a_2) this.fourth;
                d9.c_2 downloadFn = (d9.c_2) this.third;
                int changed = p0.d_2.Y(this.changedBits | 1);
                ColumnLayoutKt.renderMarkdownImage(this.key, imgResult, altText, fullScreenFn, downloadFn, (p0.p_2) composer, changed);
                break;
            }
            default: {
                McpServerRef ref = (McpServerRef) this.first;
                d9.g_2 labelFn = (d9.g_2) this.second;
                d9.j_2 sectionFn = (d9.j_2) this.third;
                d9.a_2 actionFn = (d9.a_2) this.fourth;
                int changed = p0.d_2.Y(this.changedBits | 1);
                SettingsScreens.showMcpTransportSettings(this.key, ref, labelFn, sectionFn, actionFn, (p0.p_2) composer, changed);
                break;
            }
        }
        return o8.o_2.a;
    }

    public KeyedContentRestart(String key1, MarkdownImageLoadResult imgResult, String altText, d9.a_2 fullScreenFn, d9.c_2 downloadFn, int f) {
        this.kind = 1;
        this.key = key1;
        this.first = imgResult;
        this.second = altText;
        this.fourth = fullScreenFn;
        this.third = downloadFn;
        this.changedBits = f;
    }

    /**
     * For kind 0 the key arrives as the third argument, not the first as in the other two
     * constructors.
     */
    public KeyedContentRestart(List list, Map map, String key1, d9.c_2 onAction, b1.q_2 mod, int f) {
        this.kind = 0;
        this.first = list;
        this.second = map;
        this.key = key1;
        this.third = onAction;
        this.fourth = mod;
        this.changedBits = f;
    }
}
