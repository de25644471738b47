/*
 * A no-argument supplier whose result depends on kind, with each kind casting source to its own
 * type. Kinds 0 and 1 call a database's b with a file name, and kind 5 builds a SQLite open
 * helper. Kinds 2, 6 and 18 construct objects around the source, and kinds 9 to 16 wrap a value
 * with p0.d_2.K and p0_2.N. The remaining kinds run side effects or return the source or values
 * taken from it.
 */
package app.mcp;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.zhousl.aether.AetherApplication;
import com.zhousl.aether.data.chatdb.ChatHistoryDatabase_Impl;

import app.agent.AgentUiSelection;
import app.chat.AgentUiState;
import app.agent.ClosingTask;
import app.agent.DailySchedule;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.agent.SessionState;
import app.agent.StorageScope;
import app.chat.ItemMapper;
import app.chat.OnboardingRoute;
import app.chat.db.ChatRepository;
import app.commands.SetupState;
import app.compat.ObjectWrapper;
import app.converters.TextFieldState;
import app.scheduler.ScheduledTaskHub;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import p0.p0_2;

import x6.h0_2;

public final class ProviderFactory implements d9.a_2 {
    public final int kind;
    public final Object source;

    public ProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        o8.o_2 empty = o8.o_2.a;
        int defaultValue = 0;
        Object source = this.source;
        switch (kind) {
            case 0:
                // ":memory:" is SQLite's name for a database held only in memory.
                return ((f5.b_2) source).b(":memory:");
            case 1:
                {
                    ConnectionTransactor transactor = (ConnectionTransactor) source;
                    // ConnectionTransactor gives this to its lazyStatement holder; it uses the
                    // transactor's database and fileName.
                    return transactor.database.b(transactor.fileName);
                }
            case 2:
                {
                    AetherApplication application = (AetherApplication) source;
                    int constant = AetherApplication.STATE;
                    return new ScheduledTaskHub(application);
                }
            case 3:
                return ((SessionState) source).nextId("agent-text");
            case 4:
                {
                    ClosingTask holder = (ClosingTask) source;
                    AtomicReference reference = holder.outcome;
                    Object value;
                    try {
                        // The outcome is set in either case, holding the computed value or the
                        // failure passed through s1.c_2.m, and the resource is closed after that.
                        // A failure while closing is passed to s1.c_2.m but is neither returned
                        // nor rethrown.
                        value = holder.compute();
                    } catch (Throwable e) {
                        value = s1.c_2.m(e);
                    }
                    reference.set(new o8.j_2(value));
                    try {
                        holder.resource.close();
                    } catch (Throwable e) {
                        s1.c_2.m(e);
                    }
                    return empty;
                }
            case 5:
                {
                    h5.i_2 args = (h5.i_2) source;
                    Context context = args.I;
                    String name = args.J;
                    // The helper gets the context, name and error handler stored in args, plus a
                    // new ObjectWrapper(25, false) with a null target. args.M decides whether
                    // write-ahead logging is enabled.
                    ObjectWrapper wrapper = new ObjectWrapper(25, false);
                    wrapper.target = null;
                    da.o_2 errorHandler = args.K;
                    SQLiteOpenHelper helper = new h5.h_2(context, name, wrapper, errorHandler);
                    helper.setWriteAheadLoggingEnabled(args.M);
                    return helper;
                }
            case 6:
                {
                    ChatHistoryDatabase_Impl impl = (ChatHistoryDatabase_Impl) source;
                    return new ChatRepository(impl);
                }
            case 7:
                {
                    com.termux.terminal.c_2 session = (com.termux.terminal.c_2) source;
                    // A null session is allowed, and then nothing happens; otherwise a carriage
                    // return is passed to its e.
                    if (session != null) {
                        session.e("\r");
                    }
                    return empty;
                }
            case 8:
                {
                    y.j_2 snapshot = ((y.p_2) source).g();
                    y.k match = (y.k) p8.m_2.l0((List) snapshot.j);
                    // Builds a four-Integer list: snapshot.m, then match's a, j and k, where match
                    // comes from snapshot.j through p8.m_2.l0. With no match, the last three are
                    // -1, 0 and 0.
                    return ha.d_2.E(new Integer[]{snapshot.m, match != null ? match.a : -1,
                            match != null ? match.j : 0, match != null ? match.k : defaultValue});
                }
            case 9:
                // The wrapped value is the negation, so it is true while setup is not ready.
                return p0.d_2.K(!((SetupState) source).isReady(), p0_2.N);
            case 10:
                return p0.d_2.K((OnboardingRoute) source, p0_2.N);
            case 11:
                {
                    DailySchedule schedule = (DailySchedule) source;
                    String time;
                    // The text field starts with the schedule's timesMinutesOfDay run through
                    // p8.m_2.j0 with "," and ItemMapper(16). It falls back to "09:00" when there
                    // is no schedule or that call yields null.
                    if (schedule == null || (time = p8.m_2.j0(schedule.timesMinutesOfDay, ",", null, null, new ItemMapper(16), 30)) == null) {
                        time = "09:00";
                    }
                    return p0.d_2.K(new TextFieldState(time, 0L, 6), p0_2.N);
                }
            case 12:
                return p0.d_2.K((ModelFetchCallback) source, p0_2.N);
            case 13:
                return p0.d_2.K((AgentUiState) source, p0_2.N);
            case 14:
                return p0.d_2.K((AgentUiSelection) source, p0_2.N);
            case 15:
                return p0.d_2.K(((RootSetupState) source).issue, p0_2.N);

            case 16:
                return p0.d_2.K((StorageScope) source, p0_2.N);

            case 17:
                // Returns the source object itself.
                return source;

            case 18:
                {
                    r6.b_2 args = (r6.b_2) source;
                    return new h0_2(args);
                }
            default:
                {
                    ((r6.b_2) source).M.getClass();
                    return null;
                }
        }
    }
}
