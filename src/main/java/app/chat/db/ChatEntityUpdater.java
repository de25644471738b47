/*
 * Runs UPDATE statements for four chat tables and also holds static helpers that do not use
 * instance state. The kind, fixed at construction, selects both the SQL in executeUpdate and the
 * binding branch in bindStatement. The two switches must therefore stay in step: each table's
 * placeholders must match the positions bound for that kind. The static helpers are: a
 * least-squares solver built on dotProduct, window-sample bookkeeping, index lookup, ISO-8601
 * formatting, single-element coroutine-context helpers, dependency layering with a flattening
 * wrapper, and protocol-name parsing.
 */
package app.chat.db;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.collections.IndexedList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dates.IsoDateUtils;
import app.deps.AnyDependency;
import app.deps.AnyDependent;
import app.deps.DependencyGraph;
import app.deps.Dependent;
import app.deps.GraphNode;
import app.geometry.IntRect;
import app.graph.GraphIndex;
import app.graph.NodeList;
import okhttp3.Protocol;
import app.input.FrameEvent;
import app.input.FrameFlags;
import app.input.Sample;
import e9.Intrinsics;
import closeable.CloseUtil;
import app.iteration.MapIterator;
import app.lazy.Debug;
import app.mapping.ClassMapper;
import app.scale.ScaleDefaults;
import app.setup.ComposeSlotLambda;
import app.shapes.FloatRect;
import app.shapes.WindowBuckets;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.tracking.SampleBuffer;
import app.tracking.WindowState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;

public final class ChatEntityUpdater {
    /**
     * Read by both executeUpdate and bindStatement. The entity passed later is cast to the class
     * for this value, so a mismatched entity fails with ClassCastException.
     */
    public final int kind;

    public ChatEntityUpdater(int i) {
        this.kind = i;
    }

    /**
     * The kind picks the table, and any value other than 0, 1 or 2 updates
     * chat_workspace_file_refs. A null entity is ignored and runs no SQL.
     */
    // executeUpdate under the name the upsert code calls it by.
    public final void j(f5.a_2 connection, Object entity) {
        // Casts the connection to SQLiteConnection, so a connection object that does not implement
        // it fails here with ClassCastException.
        executeUpdate((SQLiteConnection) connection, entity);
    }

