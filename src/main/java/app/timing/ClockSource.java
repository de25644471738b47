package app.timing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Clock;
import java.util.Date;

/**
 * Millisecond/nanosecond clock backed by the network time clock, falling back
 * to the system clock when that clock cannot be read.
 *
 * <p>The held {@link #clock} object also serves as a lock and is emitted to
 * flow collectors.</p>
 */
public final class ClockSource implements kotlinx.coroutines.flow.Flow, x6.o_2 {

    public static ClockSource instance;

    /** Network clock, a failure result, or a plain lock object. */
    public Object clock;

    public ClockSource(Object clock) {
        this.clock = clock;
    }

    /** Returns the current time in milliseconds. */
    @Override
    public long a() {
        Object clockObjectLocal = this.clock;
        // An o8.i_2 here is the failure stored by the constructor, so the read is skipped. In
        // lock-object mode the Clock cast throws, which also ends in the system time.
        if (!(clockObjectLocal instanceof o8.i_2)) {
            try {
                clockObjectLocal = ((Clock) clockObjectLocal).millis();
            } catch (Throwable e) {
                clockObjectLocal = s1.c_2.m(e);
            }
        }
        Long fallback = System.currentTimeMillis();
        // A failed clock read falls back to the system time.
        return ((Number) (clockObjectLocal instanceof o8.i_2 ? fallback : clockObjectLocal)).longValue();
    }

    /** Returns the current time as a {@link Date}. */
    @Override
    public Date b() {
        return new Date(this.a());
    }

    /** Returns the current time plus the given number of seconds as a {@link Date}. */
    @Override
    public Date c(int seconds) {
        // The multiply is done in long, so a large second count does not overflow int; for
        // example, 90 gives a() + 90000.
        return new Date(this.a() + seconds * 1000L);
    }

    /** Returns {@link System#nanoTime()}. */
    @Override
    public long d() {
        return System.nanoTime();
    }

    /** Emits the held clock object to the collector. */
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // A suspension is handed back unchanged; otherwise o8.o_2.a is returned.
        Object result4 = collector.emit(this.clock, completion);
        if (result4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result4;
        }
        return o8.o_2.a;
    }

    /**
     * Mode 2 holds the network clock, or the failure if it could not be obtained. Any other mode
     * holds a plain lock object.
     */
    public ClockSource(int mode) {
        switch (mode) {
            case 2:
                {
                    Object networkClock;
                    try {
                        // Reading the returned clock can still fail later; a() catches that on
                        // each read.
                        networkClock = SystemClock.currentNetworkTimeClock();
                    } catch (Throwable e) {
                        networkClock = s1.c_2.m(e);
                    }
                    this.clock = networkClock;
                    return;
                }
            default:
                // The plain object is the lock shared with the main-looper callback.
                this.clock = new Object();
                // The handler is not stored; LockedRethrowCallback keeps this instance as its
                // owner.
                new Handler(Looper.getMainLooper(), new LockedRethrowCallback(this));
                return;
        }
    }
}
