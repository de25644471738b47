/*
 * Implements one-argument callbacks whose behaviour is chosen by kind, each acting on the bound
 * receiver in J cast to the type its branch expects. Kind 0 applies a ProviderType to a
 * ProviderConfigEditor. Kind 1 removes one custom header by index. Kind 2 passes a Throwable to
 * o9.e1_2.b. Kinds 3 and 4 move focus into and out of an embedded Android View. Any other kind
 * takes a Set and copies the receiver's map values while holding its lock.
 */
package app.chat;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import app.agent.LlmCustomHeader;
import app.agent.ProviderType;
import d9.Function1;
import e9.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class DelegateCallback extends e9.i_2 implements Function1 {
    public final int kind;

    /**
     * The first seven arguments go unchanged to e9.i_2. kind alone selects the branch in invoke.
     */
    public DelegateCallback(int arity, Object owner, Class kClass, String name, String signature, int flags, int unused, int kind) {
        super(arity, owner, kClass, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProviderType providerType = (ProviderType) obj;
                Intrinsics.e("p0", providerType);
                ((ProviderConfigEditor) this.J).applyProvider(providerType);
                return o8.o_2.a;

            case 1:
                // Copies the list from getModels() while skipping the element at targetIndex, then
                // stores the copy into customHeaders. Example: [A, B, C] with index 1 stores [A,
                // C]. An out-of-range index stores an unchanged copy.
                int targetIndex = ((Number) obj).intValue();
                ProviderConfigEditor editor = (ProviderConfigEditor) this.J;
                Iterable models = editor.getModels();
                ArrayList filteredModels = new ArrayList();
                int idx = 0;
                for (Object element : models) {
                    int currIdx = idx + 1;
                    // idx can only become negative after integer overflow past Integer.MAX_VALUE
                    // elements.
                    if (idx < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    LlmCustomHeader model = (LlmCustomHeader) element;
                    if (idx != targetIndex) {
                        filteredModels.add(element);
                    }
                    idx = currIdx;
                }
                // A new list is stored instead of mutating the old one, so readers of
                // customHeaders see a new value.
                editor.customHeaders.setValue(filteredModels);
                return o8.o_2.a;

            case 2:
                Throwable sc = (Throwable) obj;
                ((o9.e1_2) this.J).b(sc);
                return o8.o_2.a;

            // Move focus into the embedded view
            case 3:
                int focusNextDirection = ((g1.b_2) obj).a;
                y2.l_2 focusNextHolder = (y2.l_2) this.J;
                focusNextHolder.getClass();
                View root = y2.i_2.c(focusNextHolder);
                g1.o_2 resultNext;

                // If the embedded root already is focused or holds focus, the branch returns
                // g1.o_2.b without requesting anything. Otherwise it asks the root to take focus
                // using the translated direction and the rectangle from y2.i_2.b, returning b on
                // success and c on failure.
                if (root.isFocused() || root.hasFocus()) {
                    resultNext = g1.o_2.b;
                } else {
                    g1.g_2 focusOwner = a2.g_2.w(focusNextHolder).getFocusOwner();
                    View owner = (View) a2.g_2.w(focusNextHolder);
                    Integer translatedDir = g1.d_2.H(focusNextDirection);
                    Rect rect = y2.i_2.b(focusOwner, owner, root);
                    boolean didRequest = g1.d_2.C(root, translatedDir, rect);
                    resultNext = didRequest ? g1.o_2.b : g1.o_2.c;
                }
                return resultNext;

            // Move focus out of the embedded view
            case 4:
                int focusFromDir = ((g1.b_2) obj).a;
                y2.l_2 focusFromHolder = (y2.l_2) this.J;
                focusFromHolder.getClass();
                View rootLayer = y2.i_2.c(focusFromHolder);
                g1.o_2 resultFrom;

                // A root without focus returns g1.o_2.b at once, so no search is made.
                if (!rootLayer.hasFocus()) {
                    resultFrom = g1.o_2.b;
                } else {
                    g1.g_2 focusOwner = a2.g_2.w(focusFromHolder).getFocusOwner();
                    View owner = (View) a2.g_2.w(focusFromHolder);

                    if (rootLayer instanceof ViewGroup) {
                        Rect rect = y2.i_2.b(focusOwner, owner, rootLayer);
                        Integer translatedDir = g1.d_2.H(focusFromDir);
                        // When g1.d_2.H gives no direction, 130 is used, which is View.FOCUS_DOWN
                        // in Android.
                        int searchDir = (translatedDir != null) ? translatedDir : 130;
                        FocusFinder fFinder = FocusFinder.getInstance();
                        View focusTarget = focusFromHolder.V;
                        View foundView;
                        // The search starts from the view held in V when there is one, and
                        // otherwise from the rectangle computed above.
                        if (focusTarget != null) {
                            foundView = fFinder.findNextFocus((ViewGroup) owner, focusTarget, searchDir);
                        } else {
                            foundView = fFinder.findNextFocusFromRect((ViewGroup) owner, rect, searchDir);
                        }
                        // Focus moves to the found view only if y2.i_2.a accepts it with the root.
                        // Otherwise the host view must take focus, and if its requestFocus returns
                        // false an IllegalStateException is thrown.
                        if (foundView != null && y2.i_2.a(rootLayer, foundView)) {
                            foundView.requestFocus(searchDir, rect);
                            resultFrom = g1.o_2.c;
                        } else {
                            if (owner.requestFocus()) {
                                resultFrom = g1.o_2.b;
                            } else {
                                throw new IllegalStateException("host view did not take focus");
                            }
                        }
                    } else if (owner.requestFocus()) {
                        resultFrom = g1.o_2.b;
                    } else {
                        throw new IllegalStateException("host view did not take focus");
                    }
                }
                return resultFrom;

            default:
                Set touchedTables = (Set) obj;
                Intrinsics.e("p0", touchedTables);

                y4.g_2 roomDatabase = (y4.g_2) this.J;
                // The lock is held only while the map values are copied, so the iteration below
                // runs outside it.
                ReentrantLock lock = roomDatabase.d;
                lock.lock();
                Iterable liveTrackers;
                try {
                    liveTrackers = p8.m_2.w0((Iterable) roomDatabase.c.values());
                } finally {
                    lock.unlock();
                }

                Iterator iterator = liveTrackers.iterator();
                if (iterator.hasNext()) {
                    y4.m_2 weakRefQueries = (y4.m_2) iterator.next();
                    weakRefQueries.getClass();
                    throw null;
                }
                return o8.o_2.a;
        }
    }
}