    public void executeUpdate(SQLiteConnection connection, Object entity) {
        Intrinsics.checkNotNullParameter("connection", connection);
        if (entity == null) {
            return;
        }
        String sql;
        switch (this.kind) {
            case 0:
                sql = "UPDATE `chat_state_meta` SET `id` = ?,`currentSessionId` = ?,`roomMigrationComplete` = ?,`workspaceFileRefsComplete` = ? WHERE `id` = ?";
                break;
            case 1:
                sql = "UPDATE `chat_sessions` SET `id` = ?,`title` = ?,`preview` = ?,`hasCustomTitle` = ?,`selectedSkillIdsJson` = ?,`activeSkillsJson` = ?,`activeMcpServerIdsJson` = ?,`agentModeEnabled` = ?,`selectedModelKey` = ?,`sortOrder` = ? WHERE `id` = ?";
                break;
            case 2:
                sql = "UPDATE `chat_messages` SET `sessionId` = ?,`id` = ?,`position` = ?,`messageJson` = ?,`author` = ?,`text` = ?,`createdAtMillis` = ?,`responseGroupId` = ?,`displayKind` = ?,`messageSchemaVersion` = ?,`hasUsageStatistics` = ? WHERE `sessionId` = ? AND `id` = ?";
                break;
            default:
                sql = "UPDATE `chat_workspace_file_refs` SET `sessionId` = ?,`messageId` = ?,`path` = ? WHERE `sessionId` = ? AND `messageId` = ? AND `path` = ?";
                break;
        }
        // A fresh statement is prepared on every call. Each SQL text has as many placeholders as
        // bindStatement binds for that kind, for example 13 for chat_messages: 11 SET columns plus
        // two key columns.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bindStatement(statement, entity);
            statement.step();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseUtil.closeFinally(statement, error);
            }
        }
        CloseUtil.closeFinally(statement, null);
        // changes() is queried only after the UPDATE statement is closed; it reports rows touched
        // by the latest statement on this connection, and the value read is not returned since the
        // method is void.
        SQLiteStatement changesStatement = connection.prepare("SELECT changes()");
        try {
            changesStatement.step();
            changesStatement.getLong(0);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseUtil.closeFinally(changesStatement, error);
            }
        }
        CloseUtil.closeFinally(changesStatement, null);
    }

    /**
     * Sums products over first.length entries, so second must be at least that long; any extra
     * entries in second are ignored.
     */
    public static final float dotProduct(float[] first, float[] second) {
        float sum = 0.0f;
        for (int i = 0; i < first.length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // Least-squares polynomial fit (degree up to 2) using a QR decomposition built by Gram-Schmidt.
    public static final void solveLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // Zero samples are rejected before any array is allocated.
        if (sampleCount == 0) {
            Debug.fail("At least one point must be provided");
            throw null;
        }
        // The degree is capped at 2 and by the sample count: one sample gives a constant, two give
        // a line, three or more give a parabola. coefficients needs at least degree + 1 slots.
        int degree = Math.min(2, sampleCount - 1);
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            powers[term] = new float[sampleCount];
        }
        // powers[t][s] holds x[s] raised to t, so a sample with x = 3 and three terms gives the
        // column entries 1, 3, 9.
        for (int sample = 0; sample < sampleCount; sample++) {
            powers[0][sample] = 1.0f;
            for (int term = 1; term < termCount; term++) {
                powers[term][sample] = powers[term - 1][sample] * x[sample];
            }
        }
        float[][] orthonormal = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            orthonormal[term] = new float[sampleCount];
        }
        float[][] upper = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            upper[term] = new float[termCount];
        }
        // Each power column is copied, made orthogonal to the earlier basis vectors, then
        // normalized. upper[row][col] stores the projection of power column col onto this basis
        // vector, which gives the triangular factor.
        for (int row = 0; row < termCount; row++) {
            float[] column = orthonormal[row];
            float[] source = powers[row];
            Intrinsics.checkNotNullParameter("<this>", source);
            Intrinsics.checkNotNullParameter("destination", column);
            System.arraycopy(source, 0, column, 0, sampleCount);
            for (int previous = 0; previous < row; previous++) {
                float[] basis = orthonormal[previous];
                float projection = dotProduct(column, basis);
                for (int sample = 0; sample < sampleCount; sample++) {
                    column[sample] = column[sample] - (basis[sample] * projection);
                }
            }
            float norm = (float) Math.sqrt(dotProduct(column, column));
            // Clamping keeps the division finite when a column is nearly dependent on earlier
            // ones, as when all x values are equal. That column then stays near zero instead of
            // becoming NaN.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverse = 1.0f / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                column[sample] = column[sample] * inverse;
            }
            float[] upperRow = upper[row];
            for (int col = 0; col < termCount; col++) {
                // Entries left of the diagonal are zero, and back substitution relies on that
                // triangular shape.
                upperRow[col] = col < row ? 0.0f : dotProduct(column, powers[col]);
            }
        }
        // Back substitution through the upper triangular matrix.
        int term = degree;
        // Works from the highest term down. For degree 1 it finds coefficients[1] first, then
        // coefficients[0] = (q0·y − upper[0][1]·coefficients[1]) / upper[0][0].
        while (-1 < term) {
            float[] basis = orthonormal[term];
            float value = dotProduct(basis, y);
            float[] upperRow = upper[term];
            // Only terms below the top one subtract already solved higher coefficients; the top
            // term subtracts nothing.
            if (term + 1 <= degree) {
                int k = degree;
                while (true) {
                    value -= upperRow[k] * coefficients[k];
                    if (k == term + 1) {
                        break;
                    } else {
                        k--;
                    }
                }
            }
            coefficients[term] = value / upperRow[term];
            term--;
        }
    }

    public static float getDefaultScale() {
        return ScaleDefaults.DEFAULT_SCALE;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * True only when the view returns a non-null observer that is still alive.
     */
    public static final boolean isViewAttached(View view) {
        Intrinsics.checkNotNullParameter("<this>", view);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        return viewTreeObserver != null && viewTreeObserver.isAlive();
    }

    public static final IntRect toRoundedRect(FloatRect floatRect) {
        // Each edge is rounded on its own with Math.round, so 1.5 becomes 2 and -1.5 becomes -1.
        return new IntRect(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }

    // Records the event's samples and resets the buffers on a reset event or after a 40 ms gap while active.
    public static final void updateWindowState(WindowState windowState, FrameEvent frameEvent) {
        SampleBuffer upperBuffer = windowState.upperSamples;
        SampleBuffer lowerBuffer = windowState.lowerSamples;
        // The reset runs first, so a reset event that is not active still records its samples into
        // the emptied buffers.
        boolean isReset = FrameFlags.isReset(frameEvent);
        long timestamp = frameEvent.timestampMillis;
        if (isReset) {
            ArraysKt.fill(lowerBuffer.slots, null, 0, lowerBuffer.slots.length);
            lowerBuffer.count = 0;
            ArraysKt.fill(upperBuffer.slots, null, 0, upperBuffer.slots.length);
            upperBuffer.count = 0;
            // Zeroing lastTimestamp means the next active event is measured against 0, so an
            // active event with a timestamp above 40 also clears the buffers.
            windowState.lastTimestamp = 0L;
        }
        if (!FrameFlags.isActive(frameEvent)) {
            List list = frameEvent.samples;
            // A null sample list counts as empty. The event's own lastId and timestamp are still
            // recorded below.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Sample sample = (Sample) list.get(i);
                long sampleId = sample.id;
                long sampleTime = sample.timestamp;
                // Each sample goes into both buffers, keyed by the lower and upper window bounds
                // derived from its id.
                lowerBuffer.put(WindowBuckets.lowerBound(sampleId), sampleTime);
                upperBuffer.put(WindowBuckets.upperBound(sampleId), sampleTime);
            }
            long lastId = frameEvent.lastId;
            lowerBuffer.put(WindowBuckets.lowerBound(lastId), timestamp);
            upperBuffer.put(WindowBuckets.upperBound(lastId), timestamp);
        }
        // With lastTimestamp 100, an active event at 150 gives a gap of 50 > 40, so both buffers
        // are cleared; an active event at 130 keeps them.
        if (FrameFlags.isActive(frameEvent) && timestamp - windowState.lastTimestamp > 40) {
            ArraysKt.fill(lowerBuffer.slots, null, 0, lowerBuffer.slots.length);
            lowerBuffer.count = 0;
            ArraysKt.fill(upperBuffer.slots, null, 0, upperBuffer.slots.length);
            upperBuffer.count = 0;
            windowState.lastTimestamp = 0L;
        }
        // Set on every event, active or not, so the gap is measured from the previous event.
        windowState.lastTimestamp = timestamp;
    }

    public static final int resolveIndex(int index, Object key, IndexedList indexedList) {
        // The given index is kept when there is no key, the list is empty, or the element at that
        // index already equals the key. Otherwise the key is looked up in the list's index.
        if (key == null || indexedList.size() == 0 || (index < indexedList.size() && key.equals(indexedList.get(index)))) {
            return index;
        }
        int found = indexedList.index.indexOf(key);
        // Index 3 with the key found at 5 returns 5; with the key absent it returns 3.
        return found != -1 ? found : index;
    }

    public static final String formatIso8601(Date date) {
        Intrinsics.checkNotNullParameter("date", date);
        TimeZone timeZone = IsoDateUtils.UTC;
        Calendar gregorianCalendar = new GregorianCalendar(timeZone, Locale.US);
        gregorianCalendar.setTime(date);
        // A capacity of 23 fits yyyy-MM-ddTHH:mm:ss.SSS. One more char is reserved for Z, or six
        // for a ±hh:mm suffix when the zone's raw offset is non-zero.
        StringBuilder sb = new StringBuilder((timeZone.getRawOffset() == 0 ? 1 : 6) + 23);
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(1), 4);
        sb.append('-');
        // Calendar months are zero-based, hence the +1.
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(2) + 1, 2);
        sb.append('-');
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(5), 2);
        sb.append('T');
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(11), 2);
        sb.append(':');
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(12), 2);
        sb.append(':');
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(13), 2);
        sb.append('.');
        IsoDateUtils.appendPadded(sb, gregorianCalendar.get(14), 3);
        // The offset is taken at the formatted instant, so daylight saving is included even though
        // the capacity used the raw offset.
        int offset = timeZone.getOffset(gregorianCalendar.getTimeInMillis());
        if (offset != 0) {
            // An offset of -5400000 ms gives -90 minutes, so hours 1 and minutes 30, written as
            // -01:30. abs is applied after the division, so the sign is written only once.
            int totalMinutes = offset / 60000;
            int hours = Math.abs(totalMinutes / 60);
            int minutes = Math.abs(totalMinutes % 60);
            sb.append(offset < 0 ? '-' : '+');
            IsoDateUtils.appendPadded(sb, hours, 2);
            sb.append(':');
            IsoDateUtils.appendPadded(sb, minutes, 2);
        } else {
            sb.append('Z');
        }
        String formatted = sb.toString();
        Intrinsics.checkNotNullExpressionValue("format(...)", formatted);
        return formatted;
    }

    public static CoroutineContext addElement(t8.f_2 element, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter("context", coroutineContext);
        // An empty context is replaced by the element itself rather than folded.
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        // Otherwise the existing context is folded starting from the element, and the lambda
        // decides how each existing element combines with it.
        return (CoroutineContext) coroutineContext.fold(element, new ComposeSlotLambda(26));
    }

    /**
     * Treats the element as a one-element context: removing its own key leaves the empty context,
     * and any other key leaves it unchanged.
     */
    public static CoroutineContext removeKey(t8.f_2 element, t8.g_2 contextKey) {
        Intrinsics.checkNotNullParameter("key", contextKey);
        if (Intrinsics.areEqual(element.getKey(), contextKey)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return element;
    }

    /**
     * One-element lookup: returns the element only when its key matches, otherwise null.
     */
    public static t8.f_2 findElement(t8.f_2 element, t8.g_2 contextKey) {
        Intrinsics.checkNotNullParameter("key", contextKey);
        if (Intrinsics.areEqual(element.getKey(), contextKey)) {
            return element;
        }
        return null;
    }

    // Groups the dependents into layers so that each one comes after everything it depends on.
    public static List sortByDependencies(List list, ClassMapper graphMapper, Function keyFunction) {
        DependencyGraph result;
        // An empty input gives no groups. A single dependent gives one group holding the input
        // list itself, and its dependencies are not examined.
        if (list.size() == 0) {
            return Collections.EMPTY_LIST;
        }
        if (list.size() == 1) {
            return Collections.singletonList(list);
        }
        int size = list.size();
        DependencyGraph dependencyGraph = new DependencyGraph(size);
        // Without a key function, ClassMapper(9) derives each dependent's Class key.
        if (keyFunction == null) {
            keyFunction = new ClassMapper(9);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Dependent dependent = (Dependent) it.next();
            Class cls = (Class) keyFunction.apply(dependent);
            // Keys must be unique: a second dependent with the same class throws before any edges
            // are built.
            if (dependencyGraph.containsKey(cls)) {
                throw new IllegalStateException("Dependent class " + cls + " is duplicated. Only one instance can be present in the list");
            }
            // Node ids follow insertion order from 0 and are the bit positions used by the BitSets
            // below.
            int nodeIndex = dependencyGraph.size();
            Class ignoredKey = (Class) keyFunction.apply(dependent);
            dependencyGraph.put(cls, new GraphNode(nodeIndex, dependent, dependent.isLazy()));
        }
        MapIterator entries = dependencyGraph.entryIterator();
        while (entries.delegate.hasNext()) {
            GraphNode graphNode = (GraphNode) ((Map.Entry) entries.next()).getValue();
            Dependent nodeDependent = graphNode.dependent;
            Set set = nodeDependent.dependencies();
            if (set != null && set.size() > 0) {
                Iterator dependencyIterator = set.iterator();
                while (dependencyIterator.hasNext()) {
                    Class<?> dependencyClass = (Class) dependencyIterator.next();
                    // AnyDependency makes this node depend on every other node. Edges are recorded
                    // on both nodes, so later passes can walk dependents and count the
                    // dependencies still pending.
                    if (dependencyClass == AnyDependency.class) {
                        MapIterator values = dependencyGraph.valueCollection().iterator();
                        while (values.delegate.hasNext()) {
                            GraphNode other = (GraphNode) values.next();
                            if (other != null && other != graphNode) {
                                graphNode.addDependency(other);
                                other.addDependent(graphNode);
                            }
                        }
                    } else {
                        GraphNode target = (GraphNode) dependencyGraph.get(dependencyClass);
                        // Dependencies whose class is not in the list are skipped without error.
                        if (target != null) {
                            graphNode.addDependency(target);
                            target.addDependent(graphNode);
                        }
                    }
                }
            }
            // Declared dependents add the reverse edges, so an edge can come from either side's
            // declaration; AnyDependent makes every other node wait for this one.
            Set dependentSet = nodeDependent.dependents();
            if (dependentSet != null && dependentSet.size() > 0) {
                Iterator dependentIterator = dependentSet.iterator();
                while (dependentIterator.hasNext()) {
                    Class<?> dependentClass = (Class) dependentIterator.next();
                    if (dependentClass == AnyDependent.class) {
                        MapIterator values = dependencyGraph.valueCollection().iterator();
                        while (values.delegate.hasNext()) {
                            GraphNode other = (GraphNode) values.next();
                            if (other != null && other != graphNode) {
                                other.addDependency(graphNode);
                                graphNode.addDependent(other);
                            }
                        }
                    } else {
                        GraphNode target = (GraphNode) dependencyGraph.get(dependentClass);
                        if (target != null) {
                            target.addDependency(graphNode);
                            graphNode.addDependent(target);
                        }
                    }
                }
            }
        }
        if (graphMapper != null) {
            // The optional graphMapper may replace the graph; everything below reads only its
            // result.
            result = (DependencyGraph) graphMapper.apply(dependencyGraph);
        } else {
            result = dependencyGraph;
        }
        ArrayList nodes = result.nodes;
        GraphIndex graphIndex = result.index;
        int nodeCount = result.size();
        BitSet ready = new BitSet(nodeCount);
        NodeList nodeList = result.nodeList;
        if (nodeList == null) {
            // The node list view is created on first use and cached on the graph.
            nodeList = new NodeList(result, 2);
            result.nodeList = nodeList;
        }
        BitSet occupied = graphIndex.occupied;
        boolean hasNext = occupied.nextSetBit(0) != -1;
        int nextSetBit = occupied.nextSetBit(0);
        int modCount = nodeList.modCount();
        // Nodes without dependencies form the first layer.
        while (hasNext) {
            // Comparing modification counts makes the scan fail fast if the node list changes
            // while it is being walked.
            if (modCount != nodeList.modCount()) {
                throw new ConcurrentModificationException();
            }
            if (nextSetBit == -1) {
                throw new NoSuchElementException();
            }
            int followingSetBit = occupied.nextSetBit(nextSetBit + 1);
            GraphNode rootCandidate = (GraphNode) nodeList.get(nextSetBit);
            BitSet candidateDependencies = rootCandidate.dependencyBits;
            // A node with no dependency bits is ready for the first group.
            if (candidateDependencies == null || candidateDependencies.nextSetBit(0) == -1) {
                ready.set(rootCandidate.id);
            }
            hasNext = followingSetBit == -1 ? false : true;
            nextSetBit = followingSetBit;
        }
        BitSet unvisited = new BitSet(nodeCount);
        // Every node starts unvisited. A node still unvisited when no node is ready lies in a
        // cycle or depends on one.
        unvisited.set(0, result.size());
        ArrayList groups = new ArrayList();
        while (ready.nextSetBit(0) != -1) {
            BitSet deferred = new BitSet();
            ArrayList group = new ArrayList();
            while (true) {
                // Ready nodes are taken lowest id first, so nodes in the same group keep insertion
                // order.
                int current = ready.nextSetBit(0);
                if (current < 0) {
                    break;
                }
                ready.clear(current);
                GraphNode currentNode = null;
                if (graphIndex.contains(current)) {
                    currentNode = (GraphNode) nodes.get(current);
                }
                Dependent currentDependent = currentNode.dependent;
                boolean lazy = currentNode.lazy;
                group.add(currentDependent);
                unvisited.clear(current);
                BitSet dependentBits = currentNode.dependentBits;
                if (dependentBits != null && dependentBits.nextSetBit(0) != -1) {
                    while (true) {
                        int dependentIndex = currentNode.dependentBits.nextSetBit(0);
                        if (dependentIndex < 0) {
                            break;
                        }
                        // Edge bits are cleared as they are consumed, so sorting empties the
                        // nodes' dependent and dependency sets.
                        currentNode.dependentBits.clear(dependentIndex);
                        GraphNode dependentNode = null;
                        if (graphIndex.contains(dependentIndex)) {
                            dependentNode = (GraphNode) nodes.get(dependentIndex);
                        }
                        BitSet pendingDependencies = dependentNode.dependencyBits;
                        if (pendingDependencies != null) {
                            // The current node is removed from its dependent's pending set. When
                            // that set empties, the dependent joins this same group if the current
                            // node is eager, or the next group if it is lazy: A→B with A eager
                            // puts both in one group.
                            pendingDependencies.clear(currentNode.id);
                        }
                        BitSet remainingDependencies = dependentNode.dependencyBits;
                        if (remainingDependencies == null || remainingDependencies.nextSetBit(0) == -1) {
                            if (!lazy) {
                                ready.set(dependentIndex);
                            } else {
                                deferred.set(dependentIndex);
                            }
                        }
                    }
                    // After releasing its dependents the loop moves to the next ready node, so the
                    // lazy check below is reached only by nodes without dependents.
                    continue;
                }
                // A lazy node with no dependents closes the group, and every node still ready
                // moves to the next group.
                if (lazy) {
                    deferred.or(ready);
                    break;
                }
            }
            groups.add(group);
            // The next round starts from the deferred nodes only, and the outer loop ends when a
            // round defers nothing.
            ready = deferred;
        }
        if (unvisited.nextSetBit(0) == -1) {
            return groups;
        }
        // The message lists the bit positions of the nodes never placed.
        throw new IllegalStateException("have dependents with dependency cycles" + unvisited);
    }

    public static List sortAndFlatten(List list, ClassMapper keyFunction) {
        // Layers without a graph mapper, then joins the groups in order. A single group is
        // returned as is, without copying.
        List groups = sortByDependencies(list, null, keyFunction);
        if (groups.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        if (groups.size() == 1) {
            return (List) groups.get(0);
        }
        // The total size is summed first so the result list is allocated once.
        int total = 0;
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            total += ((List) it.next()).size();
        }
        ArrayList flattened = new ArrayList(total);
        Iterator it2 = groups.iterator();
        while (it2.hasNext()) {
            flattened.addAll((List) it2.next());
        }
        return flattened;
    }

    /**
     * Matches exact lowercase names only; any other text, including a different case, throws
     * IOException.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return Protocol.QUIC;
    }

    // Binds the SET values first, then the primary key values of the WHERE clause.
    public final void bindStatement(SQLiteStatement statement, Object entity) {
        // Used only by kind 0 and starts at 0, so a non-secure entry binds 0.
        int secureFlag = 0;
        switch (this.kind) {
            case 0:
                ServerEntry serverEntry = (ServerEntry) entity;
                Intrinsics.checkNotNullParameter("statement", statement);
                Intrinsics.checkNotNullParameter("entity", serverEntry);
                String entryId = serverEntry.id;
                // Arguments are value then index. Position 5 repeats the id for the WHERE clause.
                statement.bindString(entryId, 1);
                String label = serverEntry.label;
                // A null label is bound as SQL NULL.
                if (label == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(label, 2);
                }
                statement.bindLong(serverEntry.enabled ? 1L : 0L, 3);
                if (serverEntry.secure) {
                    secureFlag = 1;
                }
                statement.bindLong((long) secureFlag, 4);
                statement.bindString(entryId, 5);
                break;
            case 1:
                SessionKey sessionKey = (SessionKey) entity;
                Intrinsics.checkNotNullParameter("statement", statement);
                Intrinsics.checkNotNullParameter("entity", sessionKey);
                String sessionKeyId = sessionKey.id;
                statement.bindString(sessionKeyId, 1);
                statement.bindString(sessionKey.title, 2);
                statement.bindString(sessionKey.preview, 3);
                statement.bindLong(sessionKey.hasCustomTitle ? 1L : 0L, 4);
                statement.bindString(sessionKey.selectedSkillIdsJson, 5);
                statement.bindString(sessionKey.activeSkillsJson, 6);
                statement.bindString(sessionKey.activeMcpServerIdsJson, 7);
                statement.bindLong(sessionKey.agentModeEnabled ? 1L : 0L, 8);
                statement.bindString(sessionKey.selectedModelKey, 9);
                statement.bindLong(sessionKey.sortOrder, 10);
                // Position 11 repeats the id for the WHERE clause after the ten SET values.
                statement.bindString(sessionKeyId, 11);
                break;
            case 2:
                ChatMessageEntity chatMessageEntity = (ChatMessageEntity) entity;
                Intrinsics.checkNotNullParameter("statement", statement);
                Intrinsics.checkNotNullParameter("entity", chatMessageEntity);
                String messageSessionId = chatMessageEntity.sessionId;
                statement.bindString(messageSessionId, 1);
                String messageId = chatMessageEntity.messageId;
                statement.bindString(messageId, 2);
                statement.bindLong((long) chatMessageEntity.position, 3);
                statement.bindString(chatMessageEntity.messageJson, 4);
                statement.bindString(chatMessageEntity.author, 5);
                statement.bindString(chatMessageEntity.text, 6);
                // createdAtMillis, responseGroupId and displayKind are checked for null here and
                // bind NULL when absent.
                Long createdAt = chatMessageEntity.createdAtMillis;
                if (createdAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(createdAt.longValue(), 7);
                }
                String responseGroupId = chatMessageEntity.responseGroupId;
                if (responseGroupId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(responseGroupId, 8);
                }
                String displayKind = chatMessageEntity.displayKind;
                if (displayKind == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(displayKind, 9);
                }
                statement.bindLong((long) chatMessageEntity.messageSchemaVersion, 10);
                statement.bindLong(chatMessageEntity.hasUsageStatistics ? 1L : 0L, 11);
                // Positions 12 and 13 repeat sessionId and messageId for the composite key in the
                // WHERE clause.
                statement.bindString(messageSessionId, 12);
                statement.bindString(messageId, 13);
                break;
            default:
                ChatWorkspaceFileRef chatWorkspaceFileRef = (ChatWorkspaceFileRef) entity;
                Intrinsics.checkNotNullParameter("statement", statement);
                Intrinsics.checkNotNullParameter("entity", chatWorkspaceFileRef);
                String refSessionId = chatWorkspaceFileRef.sessionId;
                statement.bindString(refSessionId, 1);
                String refMessageId = chatWorkspaceFileRef.messageId;
                statement.bindString(refMessageId, 2);
                String path = chatWorkspaceFileRef.path;
                statement.bindString(path, 3);
                // Every column is part of the key, so positions 4 to 6 repeat the same three
                // values and the SET values equal the WHERE values.
                statement.bindString(refSessionId, 4);
                statement.bindString(refMessageId, 5);
                statement.bindString(path, 6);
                break;
        }
    }
}
