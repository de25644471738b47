/*
 * Draws the agent settings list as a composable lambda. The list has rows for skills, MCP servers,
 * scheduled tasks, Alpine, Termux, an optional runtime defaults row and agent mode, with a
 * vertical spacer after every row except the last. Counts and flags captured at construction pick
 * each row's subtitle string. Every row's click handler wraps the one shared $onNavigate callback.
 * A handler is created anew only when `changed` is true or M() returned the p0.l_2.a marker;
 * otherwise it is reused.
 */
package app.chat;

import app.agent.ShellEnvironment;
import app.agent.TextHelpers;
import com.baimoqilin.aether.R;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import e9.y_2;
import i1.t0_2;
import o1.f_2;
import o8.Unit;
import p0.Composer;

public final class AgentSettingsScreen implements Function2 {
    /**
     * Shared by every row; rows differ only in the wrapper class and id number that wrap it.
     */
    public final Function1 $onNavigate;
    public final int $skillCount;
    public final boolean $alpineReady;
    public final boolean $termuxConnected;
    public final ShellEnvironment $runtimeDefaults;
    public final boolean $showRuntimeDefaults;
    public final int $mcpServerCount;
    public final int $scheduledTaskCount;

    /**
     * Parameter order differs from field order. i, i2 and i3 are the skill, MCP server and
     * scheduled task counts. z, z2 and z3 are the Alpine ready, Termux connected and show runtime
     * defaults flags. Callers must pass them in that sequence.
     */
    public AgentSettingsScreen(
            int i, Function1 function1, int i2, int i3, boolean z, boolean z2, boolean z3,
            ShellEnvironment localRuntimeId) {
        this.$skillCount = i;
        this.$onNavigate = function1;
        this.$mcpServerCount = i2;
        this.$scheduledTaskCount = i3;
        this.$alpineReady = z;
        this.$termuxConnected = z2;
        this.$showRuntimeDefaults = z3;
        this.$runtimeDefaults = localRuntimeId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The rows are drawn unless the low two bits of the second argument equal 2 and D()
        // returns true. For example, 6 gives 6 & 3 = 2 and then depends on D(), while 3 gives 3
        // and always draws. In the skipped case only R() is called.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
            f_2 agentSkillsIcon = s1.c_2.u();
            String stringResource =
                    s1.c_2.X(R.string.settings_agent_skills, composer);
            // The count is boxed into the argument array, so the formatted subtitle carries the
            // current $skillCount.
            String stringResourceArgs =
                    s1.c_2.Y(R.string.settings_skills_count_configured,
                            new Object[]{Integer.valueOf(this.$skillCount)}, composer);
            Function1 function1 = this.$onNavigate;
            boolean changed = composer.f(function1);
            Object onClick = composer.M();
            // A new SuggestionEmitter is built only when `changed` is true or M() returned the
            // p0.l_2.a marker, and it is handed to h0. Otherwise the object M() returned is used
            // as is, so a recomposition with the same callback keeps the same click handler.
            if (changed || onClick == p0.l_2.a) {
                onClick = new SuggestionEmitter(function1, 27);
                composer.h0(onClick);
            }
            ComposeHelpers.IconRow(agentSkillsIcon, stringResource, stringResourceArgs, false, false,
                    (Function0) onClick, composer, 0, 24);
            ComposeHelpers.VerticalSpacer(0, composer);
            f_2 serverIcon = y4.t_2.A();
            String stringResource2 = s1.c_2.X(R.string.settings_mcp_servers,
                    composer);
            String stringResourceArgs2 =
                    s1.c_2.Y(R.string.settings_mcp_server_count_summary,
                            new Object[]{Integer.valueOf(this.$mcpServerCount)}, composer);
            boolean changed2 = composer.f(function1);
            Object onClick2 = composer.M();
            if (changed2 || onClick2 == p0.l_2.a) {
                onClick2 = new SuggestionEmitter(function1, 28);
                composer.h0(onClick2);
            }
            ComposeHelpers.IconRow(serverIcon, stringResource2, stringResourceArgs2, false, false,
                    (Function0) onClick2, composer, 0, 24);
            ComposeHelpers.VerticalSpacer(0, composer);
            // The schedule icon is built once and cached
            if (ha.d_2.e_3 == null) {
                o1.e_2 builder = new o1.e_2("Rounded.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                        0, false, 96);
                int fillType = o1.h0_2.a;
                t0_2 solidColor = new t0_2(i1.x_2.b);
                // The commands form three subpaths, each closed by a g() call. The finished list
                // pathBuilder.I is then added to the builder together with solidColor.
                y_2 pathBuilder = TextHelpers.newSizeVector(11.99f, 2.0f);
                pathBuilder.h(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.r(4.47f, 10.0f, 9.99f, 10.0f);
                pathBuilder.h(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                pathBuilder.q(17.52f, 2.0f, 11.99f, 2.0f);
                pathBuilder.g();
                pathBuilder.n(12.0f, 20.0f);
                pathBuilder.i(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                pathBuilder.r(3.58f, -8.0f, 8.0f, -8.0f);
                pathBuilder.r(8.0f, 3.58f, 8.0f, 8.0f);
                pathBuilder.r(-3.58f, 8.0f, -8.0f, 8.0f);
                pathBuilder.g();
                pathBuilder.n(11.78f, 7.0f);
                pathBuilder.k(-0.06f);
                pathBuilder.i(-0.4f, 0.0f, -0.72f, 0.32f, -0.72f, 0.72f);
                pathBuilder.x(4.72f);
                pathBuilder.i(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f);
                pathBuilder.m(4.15f, 2.49f);
                pathBuilder.i(0.34f, 0.2f, 0.78f, 0.1f, 0.98f, -0.24f);
                pathBuilder.i(0.21f, -0.34f, 0.1f, -0.79f, -0.25f, -0.99f);
                pathBuilder.m(-3.87f, -2.3f);
                pathBuilder.l(12.5f, 7.72f);
                pathBuilder.i(0.0f, -0.4f, -0.32f, -0.72f, -0.72f, -0.72f);
                pathBuilder.g();
                o1.e_2.a(builder, pathBuilder.I, solidColor, null, 1.0f, 0, 2, 1.0f);
                // The built icon is stored before it is read below, so even the first call reads
                // it from the static field.
                ha.d_2.e_3 = builder.b();
            }
            f_2 scheduleIcon = ha.d_2.e_3;
            String stringResource3 =
                    s1.c_2.X(R.string.settings_scheduled_tasks, composer);
            String stringResourceArgs3 =
                    s1.c_2.Y(R.string.settings_scheduled_tasks_count_configured,
                            new Object[]{Integer.valueOf(this.$scheduledTaskCount)}, composer);
            boolean changed3 = composer.f(function1);
            Object onClick3 = composer.M();
            if (changed3 || onClick3 == p0.l_2.a) {
                onClick3 = new SuggestionEmitter(function1, 29);
                composer.h0(onClick3);
            }
            ComposeHelpers.IconRow(scheduleIcon, stringResource3, stringResourceArgs3, false, false,
                    (Function0) onClick3, composer, 0, 24);
            ComposeHelpers.VerticalSpacer(0, composer);
            f_2 serverIcon2 = y4.t_2.A();
            // The string id and group key are chosen together. When ready, the row uses
            // settings_alpine_subtitle_ready with -487280812. When not ready, both values are
            // replaced: settings_alpine_subtitle_setup with -487216332. Each case therefore passes
            // its own key to renderAndMeasure.
            boolean z = this.$alpineReady;
            int i = R.string.settings_alpine_subtitle_ready;
            int groupKey;
            if (z) {
                groupKey = -487280812;
            } else {
                groupKey = -487216332;
                i = R.string.settings_alpine_subtitle_setup;
            }
            String alpineSubtitle = TextHelpers.renderAndMeasure(composer, groupKey, i, composer, false);
            boolean changed4 = composer.f(function1);
            Object onClick4 = composer.M();
            if (changed4 || onClick4 == p0.l_2.a) {
                onClick4 = new EnumSelectAction(function1, 0);
                composer.h0(onClick4);
            }
            // The title is the literal "Alpine", not a string resource. This row also passes 48
            // where the other rows pass 0.
            ComposeHelpers.IconRow(serverIcon2, "Alpine", alpineSubtitle, false, false, (Function0) onClick4, composer, 48, 24);
            ComposeHelpers.VerticalSpacer(0, composer);
            f_2 termuxIcon = y4.t_2.N();
            String stringResource4 = s1.c_2.X(R.string.settings_termux, composer);
            // The same paired choice as the Alpine row applies. Connected uses settings_connected
            // with 2062505374; otherwise settings_setup_required with 2062506947.
            int i2 = R.string.settings_connected;
            int groupKey2;
            if (this.$termuxConnected) {
                groupKey2 = 2062505374;
            } else {
                groupKey2 = 2062506947;
                i2 = R.string.settings_setup_required;
            }
            String termuxSubtitle = TextHelpers.renderAndMeasure(composer, groupKey2, i2, composer, false);
            boolean changed5 = composer.f(function1);
            Object onClick5 = composer.M();
            if (changed5 || onClick5 == p0.l_2.a) {
                onClick5 = new EnumSelectAction(function1, 1);
                composer.h0(onClick5);
            }
            ComposeHelpers.IconRow(termuxIcon, stringResource4, termuxSubtitle, false, false, (Function0) onClick5, composer, 0, 24);
            // The runtime defaults row and its leading spacer appear only when
            // $showRuntimeDefaults is true. Each branch starts with X() under its own key and ends
            // with q(false), so both sides of the flag make a matching pair of calls.
            if (this.$showRuntimeDefaults) {
                composer.X(-486606965);
                ComposeHelpers.VerticalSpacer(0, composer);
                f_2 terminalIcon = ha.l_2.r();
                String stringResource5 =
                        s1.c_2.X(R.string.settings_runtime_defaults, composer);
                ShellEnvironment localRuntimeId = this.$runtimeDefaults;
                // A null $runtimeDefaults yields a null subtitle here, which falls through to the
                // hint string below.
                String runtimeSubtitle = localRuntimeId != null ? localRuntimeId.displayName : null;
                // When a display name exists, it is used as is, but X() and q(false) are still
                // called under key 2062520395. When no name exists, key 2062521418 goes to
                // renderAndMeasure with settings_runtime_defaults_hint.
                if (runtimeSubtitle != null) {
                    composer.X(2062520395);
                    composer.q(false);
                } else {
                    runtimeSubtitle = TextHelpers.renderAndMeasure(composer, 2062521418,
                            R.string.settings_runtime_defaults_hint, composer, false);
                }
                boolean changed6 = composer.f(function1);
                Object onClick6 = composer.M();
                if (changed6 || onClick6 == p0.l_2.a) {
                    onClick6 = new EnumSelectAction(function1, 2);
                    composer.h0(onClick6);
                }
                ComposeHelpers.IconRow(terminalIcon, stringResource5, runtimeSubtitle, false, false, (Function0) onClick6, composer, 0, 24);
                composer.q(false);
            } else {
                composer.X(-486172593);
                composer.q(false);
            }
            ComposeHelpers.VerticalSpacer(0, composer);
            f_2 mouseIcon = ComposeHelpers.mousePointerIcon();
            String stringResource6 = s1.c_2.X(R.string.settings_agent_mode, composer);
            // The logic is inverted compared with the Termux row: the default is
            // settings_requires_termux_setup, and a connected Termux switches to
            // settings_agent_mode_subtitle with key -485932374.
            int i3 = R.string.settings_requires_termux_setup;
            int groupKey3;
            if (this.$termuxConnected) {
                groupKey3 = -485932374;
                i3 = R.string.settings_agent_mode_subtitle;
            } else {
                groupKey3 = -485826168;
            }
            String agentModeSubtitle = TextHelpers.renderAndMeasure(composer, groupKey3, i3, composer, false);
            boolean changed7 = composer.f(function1);
            Object onClick7 = composer.M();
            if (changed7 || onClick7 == p0.l_2.a) {
                onClick7 = new EnumSelectAction(function1, 3);
                composer.h0(onClick7);
            }
            // This is the only row that passes $termuxConnected rather than false as its fifth
            // argument. It also passes 8 rather than 24 as its last argument.
            ComposeHelpers.IconRow(mouseIcon, stringResource6, agentModeSubtitle, false, this.$termuxConnected, (Function0) onClick7, composer, 0, 8);
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
