/*
 * Renders a list of provider items in one of two ways, chosen by which constructor built the
 * object. The six-argument constructor sets variant 0, whose g draws the list inline. An empty
 * list shows a single container driven by emptyAction; otherwise there is one
 * SettingsScreens.ProviderCard per item. In both cases a footer container driven by footerAction
 * follows. The seven-argument constructor sets variant 1, whose g hands all six stored values to
 * SettingsScreens.TaskList.
 */
package app.chat;

import app.agent.ActionFunction;
import app.agent.LlmProviderConfig;
import java.util.List;

public final class ProviderListContent implements d9.e_2 {

    public final int variant;
    public final List items;
    public final d9.a_2 emptyAction;
    public final d9.e_2 itemContent;
    public final d9.c_2 onSelect;
    public final d9.c_2 onDelete;
    public final d9.a_2 footerAction;

    public ProviderListContent(List items, d9.a_2 emptyAction, d9.e_2 itemContent, d9.c_2 onSelect, d9.c_2 onDelete, d9.a_2 footerAction) {
        this.variant = 0;
        this.items = items;
        this.emptyAction = emptyAction;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.footerAction = footerAction;
    }

    /**
     * Arguments are stored under the variant 0 field names: onCancel goes to onDelete,
     * leadingAction to emptyAction and trailingAction to footerAction.
     */
    public ProviderListContent(List items, d9.e_2 itemContent, d9.c_2 onSelect, d9.c_2 onCancel, d9.a_2 leadingAction, d9.a_2 trailingAction, int signatureTag) {
        this.variant = 1;
        this.items = items;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.onDelete = onCancel;
        this.emptyAction = leadingAction;
        this.footerAction = trailingAction;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    p0.p_2 composer = (p0.p_2) o1;
                    // Skip recomposition when nothing changed
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        List list = items;
                        boolean empty = list.isEmpty();
                        b1.n_2 modifierCompanion = b1.n_2.a;
                        // Each branch is bracketed by its own composer.X call with a distinct key
                        // and a closing composer.q(false); keep that pairing when editing either
                        // branch.
                        if (empty) {
                            composer.X(206433137);
                            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1525754783, new SettingsSectionLambda(4, emptyAction), composer), composer, 6);
                            composer.q(false);
                        } else {
                            composer.X(207516525);
                            // Every element must be a LlmProviderConfig, or the loop fails with
                            // ClassCastException.
                            for (LlmProviderConfig provider : (List<LlmProviderConfig>) list) {
                                d9.e_2 content = itemContent;
                                // Bitwise | makes both composer.f and composer.h run on every
                                // pass; with || the second call would be skipped whenever the
                                // first returned true.
                                boolean contentChanged = composer.f(content) | composer.h(provider);
                                Object contentCallback = composer.M();
                                p0.p0_2 emptyMarker = p0.l_2.a;
                                // The object returned by composer.M() is reused unless a check
                                // reported true or it equals p0.l_2.a. In that case a new
                                // ActionFunction wrapping this item is built and passed to
                                // composer.h0.
                                if (contentChanged || contentCallback == emptyMarker) {
                                    contentCallback = new ActionFunction(content, 24, provider);
                                    composer.h0(contentCallback);
                                }
                                d9.c_2 onContent = (d9.c_2) contentCallback;
                                d9.c_2 select = onSelect;
                                boolean selectChanged = composer.f(select) | composer.h(provider);
                                Object selectCallback = composer.M();
                                if (selectChanged || selectCallback == emptyMarker) {
                                    // Select and delete both build a SubmitAction with the same
                                    // provider; only the last argument, 0 for select and 1 for
                                    // delete, tells them apart.
                                    selectCallback = new SubmitAction(select, provider, 0);
                                    composer.h0(selectCallback);
                                }
                                d9.a_2 onProviderSelect = (d9.a_2) selectCallback;
                                d9.c_2 delete = onDelete;
                                boolean deleteChanged = composer.f(delete) | composer.h(provider);
                                Object deleteCallback = composer.M();
                                if (deleteChanged || deleteCallback == emptyMarker) {
                                    deleteCallback = new SubmitAction(delete, provider, 1);
                                    composer.h0(deleteCallback);
                                }
                                SettingsScreens.ProviderCard(provider, onContent, onProviderSelect, (d9.a_2) deleteCallback, composer, 0);
                                // x.c_2.b runs after each card, the last one included, with 12
                                // passed to c_2.e; after either branch it runs once more with 8,
                                // before the footer.
                                x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12), composer);
                            }
                            composer.q(false);
                        }
                        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer);
                        ComposeHelpers.BottomSheetContainer(x0.f_2.b(-621833252, new SettingsSectionLambda(5, footerAction), composer), composer, 6);
                    }
                    return o8.o_2.a;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) o1;
                    int changed = p0.d_2.Y(1);
                    // Unlike variant 0, this path has no check on the second argument and always
                    // calls TaskList with p0.d_2.Y(1).
                    SettingsScreens.TaskList(this.items, this.itemContent, this.onSelect, this.onDelete, this.emptyAction, this.footerAction, composer, changed);
                    return o8.o_2.a;
                }
        }
    }

}
