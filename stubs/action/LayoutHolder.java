// Stand-in for the text layout holder a placeholder measure reads (invented name action.LayoutHolder).
package action;

import text.LayoutResult;

public class LayoutHolder {
    public LayoutResult layoutResult;
}
