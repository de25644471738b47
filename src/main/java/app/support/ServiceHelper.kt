/*
 * Holds one of several unrelated helpers in a single class, where the constructor records a kind
 * number and fills four untyped slots, and each method casts those slots to the types its own
 * constructor stored. The default and kind-12 layouts drive dependency ordering (dfs) and call
 * dispatch (promoteCalls, finishCall, onCallFinished), kind 1 drives a one-time emission
 * (collectOnce, emitResult), kind 11 drives YAML loading (loadYaml, toString), and kind 9 backs
 * deviceInfo. The vector methods b, j, x, z and updateVelocity read per-index specs from first and
 * lazily create their result vectors in the other slots. Calling a method on an instance built
 * with a different layout fails with a cast error.
 */
package app.support

import android.content.Context
import android.graphics.Typeface
import android.telephony.TelephonyManager
import android.util.SparseArray
import app.callbacks.z0_2
import app.support.g_2
import app.retry.d0_2
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import l4.a0_2
import l4.x_2
import o9.b0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CompletableDeferred
import p.j0
import p.n_2
import r.k0
import s.o1_2
import s.o_2
import s.p_2
import s.z_2

/**
 * Which slot holds what depends entirely on kind, so any new method must cast the slots exactly as
 * the matching constructor filled them.
 */
