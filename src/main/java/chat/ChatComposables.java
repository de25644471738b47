/*
 * Renders one tool call in a chat transcript as a tappable row: a title that shows running or
 * finished state, plus an animated panel with a one-line summary of the call and, once there is a
 * result, its output text. The tool's argument and result JSON strings are parsed, then a summary
 * is built per tool name and an output text is picked from the result's fields. Each derived value
 * is remembered in the composer and rebuilt only when its input strings change. The remember calls
 * read slots in a fixed order, so adding, removing or reordering them shifts every later cached
 * value.
 */
package chat;

import android.content.Context;
import p0.Composer;
import p0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.baimoqilin.aether.R;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import state.StateInitializer;
import app.theme.AetherColors;
import util.ContextLambda;
import app.chat.ChatToolInvocation;
import app.chat.FloatArgComposable;
import app.chat.ProviderSuspendAction;
import app.chat.StateAction;
import app.chat.ToolInvocationDetail;
import static app.chat.AgentDisplayUiKt.appendJsonField;
import static app.chat.AgentDisplayUiKt.joinCategories;
import static app.chat.AgentDisplayUiKt.parseJsonObject;
import static app.chat.AgentDisplayUiKt.toolTitle;

/**
 * Holds shared spacing, size and formatter values and the composable that draws a tool invocation
 * row.
 */
public abstract class ChatComposables {
    /**
     * Passed below as the curve argument of the row's size animation and of the panel's enter
     * animation.
     */
    public static final s.s_2 accentColor = new s.s_2(0.22F, 0.84F, 0.18F);
    public static final float spacingSmall = app.chat.AgentDisplayUiKt.spacingSmall;
    public static final float spacingMedium = app.chat.AgentDisplayUiKt.spacingMedium;
    public static final float spacingLarge = app.chat.AgentDisplayUiKt.spacingLarge;
    public static final float cardCornerRadius = app.chat.AgentDisplayUiKt.cardCornerRadius;
    public static final float iconSize = app.chat.AgentDisplayUiKt.iconSize;
    public static final float contentSpacing = app.chat.SurfaceScreens.ContentSpacing;
    public static final DateTimeFormatter timestampFormatter = app.chat.AgentDisplayUiKt.timestampFormatter;

