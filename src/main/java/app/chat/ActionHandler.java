/*
 * Compose callback that draws the stored content in one of two containers chosen by kind: 0 picks
 * a column container and any other value a bottom-sheet container. Both branches pass flags
 * normalized from 7, and the call returns the empty result.
 */
package app.chat;

import compose.ComposeFlags;
import compose.ComposeScope;
import x0.a_2;
import core.EmptyResult;
import functions.Callback2;

public final class ActionHandler implements Callback2 {
    public final int kind;
    public final a_2 content;

    /**
     * The changed argument is accepted but not stored.
     */
    public ActionHandler(a_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope composer = (ComposeScope) scope;
        switch (this.kind) {
            case 0:
                ComposeHelpers.ColumnContainer(this.content, composer, ComposeFlags.normalize(7));
                break;
            default:
                ComposeHelpers.BottomSheetContainer(this.content, composer, ComposeFlags.normalize(7));
                break;
        }
        return EmptyResult.INSTANCE;
    }
}
