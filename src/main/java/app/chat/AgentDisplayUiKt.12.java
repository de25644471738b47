/*
 * Turns tool activity from a chat agent into text and small UI pieces for the chat screen.
 * toolTitle maps a tool call's name, its JSON arguments and a running flag to a localized title,
 * and some branches pass a value taken from the arguments, with a fallback label, to
 * formatPreviewLabel. ToolStatusBadge and ToolTitleRow are Compose composables: each takes a
 * composer and a `changed` bitmask, derives a `dirty` mask from it, and either skips or emits a
 * node. formatWorkingDuration wraps formatDuration in a localized sentence. highlightCommand
 * splits command text into tokens and styles each one with AetherColors.current(), which every
 * styled piece reads at call time.
 */
package app.chat;

import android.content.Context;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Holds only static functions and, being abstract, can never be instantiated.
 */
public abstract class AgentDisplayUiKt {

    // Builds the title shown for a tool call, in its running or its finished form.
    public static final String toolTitle(Context context, ChatToolInvocation chatToolInvocation, boolean running, JSONObject arguments) {
        // toolName is used only for matching after lowercasing, so a call named "Read" or "BASH"
        // still takes its own branch.
        String toolName = chatToolInvocation.toolName;
        // origin keeps the name in its original case for the generic title at the end, so
        // "My_Tool" is shown as "My_Tool", not "my_tool".
        String origin = chatToolInvocation.toolName;
        // Locale.ROOT keeps lowercasing independent of the device language, so the ASCII case
        // labels below always match.
        Locale locale = Locale.ROOT;
        String lowerCase = toolName.toLowerCase(locale);
        // One shared holder for whichever argument a branch reads. It stays null when arguments is
        // null, and each branch then turns null into "". Each return leaves the method, so no
        // branch sees a value set by another.
        String string = null;
        // The outer switch holds the ten file and shell tools, each with a plain running or done
        // title and no argument lookup.
        switch (lowerCase) {
            case "read":
                return context.getString(running ? R.string.tool_title_read_running : R.string.tool_title_read_done);
            case "write":
                return context.getString(running ? R.string.tool_title_write_running : R.string.tool_title_write_done);
            case "edit":
                return context.getString(running ? R.string.tool_title_edit_running : R.string.tool_title_edit_done);
            case "bash":
                return context.getString(running ? R.string.tool_title_bash_running : R.string.tool_title_bash_done);
            case "grep":
                return context.getString(running ? R.string.tool_title_grep_running : R.string.tool_title_grep_done);
            case "find":
                return context.getString(running ? R.string.tool_title_find_running : R.string.tool_title_find_done);
            case "ls":
                return context.getString(running ? R.string.tool_title_ls_running : R.string.tool_title_ls_done);
            case "kill_bash":
                return context.getString(running ? R.string.tool_title_kill_bash_running : R.string.tool_title_kill_bash_done);
            case "fetch_bash_output":
                return context.getString(running ? R.string.tool_title_fetch_bash_output_running : R.string.tool_title_fetch_bash_output_done);
            case "sleep":
                return context.getString(running ? R.string.tool_title_sleep_running : R.string.tool_title_sleep_done);
            default:
                // Reached only when the name matches none of the ten outer labels, so the two
                // switches act as one lookup.
                switch (lowerCase) {
                    case "tavily_search": {
                        String string2 = context.getString(R.string.tool_title_searching);
                        String string3 = context.getString(R.string.tool_title_searched);
                        // The org.json optString(key) used here returns "" for a missing key, so
                        // the null check is needed only when arguments itself is null.
                        if (arguments != null) {
                            string = arguments.optString("query");
                        }
                        // An empty query is still handed over, together with the fallback label,
                        // and formatPreviewLabel decides between them and picks the running or
                        // done title.
                        String query = (string == null) ? "" : string;
                        String string4 = context.getString(R.string.tool_title_tavily_search_fallback);
                        return formatPreviewLabel(string2, string3, query, string4, running);
                    }
                    case "analyze_image":
                        return context.getString(running ? R.string.tool_title_analyze_image_running : R.string.tool_title_analyze_image_done);
                    case "fetch_web_url": {
                        String string5 = context.getString(R.string.tool_title_fetching);
                        String string6 = context.getString(R.string.tool_title_fetched);
                        if (arguments != null) {
                            string = arguments.optString("url");
                        }
                        String url = (string == null) ? "" : string;
                        String string7 = context.getString(R.string.tool_title_web_page_fallback);
                        return formatPreviewLabel(string5, string6, url, string7, running);
                    }
                    // The sub-action is lowercased but not otherwise normalized here, unlike the
                    // aether_*_manage branches below, which first pass it through m9.i_2.M0.
                    case "agent_display": {
                        if (arguments != null) {
                            string = arguments.optString("action");
                        }
                        String subAction = ((string == null) ? "" : string).toLowerCase(locale);

                        // An empty or unknown sub-action, for example a call with no arguments,
                        // falls to the generic using or used agent-mode-display title.
                        switch (subAction) {
                            case "start":
                                return context.getString(running ? R.string.tool_title_starting_agent_mode_display : R.string.tool_title_started_agent_mode_display);
                            case "stop":
                                return context.getString(running ? R.string.tool_title_stopping_agent_mode_display : R.string.tool_title_stopped_agent_mode_display);
                            case "screenshot":
                                return context.getString(running ? R.string.tool_title_capturing_agent_mode_display : R.string.tool_title_captured_agent_mode_display);
                            case "tap":
                                return context.getString(running ? R.string.tool_title_tapping_agent_mode_display : R.string.tool_title_tapped_agent_mode_display);
                            case "swipe":
                                return context.getString(running ? R.string.tool_title_swiping_agent_mode_display : R.string.tool_title_swiped_agent_mode_display);
                            case "text":
                                return context.getString(running ? R.string.tool_title_typing_agent_mode : R.string.tool_title_typed_agent_mode);
                            // Only key, launch and the app-list actions put an argument in the
                            // title; the other display actions use fixed strings.
                            case "key": {
                                String startTitle = context.getString(R.string.tool_title_pressing);
                                String endTitle = context.getString(R.string.tool_title_pressed);
                                if (arguments != null) {
                                    string = arguments.optString("key");
                                }
                                String target = (string == null) ? "" : string;
                                String fallback = context.getString(R.string.tool_title_agent_mode_key_fallback);
                                return formatPreviewLabel(startTitle, endTitle, target, fallback, running);
                            }
                            case "launch": {
                                String startTitle = context.getString(R.string.tool_title_launching);
                                String endTitle = context.getString(R.string.tool_title_launched);
                                if (arguments != null) {
                                    string = arguments.optString("target");
                                }
                                String target = (string == null) ? "" : string;
                                String fallback = context.getString(R.string.tool_title_agent_mode_app_fallback);
                                return formatPreviewLabel(startTitle, endTitle, target, fallback, running);
                            }
                            case "status":
                                return context.getString(running ? R.string.tool_title_checking_agent_mode_display : R.string.tool_title_checked_agent_mode_display);
                            // Three spellings share one branch: list_apps, installed_apps and apps
                            // all read the optional "query" argument.
                            case "list_apps":
                            case "installed_apps":
                            case "apps": {
                                String startTitle = context.getString(R.string.tool_title_reading);
                                String endTitle = context.getString(R.string.tool_title_read);
                                if (arguments != null) {
                                    string = arguments.optString("query");
                                }
                                String target = (string == null) ? "" : string;
                                String fallback = context.getString(R.string.tool_title_installed_apps_fallback);
                                return formatPreviewLabel(startTitle, endTitle, target, fallback, running);
                            }
                            default:
                                return context.getString(running ? R.string.tool_title_using_agent_mode_display : R.string.tool_title_used_agent_mode_display);
                        }
                    }
                    // The categories text comes from joinCategories, which gets the whole
                    // arguments object, null included, rather than one optString value.
                    case "aether_config_get": {
                        String startTitle = context.getString(R.string.tool_title_reading);
                        String endTitle = context.getString(R.string.tool_title_read);
                        String categories = joinCategories(arguments);
                        String fallback = context.getString(R.string.tool_title_aether_settings_fallback);
                        return formatPreviewLabel(startTitle, endTitle, categories, fallback, running);
                    }
                    case "aether_config_set": {
                        String startTitle = context.getString(R.string.tool_title_updating);
                        String endTitle = context.getString(R.string.tool_title_updated);
                        // aether_config_set shows a single "category" value, while
                        // aether_config_get above combines several through joinCategories.
                        if (arguments != null) {
                            string = arguments.optString("category");
                        }
                        String category = (string == null) ? "" : string;
                        String fallback = context.getString(R.string.tool_title_aether_settings_fallback);
                        return formatPreviewLabel(startTitle, endTitle, category, fallback, running);
                    }
                    case "aether_termux_manage": {
                        String rawAction = arguments != null ? arguments.optString("action") : null;
                        // A missing action becomes "" before M0 and toString, so a call with no
                        // action still gets a defined value and falls through to the check-setup
                        // title.
                        String action = m9.i_2.M0(rawAction == null ? "" : rawAction).toString();
                        String lowerAction = action.toLowerCase(locale);

                        // Only the exact lowercased names inspect_root_setup and
                        // configure_root_access get their own titles; any other action, an empty
                        // one included, gets the checking or checked Termux setup title.
                        if (lowerAction.equals("inspect_root_setup")) {
                            return context.getString(running ? R.string.tool_title_checking_root_setup : R.string.tool_title_checked_root_setup);
                        }
                        return lowerAction.equals("configure_root_access") ? context.getString(running ? R.string.tool_title_configuring_termux_root : R.string.tool_title_configured_termux_root) : context.getString(running ? R.string.tool_title_checking_termux_setup : R.string.tool_title_checked_termux_setup);
                    }
                    case "aether_mcp_manage": {
                        String rawAction = arguments != null ? arguments.optString("action") : null;
                        String action2 = m9.i_2.M0(rawAction == null ? "" : rawAction).toString();
                        String lowerAction2 = action2.toLowerCase(locale);
                        // Both upsert actions share one title and show the server's display name,
                        // while set_enabled and remove show its id.
                        switch (lowerAction2) {
                            case "upsert_stdio":
                            case "upsert_streamable_http": {
                                String startTitle = context.getString(R.string.tool_title_saving);
                                String endTitle = context.getString(R.string.tool_title_saved);
                                // Both key spellings are handed to pickJsonString, so a display
                                // name sent as display_name or as displayName can reach the label.
                                String name = pickJsonString("display_name", "displayName", arguments);
                                String fallback = context.getString(R.string.tool_title_mcp_server_fallback);
                                return formatPreviewLabel(startTitle, endTitle, name, fallback, running);
                            }
                            case "set_enabled": {
                                String startTitle = context.getString(R.string.tool_title_updating);
                                String endTitle = context.getString(R.string.tool_title_updated);
                                String serverId = pickJsonString("server_id", "serverId", arguments);
                                String fallback = context.getString(R.string.tool_title_mcp_server_fallback);
                                return formatPreviewLabel(startTitle, endTitle, serverId, fallback, running);
                            }
                            case "remove": {
                                String startTitle = context.getString(R.string.tool_title_removing);
                                String endTitle = context.getString(R.string.tool_title_removed);
                                String serverId = pickJsonString("server_id", "serverId", arguments);
                                String fallback = context.getString(R.string.tool_title_mcp_server_fallback);
                                return formatPreviewLabel(startTitle, endTitle, serverId, fallback, running);
                            }
                            // Any other action, a missing one included, is shown as reading or
                            // read MCP servers.
                            default:
                                return context.getString(running ? R.string.tool_title_reading_mcp_servers : R.string.tool_title_read_mcp_servers);
                        }
                    }
                    case "aether_skill_manage": {
                        String rawAction = arguments != null ? arguments.optString("action") : null;
                        String action3 = m9.i_2.M0(rawAction == null ? "" : rawAction).toString();
                        String lowerAction3 = action3.toLowerCase(locale);
                        // The same action layout as the MCP branch, except that install_remote
                        // shows the "url" argument instead of a name.
                        switch (lowerAction3) {
                            case "install_remote": {
                                String startTitle = context.getString(R.string.tool_title_installing);
                                String endTitle = context.getString(R.string.tool_title_installed);
                                if (arguments != null) {
                                    string = arguments.optString("url");
                                }
                                String url = (string == null) ? "" : string;
                                String fallback = context.getString(R.string.tool_title_agent_skill_fallback);
                                return formatPreviewLabel(startTitle, endTitle, url, fallback, running);
                            }
                            case "set_enabled": {
                                String startTitle = context.getString(R.string.tool_title_updating);
                                String endTitle = context.getString(R.string.tool_title_updated);
                                String skillId = pickJsonString("skill_id", "skillId", arguments);
                                String fallback = context.getString(R.string.tool_title_agent_skill_fallback);
                                return formatPreviewLabel(startTitle, endTitle, skillId, fallback, running);
                            }
                            case "remove": {
                                String startTitle = context.getString(R.string.tool_title_removing);
                                String endTitle = context.getString(R.string.tool_title_removed);
                                String skillId = pickJsonString("skill_id", "skillId", arguments);
                                String fallback = context.getString(R.string.tool_title_agent_skill_fallback);
                                return formatPreviewLabel(startTitle, endTitle, skillId, fallback, running);
                            }
                            // Unknown or missing skill actions default to the reading or read
                            // agent skills title.
                            default:
                                return context.getString(running ? R.string.tool_title_reading_agent_skills : R.string.tool_title_read_agent_skills);
                        }
                    }
                    case "aether_agent_mode_manage": {
                        String rawAction = arguments != null ? arguments.optString("action") : null;
                        String action4 = m9.i_2.M0(rawAction == null ? "" : rawAction).toString();
                        String lowerAction4 = action4.toLowerCase(locale);
                        // stop_display reuses the agent_display branch's stopping and stopped
                        // strings, so both tools show the same title for stopping the display.
                        switch (lowerAction4) {
                            case "set_authorization":
                                return context.getString(running ? R.string.tool_title_updating_agent_mode_authorization : R.string.tool_title_updated_agent_mode_authorization);
                            case "request_shizuku_permission":
                                return context.getString(running ? R.string.tool_title_requesting_shizuku_permission : R.string.tool_title_requested_shizuku_permission);
                            case "stop_display":
                                return context.getString(running ? R.string.tool_title_stopping_agent_mode_display : R.string.tool_title_stopped_agent_mode_display);
                            case "refresh_displays":
                                return context.getString(running ? R.string.tool_title_refreshing_agent_mode_displays : R.string.tool_title_refreshed_agent_mode_displays);
                            // Every other action, including none at all, is shown as checking or
                            // checked agent-mode authorization.
                            default:
                                return context.getString(running ? R.string.tool_title_checking_agent_mode_authorization : R.string.tool_title_checked_agent_mode_authorization);
                        }
                    }
                    // The action argument is not read here; every developer call gets the same
                    // diagnostics title.
                    case "aether_developer_manage":
                        return context.getString(running ? R.string.tool_title_reading_aether_diagnostics : R.string.tool_title_read_aether_diagnostics);
                    // Unknown tools land here and get the generic title, with the tool name as the
                    // single format argument.
                    default: {
                        String toolTitle;
                        if (running) {
                            toolTitle = context.getString(R.string.tool_title_using_tool, origin);
                        } else {
                            toolTitle = context.getString(R.string.tool_title_used_tool, origin);
                        }
                        return toolTitle;
                    }
                }
        }
    }

