/*
 * Wraps one object and uses it differently in each method. onValue treats it as a MutableState
 * holding a one-argument function that receives each result. unregisterObserver treats it as an
 * observer to remove from ObserverRegistry's listeners. head treats it as a StringBuilder that
 * collects text while jsoup walks a node tree. Each method casts wrapped to the type it needs, so
 * an instance works only in the role that matches its wrapped object.
 */
package app.launcher;

import checks.Checks;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import result.ResultCallback;

import snapshots.ObserverRegistry;

public final class CallbackAdapter implements ResultCallback, NodeVisitor {
    public final Object wrapped;

    public CallbackAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Reads the state on each call, so a replaced function handles the next value.
     */
    @Override
    public void onValue(Object obj) {
        ((OneArgFunction) ((MutableState) wrapped).getValue()).invoke(obj);
    }

    /**
     * Swaps in a new shared list instead of editing the old one, all under the registry lock. For
     * example, [a, b, a] with observer a becomes [b, a], and a missing observer leaves an equal
     * copy.
     */
    public void unregisterObserver() {
        TwoArgFunction observer;
        synchronized (ObserverRegistry.lock) {
            observer = (TwoArgFunction) wrapped;
            Object listeners = ObserverRegistry.listeners;
            Checks.checkNotNull("<this>", listeners);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) listeners, 10));
            Iterator it = ((Iterable) listeners).iterator();
            // Copies every listener except the first one equal to the observer.
            int removed = 0;
            while (it.hasNext()) {
                Object element = it.next();
                int keep = 1;
                if (removed == 0 && Checks.areEqual(element, observer)) {
                    removed = 1;
                    keep = 0;
                }
                if (keep != 0) {
                    list.add(element);
                }
            }
            ObserverRegistry.listeners = list;
        }
    }

    @Override
    public void head(Node text, int i) {
        StringBuilder builder = (StringBuilder) wrapped;
        if (text instanceof TextNode) {
            builder.append(((TextNode) text).getWholeText());
            return;
        }
        if (text instanceof DataNode) {
            builder.append(((DataNode) text).getWholeData());
            return;
        }
        if (text instanceof Comment) {
            builder.append(((Comment) text).getData());
        }
    }
}
