/*
 * Function2 wrapper that captures the list-panel arguments and, when called with a ComposerImpl,
 * forwards them to ColumnLayoutKt.listPanel. The Object overload casts its two arguments, calls
 * the typed one and returns Unit.INSTANCE.
 */
package app.chat;

import d9.Function1;
import d9.Function2;
import java.util.List;
import o8.Unit;
import p0.ComposerImpl;

public final class ListPanelContent implements Function2 {
    public final List $items;
    public final List $groups;
    public final float $progress;
    public final Function1 $onSelect;
    public final boolean $showAll;
    public final int $selectedIndex;
    public final MarkdownFadeSpan $state;
    public final boolean $wrapStatuses;

    /**
     * The last int becomes $selectedIndex, which is passed as the final argument of listPanel.
     */
    public ListPanelContent(List list, List list2, float f, Function1 function1, MarkdownFadeSpan markdownFadeSpan, boolean z, boolean z2, int i, int i2) {
        this.$items = list;
        this.$groups = list2;
        this.$progress = f;
        this.$onSelect = function1;
        this.$state = markdownFadeSpan;
        this.$wrapStatuses = z;
        this.$showAll = z2;
        this.$selectedIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((ComposerImpl) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposerImpl composer, int i) {
        // Fields pass in their stored order, with p0.d_2.Y(196609) placed between the composer and
        // $selectedIndex.
        ColumnLayoutKt.listPanel(this.$items, this.$groups, this.$progress, this.$onSelect, this.$state, this.$wrapStatuses, this.$showAll, composer, p0.d_2.Y(196609), this.$selectedIndex);
    }
}
