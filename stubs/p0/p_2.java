// Stand-in for androidx.compose.runtime.ComposerImpl (shortened name p0.p_2): a slot table of groups whose remembered values are kept by position and key, forgotten (their effects' jobs cancelled) when a recomposition leaves them out.
package p0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class p_2 {
    public static final runtime.ComposerCompanion Companion = new runtime.ComposerCompanion();

    static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Integer, ArrayList<Group>> children = new HashMap<>();
        final HashMap<Integer, Integer> used = new HashMap<>();
        int cursor;
        boolean fresh = true;
        int parentHash;
    }

    private final Group root = new Group();
    private final ArrayList<Group> stack = new ArrayList<>();
    private Group current = root;
    private boolean readPending;
    private f1_2 locals = new f1_2();

    // Inserting: the current group is composed for the first time.
    public boolean O;
    public boolean inserting;
    // Compound key hash of the current group.
    public int P;
    public int compoundKeyHash;

    // Runs content as the root of this composition; called again, it recomposes with the remembered slots.
    public void compose(kotlin.jvm.functions.Function2 content) {
        stack.clear();
        current = root;
        root.cursor = 0;
        root.used.clear();
        readPending = false;
        P = compoundKeyHash = 0;
        setInserting(root.fresh);
        content.invoke(this, 1);
        root.fresh = false;
        forgetUnused(root);
    }

    // Drops the child groups this composition did not reach, cancelling the jobs their effects launched.
    private static void forgetUnused(Group g) {
        g.children.entrySet().removeIf(entry -> {
            ArrayList<Group> list = entry.getValue();
            int reached = g.used.getOrDefault(entry.getKey(), 0);
            while (list.size() > reached) cancelJobs(list.remove(list.size() - 1));
            return list.isEmpty();
        });
    }

    /**
     * Only Job slots are cancelled here, while Compose also calls onForgotten on each forgotten
     * RememberObserver.
     */
    private static void cancelJobs(Group g) {
        for (Object slot : g.slots) {
            if (slot instanceof kotlinx.coroutines.Job) ((kotlinx.coroutines.Job) slot).cancel(null);
        }
        g.children.values().forEach(list -> list.forEach(p_2::cancelJobs));
    }

    private void setInserting(boolean value) {
        O = inserting = value;
    }

    private void start(int key) {
        int n = current.used.merge(key, 1, Integer::sum) - 1;
        ArrayList<Group> list = current.children.computeIfAbsent(key, k -> new ArrayList<>());
        Group g;
        if (n < list.size()) {
            g = list.get(n);
        } else {
            g = new Group();
            list.add(g);
        }
        g.cursor = 0;
        g.used.clear();
        g.parentHash = P;
        stack.add(current);
        current = g;
        readPending = false;
        P = compoundKeyHash = Integer.rotateLeft(P, 3) ^ key;
        setInserting(g.fresh);
    }

    private void end() {
        if (stack.isEmpty()) return;
        current.fresh = false;
        forgetUnused(current);
        P = compoundKeyHash = current.parentHash;
        current = stack.remove(stack.size() - 1);
        readPending = false;
        setInserting(current.fresh);
    }

    // startRestartGroup
    public p_2 Z(int key) { start(key); return this; }
    public p_2 startRestartGroup(int key) { return Z(key); }

    // endRestartGroup
    public j1_2 u() { end(); return new runtime.ComposerScope(); }
    public runtime.ComposerScope endRestartGroup() { end(); return new runtime.ComposerScope(); }

    // startReplaceGroup / startReplaceableGroup / startGroup
    public void X(int key) { start(key); }
    public void startReplaceGroup(int key) { start(key); }
    public void startReplaceableGroup(int key) { start(key); }
    public void startGroup(int key) { start(key); }

    // end(isNode)
    public void q(boolean isNode) { end(); }
    public void end(boolean isNode) { end(); }
    public void endGroup(boolean isNode) { end(); }
    public void endReplaceGroup() { end(); }
    public void endReplaceableGroup() { end(); }
    public void endNode() { end(); }

    // startReusableNode / startNode
    public void b0() { start(125); }
    public void startReusableNode() { b0(); }

    // createNode / useNode: there are no nodes to build.
    public void l(kotlin.jvm.functions.Function0 factory) { }
    public void createNode(kotlin.jvm.functions.Function0 factory) { }
    public void k0() { }
    public void useNode() { }

    // startDefaults / getDefaultsInvalid / endDefaults
    public void T() { start(-127); }
    /**
     * Always true, so defaults are recomputed every time, while Compose reports true only when
     * they are invalid.
     */
    public boolean B() { return true; }
    public void r() { end(); }

    // getSkipping: bodies always run.
    public boolean D() { return false; }
    public boolean isSkipping() { return false; }
    public boolean getSkipping() { return false; }
    public boolean getInserting() { return O; }
    public int getCompoundKeyHash() { return P; }

    // skipToGroupEnd
    public void R() { }
    /**
     * Does nothing, unlike Compose, which skips the rest of the group and keeps its slots.
     */
    public void skipToGroupEnd() { }

    // rememberedValue
    public Object M() {
        Group g = current;
        if (O || g.cursor >= g.slots.size()) {
            readPending = false;
            return l_2.a;
        }
        readPending = true;
        return g.slots.get(g.cursor++);
    }

    public Object rememberedValue() { return M(); }

    // updateRememberedValue
    public void h0(Object value) {
        Group g = current;
        if (readPending) {
            g.slots.set(g.cursor - 1, value);
        } else if (g.cursor < g.slots.size()) {
            g.slots.set(g.cursor++, value);
        } else {
            g.slots.add(value);
            g.cursor++;
        }
        readPending = false;
    }

    public void updateRememberedValue(Object value) { h0(value); }

    // changed
    public boolean f(Object value) {
        Object previous = M();
        if (previous == l_2.a || !Objects.equals(previous, value)) {
            h0(value);
            return true;
        }
        return false;
    }

    public boolean g(boolean value) { return f(value); }
    public boolean d(int value) { return f(value); }
    public boolean c(float value) { return f(value); }
    public boolean e(long value) { return f(value); }
    public boolean changed(Object value) { return f(value); }
    public boolean changed(boolean value) { return f(value); }
    public boolean changed(int value) { return f(value); }
    public boolean changed(float value) { return f(value); }
    public boolean changed(long value) { return f(value); }

    // changedInstance
    public boolean h(Object value) {
        Object previous = M();
        if (previous != value) {
            h0(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) { return h(value); }

    // currentCompositionLocalMap
    public f1_2 m() { return locals; }
    public f1_2 currentCompositionLocalMap() { return locals; }
    public f1_2 getCurrentCompositionLocalMap() { return locals; }

    // consume
    public Object k(e2_2 local) { return locals.get(local); }
    public Object consume(e2_2 local) { return k(local); }

    // Runs content with the given values provided to it.
    void provide(f1_2 provided, Runnable content) {
        f1_2 saved = locals;
        locals = provided;
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }
}
