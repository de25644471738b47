// Stand-in for a link's interaction state flags (invented name action.StyleFlagsHolder: 1 focused, 2 hovered, 4 pressed).
package action;

import runtime.IntState;

public final class StyleFlagsHolder {
    public final IntState flags;

    public StyleFlagsHolder(IntState flags) {
        this.flags = flags;
    }
}