class ServiceHelper : o1_2 {
    /**
     * Used only by the kind-switching constructor and by toString; the other constructors set it
     * for bookkeeping.
     */
    var kind: Int = 0
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Stores a single value in first and leaves the other slots null, so methods that lazily
     * create second, third or fourth can run on such an instance.
     */
    constructor(kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                this.first = p.e_2<Any?, Any?>(0)
                this.second = SparseArray<Any>()
                this.third = n_2<Any?>(null)
                this.fourth = p.e_2<Any?, Any?>(0)
            }
            6 -> {
                this.first = CopyOnWriteArrayList<Any>()
                this.second = CopyOnWriteArrayList<Any>()
                this.third = CopyOnWriteArrayList<Any>()
                this.fourth = CopyOnWriteArrayList<Any>()
            }
            // Kind 12 leaves first null on purpose: promoteCalls creates the executor in first
            // only when the first call is dispatched.
            12 -> {
                this.second = ArrayDeque<Any>()
                this.third = ArrayDeque<Any>()
                this.fourth = ArrayDeque<Any>()
            }
            else -> {
                this.first = g_2<Any?>(10)
                this.second = j0<Any?, Any?>(0)
                this.third = ArrayList<Any>()
                this.fourth = HashSet<Any>()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 1 pairs a mutex with a deferred so that collectOnce runs emitResult at most once; the
     * data store sits in fourth.
     */
    constructor(dataStore: d0_2, list: List<Any?>) {
        this.kind = 1
        this.fourth = dataStore
        this.first = Mutex()
        this.second = CompletableDeferred<Any?>(null)
        this.third = p8.m_2.w0(list)
    }

    constructor(scope: b0_2, onComplete: a2.a_2, consumer: f4.p_2) {
        this.kind = 2
        this.first = scope
        this.second = consumer
        this.third = a.a_2.a(Int.MAX_VALUE, 6, null)
        this.fourth = a4.k(16)
        // If the scope's context carries no Job, no completion handler is registered.
        val job = scope.coroutineContext.get(Job.Key) as Job?
        job?.invokeOnCompletion(z0_2(onComplete, 15, this))
    }

    /**
     * Kind 9 keeps the context in first, which deviceInfo reads; third and fourth are built from
     * this instance with selectors 0 and 1.
     */
    constructor(context: Context, config: r6.b_2) {
        this.kind = 9
        this.first = context
        this.second = config
        this.third = qa.b_2.G(s6.b_2(this, 0))
        this.fourth = qa.b_2.G(s6.b_2(this, 1))
    }

    /**
     * Kind 7 wraps the spec in first, which updateVelocity reads back as k1.c_2.
     */
    constructor(spec: z_2) : this(7, k1.c_2(25, spec))

    /**
     * Kind 4 reads a metadata table out of the ByteBuffer: a field lookup returning 0 means the
     * field is absent, otherwise an int at that position gives a relative offset to a count.
     */
    constructor(typeface: Typeface, metadataList: m4.b_2) {
        this.kind = 4
        this.fourth = typeface
        this.first = metadataList
        this.third = x_2(1024)
        var index = metadataList.a(6)
        val len = if (index != 0) {
            val start = index + metadataList.J
            val offset = (metadataList.M as ByteBuffer).getInt(start) + start
            (metadataList.M as ByteBuffer).getInt(offset)
        } else 0
        // Each entry gets two chars because Character.toChars may write a surrogate pair; with 3
        // entries the array has 6 chars and entry 2 starts at index 4.
        this.second = CharArray(len * 2)
        index = metadataList.a(6)
        val metadataLength = if (index != 0) {
            val start = index + metadataList.J
            val offset = (metadataList.M as ByteBuffer).getInt(start) + start
            (metadataList.M as ByteBuffer).getInt(offset)
        } else 0

        for (i in 0 until metadataLength) {
            val metadata = a0_2(this, i)
            val nestedIndex = metadata.b()
            val index1 = nestedIndex.a(4)
            // A code point below the supplementary range fills only the first of its two chars,
            // leaving the second at its default value.
            Character.toChars(
                if (index1 != 0) (nestedIndex.M as ByteBuffer).getInt(index1 + nestedIndex.J) else 0,
                this.second as CharArray,
                i * 2
            )
            val idIndex = metadata.b()
            val position = idIndex.a(16)
            val length = if (position != 0) {
                val inner = position + idIndex.J
                val offset = (idIndex.M as ByteBuffer).getInt(inner) + inner
                (idIndex.M as ByteBuffer).getInt(offset)
            } else 0
            // The length must be positive, because value - 1 below becomes the last index stored
            // for the entry.
            t3.b_2.c("invalid metadata codepoint length", length > 0)
            val map = this.third as x_2
            val idIndex2 = metadata.b()
            val hasId = idIndex2.a(16)
            val value = if (hasId != 0) {
                val inner = hasId + idIndex2.J
                val offset = (idIndex2.M as ByteBuffer).getInt(inner) + inner
                (idIndex2.M as ByteBuffer).getInt(offset)
            } else 0
            // For a length of 2 the entry is stored with indexes 0 to 1.
            map.a(metadata, 0, value - 1)
        }
    }

    /**
     * Kind 11 assembles a YAML loader: tag maps and default styles, an implicit-tag resolver, and
     * a shared g6.e_2 object linked with the base constructor.
     */
    constructor(baseConstructor: ya.i_2) {
        this.kind = 11
        val typeMap: jb.b_2 = jb.c_2()
        val t = ha.n_2(18)
        val tagMap = typeMap.a
        tagMap[String::class.java] = t
        tagMap[Boolean::class.javaObjectType] = ha.n_2(8)
        tagMap[Char::class.javaObjectType] = ha.n_2(18)
        tagMap[UUID::class.java] = ha.n_2(19)
        val tArr = ha.n_2(9)
        tagMap[ByteArray::class.java] = tArr
        val tArr2 = ha.n_2(16)
        tagMap[ShortArray::class.java] = tArr2
        tagMap[IntArray::class.java] = tArr2
        tagMap[LongArray::class.java] = tArr2
        tagMap[FloatArray::class.java] = tArr2
        tagMap[DoubleArray::class.java] = tArr2
        tagMap[CharArray::class.java] = tArr2
        tagMap[BooleanArray::class.java] = tArr2
        val t2 = ha.n_2(15)
        val t2Map = typeMap.b
        t2Map[Number::class.java] = t2
        t2Map[List::class.java] = ha.n_2(13)
        t2Map[Map::class.java] = ha.n_2(14)
        t2Map[Set::class.java] = ha.n_2(17)
        t2Map[Iterator::class.java] = ha.n_2(12)
        t2Map[Array<Any>::class.java] = ha.n_2(7)
        t2Map[Date::class.java] = ha.n_2(10)
        t2Map[Enum::class.java] = ha.n_2(11)
        t2Map[Calendar::class.java] = ha.n_2(10)
        java.util.HashMap<Any?, Any?>()

        val scalarStyle = va.b_2.PLAIN
        typeMap.c = scalarStyle
        typeMap.d = va.a_2.AUTO
        tagMap[null] = ha.n_2(6)

        val flow = typeMap.d
        // A missing flow style is a hard error, whereas a missing scalar style falls back to PLAIN
        // below.
        if (flow == null) throw NullPointerException("Use FlowStyle enum.")
        val defaultFlowStyle = flow

        var scalar = typeMap.c
        if (scalar == null) {
            scalar = scalarStyle
        }
        val defaultScalarStyle = scalar

        if (typeMap.e == null) {
            typeMap.e = g6.e_2()
        }
        val loaderOptions = baseConstructor.l

        val resolver = kb.a_2()
        resolver.a = java.util.HashMap<Any?, Any?>()
        // Each resolver entry pairs a tag with a pattern and a set of leading characters; gb.i_2.m
        // gets two entries, the second with no characters.
        resolver.a(gb.i_2.l, kb.a_2.b, "yYnNtTfFoO", 10)
        resolver.a(gb.i_2.i, kb.a_2.d, "-+0123456789", 1024)
        resolver.a(gb.i_2.j, kb.a_2.c, "-+0123456789.", 1024)
        resolver.a(gb.i_2.d, kb.a_2.e, "<", 10)
        val otherTag = gb.i_2.m
        resolver.a(otherTag, kb.a_2.f, "~nN\u0000", 10)
        resolver.a(otherTag, kb.a_2.g, null, 10)
        resolver.a(gb.i_2.k, kb.a_2.h, "0123456789", 50)
        resolver.a(gb.i_2.c, kb.a_2.i, "!&*", 10)

        if (loaderOptions == null) throw NullPointerException("LoaderOptions must be provided")

        // The g6.e_2 object ends up shared: a constructor without one adopts the type map's,
        // otherwise an unflagged type map adopts the constructor's.
        if (!baseConstructor.i) {
            if (typeMap.e == null) {
                typeMap.e = g6.e_2()
            }
            baseConstructor.h = typeMap.e
            baseConstructor.i = true
        } else if (!typeMap.f) {
            if (baseConstructor.h == null) {
                baseConstructor.h = g6.e_2()
            }
            typeMap.e = baseConstructor.h
            typeMap.f = true
        }

        this.third = baseConstructor
        baseConstructor.j = loaderOptions.I

        typeMap.d = defaultFlowStyle
        typeMap.c = defaultScalarStyle

        if (typeMap.e == null) {
            typeMap.e = g6.e_2()
        }

        this.fourth = loaderOptions
        this.first = resolver
        // The identity hash code gives each loader a distinct name, which toString returns for
        // kind 11.
        this.second = "Yaml:" + System.identityHashCode(this).toString()
    }

    /**
     * Returns the largest per-component duration, for example 100 and 250 give 250; a vector with
     * no components gives 0.
     */
    override fun b(initialValue: o_2, targetValue: o_2, initialVelocity: o_2): Long {
        var duration = 0L
        for (index in 0 until initialValue.b()) {
            duration = Math.max(
                duration,
                (first as p_2).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return duration
    }

    // Depth-first visit that appends each node after its dependencies; fails on cycles.
    fun dfs(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // The result list doubles as the finished set, so a node shared by several parents is
        // appended once.
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // A node with no entry in the edge map is a leaf and is appended immediately.
        val edges = (second as j0<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                dfs(edges[i], result, visiting)
            }
        }
        // The node leaves the current path only after its children, so reaching it again through
        // another branch is not reported as a cycle; A to B to A throws.
        visiting.remove(node)
        result.add(node)
    }

    suspend fun emitResult() {
        val dataStore = this.fourth as d0_2
        // A non-empty list takes the path through dataStore.d(); an empty or null one calls
        // dataStore.c(false) instead.
        val userList = third as List<*>?
        val state: f4.c_2 = if (userList != null && userList.isNotEmpty()) {
            dataStore.d().b(f4.j_2(dataStore, this, null)) as f4.c_2
        } else {
            dataStore.c(false) as f4.c_2
        }

        (this.fourth as d0_2).O.d(state)
    }

    /**
     * The removal is checked under the lock; promoteCalls is called after the lock is released
     * because it takes the lock itself.
     */
    fun finishCall(deque: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!deque.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        promoteCalls()
    }

    fun onCallFinished(call: okhttp3.internal.connection.RealCall.AsyncCall) {
        // The per-host count is decremented before the call leaves the running deque, so the
        // following promotion sees the freed slot for that host.
        call.callsPerHost.decrementAndGet()
        finishCall(this.third as ArrayDeque<Any?>, call)
    }

    fun deviceInfo(): LinkedHashMap<String, Any?> {
        val context = this.first as Context
        val info = LinkedHashMap<String, Any?>()

        val country = java.util.Locale.getDefault().country
        val lang = java.util.Locale.getDefault().language
        // The tag is language, a dash, then country, so an empty country yields a value ending in
        // a dash.
        info["\$locale"] = "$lang-$country"

        val ua = System.getProperty("http.agent")
        if (ua != null) {
            info["\$user_agent"] = ua
        }

        info["\$timezone"] = java.util.TimeZone.getDefault().id

        val cm = g9.a_2.p(context)
        // Network flags are added only when a connectivity manager exists and g9.a_2.L allows it;
        // transports 1, 2 and 0 are the platform's Wi-Fi, Bluetooth and cellular constants.
        if (cm != null && g9.a_2.L(context)) {
            val net = cm.activeNetwork
            if (net != null) {
                val caps = cm.getNetworkCapabilities(net)
                if (caps != null) {
                    info["\$network_wifi"] = caps.hasTransport(1)
                    info["\$network_bluetooth"] = caps.hasTransport(2)
                    info["\$network_cellular"] = caps.hasTransport(0)
                }
            }
        }

        val telephony = context.getSystemService("phone")
        val carrier = if (telephony is TelephonyManager) telephony else null
        if (carrier != null) {
            val networkClass = carrier.networkOperatorName
            // An empty operator name is left out rather than stored.
            if (networkClass != null && networkClass.isNotEmpty()) {
                info["\$network_carrier"] = networkClass
            }
        }

        return info
    }

    /**
     * Returns the same vector on every call, overwriting it in place, so callers must copy it to
     * keep earlier values.
     */
    fun updateVelocity(playTimeNanos: Long, initialValue: o_2, initialVelocity: o_2): o_2 {
        if (this.third == null) {
            this.third = initialValue.c()
        }
        val vector = this.third as o_2
        val size = vector.b()
        for (index in 0 until size) {
            val target = this.third as o_2
            val spec = this.first as k1.c_2
            val velocity = initialVelocity.a(index)
            // Nanoseconds become milliseconds, so 500,000,000 ns against a duration of 1000 ms
            // gives progress 0.5; a zero duration uses progress 1.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (spec.J as k0).a(velocity)
            val duration = flingInfo.c
            val coefficient = r.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
            // The velocity takes its sign from the fling info, is scaled by the coefficient, and
            // is converted from per millisecond to per second by the factor 1000.
            target.e(index, Math.signum(flingInfo.a) * coefficient * flingInfo.b / duration * 1000.0f)
        }
        return this.third as o_2
    }

    // Reads exactly one YAML document from the text and constructs its value.
    fun loadYaml(yaml: String): Any? {
        val reader = ib.b_2(yaml)
        val options = this.fourth as d7.g_2
        val parser = hb.f_2(reader, options)
        val composer = xa.a_2(parser, this.first as kb.a_2, options)
        val baseConstructor: ya.c_2 = this.third as ya.i_2
        // The parser is advanced once before checking for event kind 10; if that check succeeds
        // immediately, the node stays null.
        parser.d()
        val atStreamEnd = parser.c(10)
        val node: gb.d_2?
        if (!atStreamEnd) {
            val collector = composer.g
            collector.j()
            // If kind 10 follows right after the collected events, an empty node tagged gb.i_2.r
            // is built at the mark of the first collected item.
            if (parser.c(10)) {
                val mark = ((collector.k() as ArrayList<*>)[0] as wa.b_2).a
                node = gb.c_2(gb.i_2.r, false, Collections.EMPTY_LIST, mark, va.a_2.BLOCK)
            } else {
                parser.d()
                node = composer.a(null)
                collector.j()
                if (!(collector.L as ArrayList<*>).isEmpty()) {
                    collector.k()
                }
                parser.d()
                // The composer's two collections are cleared so that state from this document does
                // not leak into a later load.
                composer.c.clear()
                composer.d.clear()
            }
        } else {
            node = null
        }
        // Any event other than kind 10 here means a second document follows, which is rejected
        // with both marks.
        if (!parser.c(10)) {
            val event = parser.d()
            val mark = node?.b
            throw hb.a_2("expected a single document in the stream", mark, "but found another document", event.a, null)
        }
        parser.d()
        // Nodes tagged gb.i_2.m, and a null node, go through the constructor registered for that
        // tag below instead.
        if (node != null && !gb.i_2.m.equals(node.a)) {
            val recursive = baseConstructor.e
            val constructed = baseConstructor.d
            try {
                val result = baseConstructor.a(node)
                baseConstructor.b()
                return result
            } finally {
                // Clearing these collections even on failure keeps state from a failed load out of
                // the next one.
                constructed.clear()
                recursive.clear()
            }
        }
        return (baseConstructor.b[gb.i_2.m] as ya.d_2).b(node)
    }

    /**
     * Fills the lazily created second vector with each component's value at the given time; the
     * same vector is reused across calls.
     */
    override fun j(playTimeNanos: Long, initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {
        if (this.second == null) {
            this.second = initialValue.c()
        }
        val vector = this.second as o_2
        val size = vector.b()
        for (index in 0 until size) {
            val target = this.second as o_2
            target.e(
                index,
                (this.first as p_2).get(index)
                    .b(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return this.second as o_2
    }

    /**
     * Moves ready calls into the running deque while total running stays below 64, skipping calls
     * whose host already has 5; skipped calls remain ready in their original order.
     */
    fun promoteCalls() {
        val calls = ArrayList<okhttp3.internal.connection.RealCall.AsyncCall>()
        synchronized(this) {
            val ready = second as ArrayDeque<okhttp3.internal.connection.RealCall.AsyncCall>
            val running = third as ArrayDeque<okhttp3.internal.connection.RealCall.AsyncCall>
            val runningSync = fourth as ArrayDeque<okhttp3.internal.connection.RealCall.AsyncCall>
            val it = ready.iterator()
            while (it.hasNext()) {
                val call: okhttp3.internal.connection.RealCall.AsyncCall = it.next()
                if (running.size >= 64) break
                if (call.callsPerHost.get() >= 5) continue
                it.remove()
                call.callsPerHost.incrementAndGet()
                calls.add(call)
                running.add(call)
            }
            val runningCount = running.size
            val runningSyncCount = runningSync.size
        }
        // Execution happens outside the lock so that dispatching threads do not block callers that
        // need the deque state.
        val size = calls.size
        for (i1 in 0 until size) {
            val call = calls[i1]
            val executor = synchronized(this) {
                if (this.first == null) {
                    // With no core threads, an unbounded maximum and a SynchronousQueue, each
                    // submitted call runs on an idle thread or a new one, and idle threads end
                    // after 60 seconds.
                    this.first = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue(),
                        okhttp3.internal.threadFactory(okhttp3.internal.okHttpName + " Dispatcher", false)
                    )
                }
                first as ThreadPoolExecutor
            }
            val realCall = call.call
            var success = false
            try {
                executor.execute(call)
                success = true
            } catch (e1: RejectedExecutionException) {
                val e2 = InterruptedIOException("executor rejected")
                e2.initCause(e1)
                realCall.j(e2)
                call.responseCallback.onFailure(realCall, e2)
            } finally {
                // A rejected call is failed and then finished through the dispatcher, which
                // returns its host and running slots.
                if (!success) {
                    realCall.client.dispatcher.onCallFinished(call)
                }
            }
        }
    }

    // Runs emitResult at most once, guarded by the mutex and the completion signal.
    suspend fun collectOnce() {
        // The unlocked check is a fast path; the repeated check under the mutex stops two
        // concurrent callers from both running emitResult.
        if ((second as CompletableDeferred<Any?>).isCompleted) return
        val owner = first as Mutex
        owner.lock()
        try {
            // If emitResult throws, the deferred stays incomplete and a later call tries again.
            if (!(second as CompletableDeferred<Any?>).isCompleted) {
                emitResult()
                (second as CompletableDeferred<Any?>).complete(Unit)
            }
        } finally {
            owner.unlock(null)
        }
    }

    /**
     * Only kind 11 stores a string in second; every other kind uses the default representation.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> second as String
            else -> super.toString()
        }
    }

    /**
     * Fills the lazily created third vector with each component's value from c(); the vector is
     * shaped like the first velocity it sees.
     */
    override fun x(playTimeNanos: Long, initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {
        if (this.third == null) {
            this.third = initialVelocity.c()
        }
        val vector = this.third as o_2
        val size = vector.b()
        for (index in 0 until size) {
            val target = this.third as o_2
            target.e(
                index,
                (this.first as p_2).get(index)
                    .c(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return this.third as o_2
    }

    /**
     * Fills the lazily created fourth vector from each component's e(), which takes no time
     * argument, and returns the same vector each time.
     */
    override fun z(initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {
        if (this.fourth == null) {
            this.fourth = initialVelocity.c()
        }
        val vector = this.fourth as o_2
        val size = vector.b()
        for (index in 0 until size) {
            val target = this.fourth as o_2
            target.e(
                index,
                (this.first as p_2).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return this.fourth as o_2
    }
}