    /**
     * Draws a 32-unit clickable box holding a 30-unit icon, tinted fully when success is true and
     * faded otherwise. The `changed` bits for success (bits 0 and 1), imageVector (bits 3 and 4)
     * and onClick (bits 6 and 7) are filled in from composer checks only when the caller left them
     * zero, and the combined `dirty` value decides whether the body runs.
     */
    public static final void ToolStatusBadge(boolean success, o1.f_2 imageVector, d9.a_2 onClick, p0.p_2 composer, int changed) {
        int dirty;
        composer.Z(-1320906482);
        // When bits 0 and 1 of changed are clear, one of them is set from composer.g(success): 4
        // when it returns true, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(success) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same rule for imageVector at bit values 32 or 16, using composer.f.
        if ((changed & 48) == 0) {
            dirty |= composer.f(imageVector) ? 32 : 16;
        }
        // The same rule for onClick at bit values 256 or 128, using composer.h.
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 147 masks bits 0, 1, 4 and 7, and the test equals 146 only when all three parameters
        // took their "false" values. For example, changed=0 with all three checks false gives
        // 2|16|128=146, and the body is then skipped only if composer.D() also holds. With all
        // checks true, dirty=4|32|256=292, 292&147=0, and the body runs.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // The box is 32 units and the icon further down is 30 units.
            float size = 32;
            b1.n_2 companion = b1.n_2.a;
            // Success also goes in as one of the arguments of the clickable modifier, so the same
            // flag sets both the tint and that argument.
            b1.q_2 clickableModifier = androidx.compose.foundation.a_2.f(6, ha.d_2.l(androidx.compose.foundation.layout.c_2.k(companion, size), c0.e_2.a), onClick, null, success);
            y1.c0_2 measurePolicy = x.p_2.e(b1.b_2.M, false);
            int compoundKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(clickableModifier, composer);
            a2.j_2 uiNodeFactory = a2.k.b;
            composer.b0();
            // composer.O picks between composer.l with the node factory and composer.k0, and the
            // property writes that follow run in both cases.
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            // The key hash is written again only when composer.O is set or the stored value no
            // longer equals compoundKeyHash.
            if (composer.O || !e9.k.a(composer.M(), compoundKeyHash)) {
                p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            // On failure the tint is textPrimary passed through i1.x_2.b with 0.32, instead of
            // textPrimary itself.
            long tint = success ? AetherColors.current().textPrimary : i1.x_2.b(0.32f, AetherColors.current().textPrimary);
            // (dirty >> 3) & 14 moves imageVector's bits into the low positions. With bit value 32
            // set this gives 4, and OR 432 gives 436.
            m0.c1_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.k(companion, 30), tint, composer, (dirty >> 3) & 14 | 432, 0);
            composer.q(true);
        }
        // The lambda is stored only when composer.u() returns a scope. It captures the caller's
        // original changed value, not dirty.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionRunner(success, imageVector, onClick, changed);
        }
    }

    /**
     * Looks up chat_working_for_duration with the text from formatDuration(innerMs) as its only
     * format argument.
     */
    public static final String formatWorkingDuration(long innerMs, p0.p_2 composer) {
        String formattedDuration = formatDuration(innerMs);
        Object[] formatArgs = {formattedDuration};
        String result = s1.c_2.Y(R.string.chat_working_for_duration, formatArgs, composer);
        return result;
    }

    /**
     * Lays out a row with the version in the secondary colour followed by the name in the primary
     * colour. Both are single-line texts, and the version is drawn first even though it is the
     * second parameter.
     */
    public static final void ToolTitleRow(String name, String version, p0.p_2 composer, int changed) {
        composer.Z(-1183764480);
        // Unlike ToolStatusBadge, both check results are ORed in without testing changed first:
        // name sets 4 or 2 and version sets 32 or 16.
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.f(version) ? 32 : 16);
        // 19 masks bits 0, 1 and 4. With changed=0 and both checks false, dirty=18, so 18&19
        // equals 18 and the skip path is tried. If name's check is true instead, dirty=20,
        // 20&19=16, and the body runs.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            b1.g_2 verticalAlignment = b1.b_2.V;
            x.b_2 arrangement = x.j_2.a;
            // Children are spaced with x.g_2(2) and vertically aligned by b1.b_2.V; 54 is the flag
            // value passed with them.
            x.t_2 rowPolicy = x.s_2.a(new x.g_2(2), verticalAlignment, composer, 54);
            int compoundKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(b1.n_2.a, composer);
            a2.j_2 uiNodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(uiNodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compoundKeyHash)) {
                p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            p0.e2_2 typography = m0.g4.a;
            // The version style copies typography slot m and changes only the o2.k.M argument,
            // leaving the other fields at the defaults given by the 16777211 mask.
            j2.i0 labelStyle = j2.i0.a(((m0.f4_2) composer.k(typography)).m, 0L, 0L, o2.k.M, null, 0L, 0L, null, null, 16777211);
            // (dirty >> 3) & 14 moves version's bits (32 or 16) down to 4 or 2. The version also
            // passes 2 where the name passes 0, so the two texts differ in that argument as well
            // as in colour and style.
            m0.c4_2.b(version, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, (dirty >> 3) & 14, 3120, 55290);
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typography)).o;
            // The name's own bits sit at 4 or 2 already, so dirty & 14 passes them as they are.
            m0.c4_2.b(name, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty & 14, 3072, 57338);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // As in ToolStatusBadge, the stored lambda captures changed rather than dirty, along
            // with both strings and the constant 1.
            scope.d = new SetupSectionContent(changed, 1, name, version);
        }
    }

    // Splits a command line into tokens and colours errors, paths, numbers and "key:" labels.
    public static final j2.f_2 highlightCommand(String code) {
        // The builder collects every token in input order, so the returned text has exactly the
        // characters of code, whitespace included.
        j2.c_2 builder = new j2.c_2();
        // Alternatives are tried left to right at each position: whitespace runs, paths starting
        // with "/" or "~/", whole-word digit runs, an identifier followed by a colon, then any
        // other run of non-space characters. "ls ~/src 42 error: x" yields ls, space, ~/src,
        // space, 42, space, error:, space, x.
        l9.h_2 matches = m9.g_2.b(new m9.g_2("\\s+|~?/[\\w./-]+|\\b\\d+\\b|[A-Za-z_][A-Za-z0-9_]*:|[^\\s]+"), code);
        l9.g_2 it = new l9.g_2(matches);
        while (it.hasNext()) {
            String token = ((m9.e_2) it.next()).a.group();
            // The lowercased copy is used only for the error words, so "ERROR" and "Failed" are
            // coloured like "error".
            String lowerCase = token.toLowerCase(Locale.ROOT);
            // Character.isDigit also accepts non-ASCII digits. Every alternative matches at least
            // one character, so the true start value never stands for an empty token.
            boolean allDigits = true;
            for (int index = 0; index < token.length(); index++) {
                if (!Character.isDigit(token.charAt(index))) {
                    allDigits = false;
                    break;
                }
            }
            // The order of tests sets precedence. Tokens for which m9.i_2.u0 holds get no style. A
            // token with error, failed or denied gets the error colour with o2.k.L before the path
            // test, so "/tmp/error.log" gets the error colour. Then "/" or "~/" prefixes get
            // accent, all-digit tokens get highlight, tokens for which m9.p_2.Y(token, ":") holds
            // get textPrimary with o2.k.L, and everything else gets textSecondary.
            j2.b0_2 style = m9.i_2.u0(token) ? null : (m9.i_2.j0(lowerCase, "error", false)
                    || m9.i_2.j0(lowerCase, "failed", false)
                    || m9.i_2.j0(lowerCase, "denied", false))
                    ? new j2.b0_2(AetherColors.current().error, 0L, o2.k.L, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                    : (m9.p_2.f0(token, "/", false) || m9.p_2.f0(token, "~/", false))
                    ? new j2.b0_2(AetherColors.current().accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    : !allDigits
                    ? (m9.p_2.Y(token, ":", false) ? new j2.b0_2(AetherColors.current().textPrimary, 0L, o2.k.L, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530) : new j2.b0_2(AetherColors.current().textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                    : new j2.b0_2(AetherColors.current().highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            // Unstyled tokens are appended directly, without the i and d calls around them.
            if (style == null) {
                builder.c(token);
            } else {
                // The style is applied through builder.i just before the single append of this
                // token and closed with builder.d right after it, so it covers only that token.
                builder.i(style);
                builder.c(token);
                builder.d();
            }
        }
        // Colours come from AetherColors.current() at the time of this call, so the result has to
        // be built again to pick up later colour changes.
        return builder.k();
    }
}