    /**
     * Draws the row for one invocation. topPadding is applied above the clickable row. changed
     * carries the caller's parameter-change bits, which are merged with the composer's own checks
     * before deciding whether to skip.
     */
    public static final void renderToolInvocation(ChatToolInvocation invocation, float topPadding, Composer composer, int changed) {
        String id = invocation.id;
        String name = invocation.toolName;
        String result = invocation.outputJson;
        boolean running = invocation.isRunning;
        String arguments = invocation.argumentsJson;
        composer.startRestartGroup(-1925502460);
        // Each parameter gets its own bit field: 4 means the composer saw the value change and 2
        // means it did not. topPadding's field is scaled by 16, so 32 means changed and 16 means
        // unchanged.
        int dirty = changed | (composer.changed(invocation) ? 4 : 2) | (composer.changed(topPadding) ? 32 : 16);
        // Skips only when both parameters are unchanged and the caller did not force
        // recomposition. For example, an unchanged invocation gives 2 and an unchanged topPadding
        // gives 16, so dirty is 18. Masking with 0x13 keeps 18 only if bit 1 of changed is clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context read from the composition. It keys the title, the exit-code formatter and,
            // through them, the detail cache.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean argumentsChanged = composer.changed(arguments);
            Object cachedArguments = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The argument JSON is parsed again only when the arguments string changes or on first
            // composition. Otherwise the cached JSONObject, which may be null, is reused.
            if (argumentsChanged || cachedArguments == empty) {
                cachedArguments = parseJsonObject(arguments);
                composer.updateRememberedValue(cachedArguments);
            }
            // args may be null when parseJsonObject returns null. Every later branch checks for
            // that before reading fields.
            JSONObject args = (JSONObject) cachedArguments;
            boolean resultChanged = composer.changed(result);
            Object cachedResult = composer.rememberedValue();
            if (resultChanged || cachedResult == empty) {
                cachedResult = parseJsonObject(result);
                composer.updateRememberedValue(cachedResult);
            }
            JSONObject resultJson = (JSONObject) cachedResult;
            // The title depends on the context, the tool name, the running flag and the parsed
            // arguments. Any of these changing rebuilds it through toolTitle.
            boolean titleChanged = composer.changed(context) | composer.changed(name) | composer.changed(running) | composer.changed(arguments);
            Object cachedTitle = composer.rememberedValue();
            if (titleChanged || cachedTitle == empty) {
                cachedTitle = toolTitle(context, invocation, running, args);
                composer.updateRememberedValue(cachedTitle);
            }
            String title = (String) cachedTitle;
            // The two string resources are read on every composition and also serve as keys for
            // the detail cache below. A change of language therefore rebuilds the output text.
            String noOutput = s1.c_2.X(R.string.chat_no_output, composer);
            String truncatedNotice = s1.c_2.X(R.string.chat_content_truncated, composer);
            boolean contextChanged = composer.changed(context);
            Object cachedFormatter = composer.rememberedValue();
            if (contextChanged || cachedFormatter == empty) {
                // Remembered per Context and invoked later with a non-zero exit code to produce
                // the output text when a result has nothing else to show.
                cachedFormatter = new ContextLambda(15, context);
                composer.updateRememberedValue(cachedFormatter);
            }
            Function1 exitCodeText = (Function1) cachedFormatter;
            boolean nameChanged = composer.changed(name) | composer.changed(running);
            // The detail cache is keyed on the raw argument and result strings rather than the
            // parsed objects. This works because args and resultJson are themselves rebuilt only
            // when those strings change.
            boolean detailInputsChanged = composer.changed(arguments) | nameChanged | composer.changed(result)
                    | composer.changed(noOutput) | composer.changed(truncatedNotice) | composer.changed(exitCodeText);
            Object cachedDetail = composer.rememberedValue();
            if (detailInputsChanged || cachedDetail == empty) {
                String command;
                // A non-blank "command" field in the result takes priority over anything derived
                // from the arguments. With no parsed result it counts as absent.
                if (resultJson != null) {
                    command = resultJson.optString("command");
                } else {
                    command = null;
                }
                // Trimming first means a command made only of whitespace falls through to the
                // argument-based summary.
                String summary = StringsKt.trim(command == null ? "" : command).toString();
                // Without a command in the result, the summary is built from the tool's arguments.
                if (StringsKt.isBlank(summary)) {
                    // Unparseable or missing arguments leave only the tool name to show.
                    if (args == null) {
                        summary = name;
                    } else {
                        Locale locale = Locale.ROOT;
                        // Matching uses a lowercased name under Locale.ROOT, so "Bash" and "BASH"
                        // both take the bash branch. The original name is still used wherever a
                        // fallback is shown.
                        String lowerName = name.toLowerCase(locale);
                        String described;
                        // Two labelled blocks steer the flow: break done keeps the summary just
                        // built, and break manage jumps to the shared block for the
                        // aether_*_manage and aether_config_* tools.
                        done: {
                            manage: {
                                String value;
                                String prefix;
                                switch (lowerName) {
                                    case "kill_bash":
                                        {
                                            // The run id is read under its snake_case key first
                                            // and then its camelCase key, so either spelling
                                            // works. Blank in both gives "kill ", which the later
                                            // trim shortens to "kill".
                                            String runId = args.optString("run_id");
                                            if (StringsKt.isBlank(runId)) {
                                                runId = args.optString("runId");
                                            }
                                            described = "kill " + StringsKt.trim(runId).toString();
                                            break done;
                                        }
                                    case "fetch_bash_output":
                                        {
                                            String runId = args.optString("run_id");
                                            if (StringsKt.isBlank(runId)) {
                                                runId = args.optString("runId");
                                            }
                                            described = "fetch " + StringsKt.trim(runId).toString();
                                            break done;
                                        }
                                    // Only the six management and config names reach the block
                                    // after the manage label.
                                    case "aether_termux_manage":
                                        break manage;
                                    case "aether_skill_manage":
                                        break manage;
                                    // optString gives an empty string for a missing key, so a
                                    // search without a query summarizes as "search ", later
                                    // trimmed to "search".
                                    case "tavily_search":
                                        value = args.optString("query");
                                        prefix = "search ";
                                        described = prefix + value;
                                        break done;
                                    case "aether_mcp_manage":
                                        break manage;
                                    case "ls":
                                        value = args.optString("path");
                                        prefix = "ls ";
                                        described = prefix + value;
                                        break done;
                                    case "bash":
                                        described = args.optString("command");
                                        break done;
                                    // A multi-edit call is counted by the length of its "edits"
                                    // array. A single edit given through oldText or newText counts
                                    // as one. With neither, no count is shown.
                                    case "edit":
                                        {
                                            String path = args.optString("path");
                                            JSONArray edits = args.optJSONArray("edits");
                                            int editCount;
                                            if (edits != null) {
                                                editCount = edits.length();
                                            } else if (!args.has("oldText") && !args.has("newText")) {
                                                editCount = 0;
                                            } else {
                                                editCount = 1;
                                            }
                                            // For example, path "a.kt" with three edits gives
                                            // "edit a.kt (3 edits)", with only oldText gives "edit
                                            // a.kt (1 edit)", and with neither gives "edit a.kt".
                                            described = "edit " + path
                                                    + (editCount > 0
                                                    ? " (" + editCount + " edit" + (editCount == 1 ? "" : "s") + ")" : "");
                                            break done;
                                        }
                                    // Missing pattern or path keys become empty strings, so the
                                    // summary can read "find  in ".
                                    case "find":
                                        described = "find " + args.optString("pattern") + " in "
                                                + args.optString("path");
                                        break done;
                                    case "grep":
                                        described = "grep " + args.optString("pattern") + " in "
                                                + args.optString("path");
                                        break done;
                                    case "read":
                                        {
                                            StringBuilder builder = new StringBuilder("read ");
                                            String path = args.optString("path");
                                            builder.append(StringsKt.trim(path).toString());
                                            JSONObject offsetSource;
                                            // offset stays 0 when the key is absent. optInt also
                                            // gives 0 for a value that is not a number.
                                            if (args.has("offset")) {
                                                offsetSource = args;
                                            } else {
                                                offsetSource = null;
                                            }
                                            int offset;
                                            if (offsetSource != null) {
                                                offset = offsetSource.optInt("offset");
                                            } else {
                                                offset = 0;
                                            }
                                            // The local args is cleared when there is no "limit"
                                            // key, so limit stays null. The remembered JSONObject
                                            // is not touched and this case ends right after.
                                            if (!args.has("limit")) {
                                                args = null;
                                            }
                                            Integer limit;
                                            if (args != null) {
                                                limit = args.optInt("limit");
                                            } else {
                                                limit = null;
                                            }
                                            // The parenthesised part appears when offset is
                                            // positive or a limit exists. For example,
                                            // {"path":"x","limit":20} gives "read x (offset=0,
                                            // limit=20)" and {"path":"x","offset":5} gives "read x
                                            // (offset=5)".
                                            if (offset > 0 || limit != null) {
                                                builder.append(" (offset=");
                                                builder.append(offset);
                                                if (limit != null) {
                                                    builder.append(", limit=");
                                                    builder.append(limit.intValue());
                                                }
                                                builder.append(')');
                                            }
                                            described = builder.toString();
                                            break done;
                                        }
                                    case "aether_config_get":
                                        break manage;
                                    case "aether_config_set":
                                        break manage;
                                    case "sleep":
                                        {
                                            // The duration is taken as text, not parsed, so "1500"
                                            // gives "sleep 1500ms". With neither key present it
                                            // gives "sleep ms".
                                            String duration = args.optString("duration_ms");
                                            if (StringsKt.isBlank(duration)) {
                                                duration = args.optString("durationMs");
                                            }
                                            described = "sleep " + StringsKt.trim(duration).toString() + "ms";
                                            break done;
                                        }
                                    case "write":
                                        value = args.optString("path");
                                        prefix = "write ";
                                        described = prefix + value;
                                        break done;
                                    case "fetch_web_url":
                                        value = args.optString("url");
                                        prefix = "fetch ";
                                        described = prefix + value;
                                        break done;
                                    case "aether_agent_mode_manage":
                                        break manage;
                                    case "aether_developer_manage":
                                        break manage;
                                    case "analyze_image":
                                        {
                                            StringBuilder builder = new StringBuilder("analyze_image ");
                                            String path = args.optString("path");
                                            builder.append(StringsKt.trim(path).toString());
                                            String prompt = args.optString("prompt");
                                            String trimmedPrompt = StringsKt.trim(prompt).toString();
                                            if (!StringsKt.isBlank(trimmedPrompt)) {
                                                builder.append(" (");
                                                // Prompts are cut to 48 characters. "..." is added
                                                // only when the trimmed prompt was longer, so a
                                                // prompt of exactly 48 characters shows in full.
                                                builder.append(StringsKt.take(trimmedPrompt, 48));
                                                if (trimmedPrompt.length() > 48) {
                                                    builder.append("...");
                                                }
                                                builder.append(')');
                                            }
                                            described = builder.toString();
                                            break done;
                                        }
                                    case "agent_display":
                                        {
                                            String action = args.optString("action");
                                            // A missing action is shown as "unknown". It takes the
                                            // default branch and yields "agent_display unknown".
                                            if (StringsKt.isBlank(action)) {
                                                action = "unknown";
                                            }
                                            // The lowercased action is used only for matching.
                                            // Branches that echo the action concatenate the
                                            // original text, so "Status" shows as "agent_display
                                            // Status".
                                            String lowerAction = action.toLowerCase(locale);
                                            String text;
                                            String field;
                                            String textPrefix;
                                            String query;
                                            switch (lowerAction) {
                                                // The installed_apps, list_apps and apps actions all
                                                // render as "agent_display list_apps". An optional
                                                // query follows after one space.
                                                case "installed_apps":
                                                    query = args.optString("query");
                                                    text = "agent_display list_apps"
                                                            + (StringsKt.isBlank(query) ? "" : " ".concat(query));
                                                    break;
                                                case "list_apps":
                                                    query = args.optString("query");
                                                    text = "agent_display list_apps"
                                                            + (StringsKt.isBlank(query) ? "" : " ".concat(query));
                                                    break;
                                                case "launch":
                                                    field = args.optString("target");
                                                    textPrefix = "agent_display launch ";
                                                    text = textPrefix + field;
                                                    break;
                                                case "status":
                                                    text = "agent_display ".concat(action);
                                                    break;
                                                case "screenshot":
                                                    text = "agent_display ".concat(action);
                                                    break;
                                                case "key":
                                                    field = args.optString("key");
                                                    textPrefix = "agent_display key ";
                                                    text = textPrefix + field;
                                                    break;
                                                // x and y are shown as the JSON gave them, through
                                                // optString, so numbers appear in their text form.
                                                case "tap":
                                                    text = "agent_display tap x="
                                                            + args.optString("x") + " y="
                                                            + args.optString("y");
                                                    break;
                                                case "apps":
                                                    query = args.optString("query");
                                                    text = "agent_display list_apps"
                                                            + (StringsKt.isBlank(query) ? "" : " ".concat(query));
                                                    break;
                                                case "stop":
                                                    text = "agent_display ".concat(action);
                                                    break;
                                                case "text":
                                                    {
                                                        String typed = args.optString("text");
                                                        // Typed text longer than 48 characters is cut and
                                                        // followed by "...". The length check uses the
                                                        // untrimmed text.
                                                        text = "agent_display text " + StringsKt.take(typed, 48)
                                                                + (typed.length() > 48 ? "..." : "");
                                                        break;
                                                    }
                                                case "start":
                                                    text = "agent_display ".concat(action);
                                                    break;
                                                case "swipe":
                                                    {
                                                        String startX = args.optString("x1");
                                                        String startY = args.optString("y1");
                                                        String endX = args.optString("x2");
                                                        String endY = args.optString("y2");
                                                        // Only the duration falls back to a camelCase key.
                                                        // The coordinates come from x1, y1, x2 and y2 only,
                                                        // and missing ones show as empty strings, as in
                                                        // "agent_display swipe , -> , ms".
                                                        String duration = args.optString("duration_ms");
                                                        if (StringsKt.isBlank(duration)) {
                                                            duration = args.optString("durationMs");
                                                        }
                                                        String trimmedDuration = StringsKt.trim(duration).toString();
                                                        StringBuilder builder = new StringBuilder("agent_display swipe ");
                                                        builder.append(startX);
                                                        builder.append(",");
                                                        builder.append(startY);
                                                        builder.append(" -> ");
                                                        builder.append(endX);
                                                        builder.append(",");
                                                        builder.append(endY);
                                                        builder.append(" ");
                                                        builder.append(trimmedDuration);
                                                        builder.append("ms");
                                                        text = builder.toString();
                                                        break;
                                                    }
                                                default:
                                                    text = "agent_display ".concat(action);
                                                    break;
                                            }
                                            // Trimming removes the trailing space left when an
                                            // optional part is empty, as in list_apps with no
                                            // query.
                                            described = StringsKt.trim(text).toString();
                                            break done;
                                        }
                                    // Unlisted tools fall through to the line after the switch,
                                    // which shows the bare tool name.
                                    default:
                                        break;
                                }
                                described = name;
                                break done;
                            }
                            // Summaries shared by the aether_* management tools.
                            String action = args.optString("action");
                            // The name is lowercased again here because this block is reached by
                            // break manage, not by running on from the first switch.
                            String manageName = name.toLowerCase(locale);
                            switch (manageName) {
                                case "aether_termux_manage":
                                    described = "aether_termux_manage action="
                                            + String.valueOf(StringsKt.isBlank(action) ? "inspect_setup" : action);
                                    break;
                                case "aether_skill_manage":
                                    {
                                        StringBuilder builder = new StringBuilder("aether_skill_manage action=");
                                        builder.append(StringsKt.isBlank(action) ? "list" : action);
                                        // Each field is passed a snake_case key and a camelCase
                                        // spelling, or an empty string where there is none.
                                        appendJsonField(builder, args, "skill_id", "skillId");
                                        appendJsonField(builder, args, "url", "");
                                        // enabled is shown only when the key exists. optBoolean
                                        // then gives false for a value that is not a boolean.
                                        if (args.has("enabled")) {
                                            builder.append(" enabled=");
                                            builder.append(args.optBoolean("enabled"));
                                        }
                                        described = StringsKt.trim(builder.toString()).toString();
                                        break;
                                    }
                                case "aether_mcp_manage":
                                    {
                                        StringBuilder builder = new StringBuilder("aether_mcp_manage action=");
                                        builder.append(StringsKt.isBlank(action) ? "list" : action);
                                        appendJsonField(builder, args, "server_id", "serverId");
                                        appendJsonField(builder, args, "display_name", "displayName");
                                        appendJsonField(builder, args, "url", "");
                                        appendJsonField(builder, args, "command", "");
                                        if (args.has("enabled")) {
                                            builder.append(" enabled=");
                                            builder.append(args.optBoolean("enabled"));
                                        }
                                        described = StringsKt.trim(builder.toString()).toString();
                                        break;
                                    }
                                case "aether_config_get":
                                    {
                                        // A blank result from joinCategories is shown as "all".
                                        String categories = joinCategories(args);
                                        described = "aether_config_get categories="
                                                + String.valueOf(StringsKt.isBlank(categories) ? "all" : categories);
                                        break;
                                    }
                                case "aether_config_set":
                                    {
                                        String category = args.optString("category");
                                        // Without a settings object, or with an empty one, the
                                        // fields part is empty. The final trim then removes the
                                        // space left after the category.
                                        JSONObject settings = args.optJSONObject("settings");
                                        String fields;
                                        if (settings != null) {
                                            List<String> keyBuilder = CollectionsKt.createListBuilder();
                                            Iterator<String> iterator = settings.keys();
                                            while (iterator.hasNext()) {
                                                keyBuilder.add((String) iterator.next());
                                            }
                                            List<String> keys = CollectionsKt.build(keyBuilder);
                                            if (!keys.isEmpty()) {
                                                // The settings keys, collected from the iterator
                                                // into a list, are joined with commas, so
                                                // {"theme":..,"font":..} gives "fields=theme,font"
                                                // in iteration order.
                                                fields = "fields=" + p8.m_2.j0(keys, ",", null, null, null, 62);
                                            } else {
                                                fields = "";
                                            }
                                        } else {
                                            fields = "";
                                        }
                                        described = StringsKt.trim("aether_config_set category=" + category + " " + fields).toString();
                                        break;
                                    }
                                case "aether_agent_mode_manage":
                                    {
                                        StringBuilder builder = new StringBuilder("aether_agent_mode_manage action=");
                                        // agent_mode and developer management follow the same
                                        // pattern as the others, each with its own default action
                                        // word for a blank action.
                                        builder.append(StringsKt.isBlank(action) ? "inspect_authorization" : action);
                                        if (args.has("enabled")) {
                                            builder.append(" enabled=");
                                            builder.append(args.optBoolean("enabled"));
                                        }
                                        appendJsonField(builder, args, "method", "");
                                        described = StringsKt.trim(builder.toString()).toString();
                                        break;
                                    }
                                case "aether_developer_manage":
                                    {
                                        StringBuilder builder = new StringBuilder("aether_developer_manage action=");
                                        builder.append(StringsKt.isBlank(action) ? "read_diagnostics" : action);
                                        appendJsonField(builder, args, "include", "");
                                        appendJsonField(builder, args, "max_chars", "maxChars");
                                        described = StringsKt.trim(builder.toString()).toString();
                                        break;
                                    }
                                default:
                                    described = name;
                                    break;
                            }
                        }
                        // This is reached only with parsed arguments. The trim covers branches
                        // that did not trim their own text, such as bash.
                        summary = StringsKt.trim(described).toString();
                    }
                }
                // An empty result from any branch, such as a bash call without a command, falls
                // back to the tool name. This keeps the summary non-blank whenever the name is.
                if (StringsKt.isBlank(summary)) {
                    summary = name;
                }
                // A running call without a parsed result has no output yet, so output stays null.
                // A running call that already has a parsed result still gets an output text.
                if (running && resultJson == null) {
                    cachedDetail = new ToolInvocationDetail(summary, null);
                } else {
                    // Picks the text shown as the tool's output.
                    String output;
                    resolved: {
                        // When the result is not parsed JSON, the raw result text is shown
                        // trimmed, or the no-output string when it is blank.
                        if (resultJson == null) {
                            output = StringsKt.trim(result).toString();
                            if (StringsKt.isBlank(output)) {
                                output = noOutput;
                            }
                        } else if (StringsKt.startsWith(name, "aether_", true)) {
                            output = StringsKt.trim(result).toString();
                            if (StringsKt.isBlank(output)) {
                                output = noOutput;
                            }
                        } else if (!name.equalsIgnoreCase("fetch_web_url")) {
                            String stdout = resultJson.optString("stdout");
                            // Both streams non-blank gives trimmed stdout, a blank line, then
                            // "stderr: " and trimmed stderr. For example, "ok\n" and "warn" give
                            // "ok\n\nstderr: warn".
                            if (!StringsKt.isBlank(StringsKt.trim(stdout).toString())) {
                                String stderr = resultJson.optString("stderr");
                                if (!StringsKt.isBlank(StringsKt.trim(stderr).toString())) {
                                    String stdoutAgain = resultJson.optString("stdout");
                                    String trimmedStdout = StringsKt.trim(stdoutAgain).toString();
                                    String stderrAgain = resultJson.optString("stderr");
                                    output = trimmedStdout + "\n\nstderr: " + StringsKt.trim(stderrAgain).toString();
                                    break resolved;
                                }
                            }
                            // Blankness is tested on the trimmed text, but the stream returned
                            // here keeps its original whitespace.
                            String stdoutText = resultJson.optString("stdout");
                            if (!StringsKt.isBlank(StringsKt.trim(stdoutText).toString())) {
                                output = resultJson.optString("stdout");
                            } else {
                                String stderrText = resultJson.optString("stderr");
                                if (!StringsKt.isBlank(StringsKt.trim(stderrText).toString())) {
                                    output = resultJson.optString("stderr");
                                } else {
                                    // messageKey tracks whichever of errmsg or hint was non-blank,
                                    // so the final optString reads that same key.
                                    String messageKey = "errmsg";
                                    String errorMessage = resultJson.optString("errmsg");
                                    if (StringsKt.isBlank(StringsKt.trim(errorMessage).toString())) {
                                        messageKey = "hint";
                                        String hint = resultJson.optString("hint");
                                        if (StringsKt.isBlank(StringsKt.trim(hint).toString())) {
                                            // An exit code is used only when the key exists and
                                            // optInt gives a non-zero value. {"exit_code":2}
                                            // therefore calls exitCodeText with 2, while a
                                            // non-numeric exit_code reads as 0 and gives the
                                            // no-output string.
                                            if (resultJson.has("exit_code") && resultJson.optInt("exit_code") != 0) {
                                                output = (String) exitCodeText.invoke(resultJson.optInt("exit_code"));
                                            } else {
                                                output = noOutput;
                                            }
                                        } else {
                                            output = resultJson.optString(messageKey);
                                        }
                                    } else {
                                        output = resultJson.optString(messageKey);
                                    }
                                }
                            }
                        } else {
                            // Web fetch results prefer the markdown field. Blankness is tested
                            // without trimming, and the built text is trimmed after the notice is
                            // added.
                            String markdown = resultJson.optString("markdown");
                            if (!StringsKt.isBlank(markdown)) {
                                StringBuilder builder = new StringBuilder(markdown);
                                // The truncated notice is added after a blank line only when
                                // "truncated" is true. optBoolean gives false when the key is
                                // missing.
                                if (resultJson.optBoolean("truncated")) {
                                    builder.append("\n\n");
                                    builder.append(truncatedNotice);
                                }
                                output = StringsKt.trim(builder.toString()).toString();
                            } else {
                                // Without markdown, stdout is shown as is, or the no-output string
                                // when it is blank.
                                output = resultJson.optString("stdout");
                                if (StringsKt.isBlank(output)) {
                                    output = noOutput;
                                }
                            }
                        }
                    }
                    cachedDetail = new ToolInvocationDetail(summary, output);
                }
                composer.updateRememberedValue(cachedDetail);
            }
            ToolInvocationDetail detail = (ToolInvocationDetail) cachedDetail;
            // The invocation id is the key array for the expansion flag below. The flag's
            // initializer is remembered once and never rebuilt.
            Object[] saveKeys = {id};
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new StateInitializer(6);
                composer.updateRememberedValue(initializer);
            }
            // expanded is the mutable flag that the row's click handler toggles and that the
            // details panel reads for its visibility.
            MutableState expanded = (MutableState) t3.b_2.o(saveKeys, null, (Function0) initializer, composer, 3072, 6);
            // The side effect is keyed on the id, the running flag and both timestamps. A change
            // in any of them restarts it.
            Object[] effectKeys = new Object[4];
            Boolean runningKey = running;
            Long startTime = invocation.startedAtMillis;
            Long endTime = invocation.completedAtMillis;
            effectKeys[0] = id;
            effectKeys[1] = runningKey;
            effectKeys[2] = startTime;
            effectKeys[3] = endTime;
            // (dirty & 0xe) == 4 is true when the invocation parameter was reported as changed.
            // Together with a change of the expanded state object, it rebuilds the effect lambda.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changed(expanded);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ProviderSuspendAction(invocation, expanded, null, 9);
                composer.updateRememberedValue(effect);
            }
            // Launches the remembered ProviderSuspendAction under the four keys. It gets both the
            // invocation and the expanded flag.
            p0.d_2.h(effectKeys, (Function2) effect, composer);
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F);
            s.s_2 curve = ChatComposables.accentColor;
            // The full-width modifier is wrapped so the row's size changes animate with the spec
            // built from the shared curve.
            Modifier animated = androidx.compose.animation.b_2.a(fillWidth, s.c_2.m(360, 0, curve, 2), 2);
            boolean toggleChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                // The click handler is rebuilt only when the expanded state object changes. It
                // wraps that object and is passed to the clickable modifier.
                toggle = new StateAction((p0.v0_2) expanded, 3);
                composer.updateRememberedValue(toggle);
            }
            // Clickability is applied before the padding, and topPadding is the only non-zero
            // value passed.
            Modifier padded = androidx.compose.foundation.layout.a_2.m(clickableModifier(animated, (Function0) toggle), 0.0F, topPadding, 0.0F, 0.0F, 13);
            x.b_2 arrangement = x.j_2.a;
            // The layout policy is created with a value of 8 and receives the composer. It is set
            // on the node below.
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = b1.a_2.c(padded, composer);
            a2.j_2 nodeFactory = a2.k.b;
            // Starts a reusable layout node. A node is created while inserting and reused on
            // recomposition, and it must be closed by the matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            // The compound key hash is written to the node only when inserting or when it differs
            // from the value remembered in this slot. This avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materialized modifier is set last, after the measure policy, the composition
            // locals and the key hash.
            p0.d_2.U(a2.k.d, materialized, composer);
            State expandedState;
            // Each branch is a separate replace group with its own key, so switching between
            // running and finished swaps the title content instead of reusing its slots.
            if (running) {
                composer.startReplaceGroup(-1242371847);
                runningText(title, null, 3200, 1000, composer, 3456, 2);
                composer.endReplaceGroup();
                expandedState = expanded;
            } else {
                composer.startReplaceGroup(-1242178934);
                // A finished call shows a plain title using a style from the composition and the
                // theme's secondary text color.
                j2.i0 style = ((m0.f4_2) composer.consume(m0.g4.a)).k_2;
                long color = AetherColors.current().secondaryText;
                expandedState = expanded;
                m0.c4_2.b(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Details appear only when the row is expanded and the summary is non-blank. A blank
            // summary stays hidden even when expanded.
            boolean visible = (Boolean) expandedState.getValue() && !StringsKt.isBlank(detail.command);
            // Entering combines two specs built from the shared curve. Exiting uses two shorter
            // specs built from a different curve.
            r.g0_2 enter = r.b0_2.a(s.c_2.m(360, 0, curve, 2), 12).a(r.b0_2.b(new s.j1_2(270, 40, curve), 2));
            s.s_2 exitCurve = s.x_2.c;
            // The panel content is a remembered composable lambda wrapping the current detail,
            // drawn inside the visibility animation.
            androidx.compose.animation.a_2.d(visible, null, enter,
                    r.b0_2.g(s.c_2.m(240, 0, exitCurve, 2), 12).a(r.b0_2.c(s.c_2.m(160, 0, exitCurve, 2), 2)), null,
                    x0.f_2.b(1164325842, new DetailContent(1, detail), composer), composer, 1575942, 18);
            // Closes the node opened by startReusableNode. Every child above is emitted into it.
            composer.endNode();
        }
        // When recomposition is needed later, the scope reruns this function through
        // FloatArgComposable with the same invocation, topPadding and original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FloatArgComposable(invocation, topPadding, changed));
        }
    }

    /** The row's click handler on the modifier. */
    private static Modifier clickableModifier(Modifier modifier, Function0 onClick) {
        return app.chat.AgentDisplayUiKt.clickableModifier((b1.q_2) modifier, onClick::invoke);
    }

    /** The running tool's title (shown plainly here; the text does not animate). */
    private static void runningText(String text, Modifier modifier, int durationMillis, int delayMillis, Composer composer, int changed, int defaults) {
        m0.c4_2.b(text, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
    }
}
