/*
 * Renders one assistant chat message and its row of actions in Compose. renderAgentMessages picks
 * one view for the message's tool activity: a thinking block, a replay built by buildPreviewList
 * from successful agent_display results, or a plain tool group. It then draws the attachments and,
 * unless hidden, the message text. renderStatisticsPopup lays out four buttons through
 * renderActionButton and shows a statistics popup driven by two boolean states and two animations.
 * formatPreviewLabel and formatSummaryLine build short display strings. Each composable folds
 * per-argument change flags into a dirty mask and registers a restart object that holds its
 * original arguments.
 */
package app.chat;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.baimoqilin.aether.R;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import state.MutableStateFactory;
import theme.AppTheme;

public abstract class AgentDisplayUiKt {
    /**
     * Used only for the show transitions. The popup's alpha and scale animations use it when
     * becoming visible and a different easing when hiding.
     */
    public static final s.s_2 popupEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    public static final float firstDimension;
    public static final float secondDimension;
    public static final float thirdDimension;
    public static final float fourthDimension;
    public static final float fifthDimension;
    public static final float sixthDimension;
    public static final DateTimeFormatter dateTimeFormatter;

    /**
     * Parameter slots in changed and dirty are three bits wide, start at bit 1 and follow argument
     * order. So message uses bits 1-3, displayItems bits 4-6 and onReplayMarkdown bits 19-21.
     * Child calls receive these slots shifted into their own argument positions. The tool view is
     * chosen in priority order: a non-null thinking trace wins, then a non-empty preview list when
     * displayItems is empty, otherwise the tool group. Attachments always render after that view.
     */
    public static final void renderAgentMessages(ChatMessage message, List displayItems, Set hiddenAttachmentIds,
            String markdownSessionId, boolean markdownCollapsed, d9.c_2 onCopyAttachment, d9.c_2 onReplayMarkdown,
            p0.p_2 composer, int changed) {
        composer.Z(-1702083137);
        int dirty;
        // A slot the caller left zero is filled here with 4 or 2 for message, depending on the
        // composer check. Each later argument gets the same pair shifted left by three bits
        // (32/16, 256/128 and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.h(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(displayItems) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(hiddenAttachmentIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(markdownSessionId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(markdownCollapsed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onCopyAttachment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onReplayMarkdown) ? 1048576 : 524288;
        }
        // 0x92493 is 599187, which is bit 0 plus the low bit of each of the seven slots. 599186 is
        // 2+16+128+1024+8192+65536+524288, so the body is bypassed only when every slot holds its
        // lower value, bit 0 is clear and composer.D() passes.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            List toolCalls = message.toolCalls;
            ReasoningTrace thinking = message.thinking;
            String messageId = message.id;
            // The non-short-circuit | evaluates both checks on every pass. The preview list is
            // rebuilt when either check is true or nothing is stored yet; otherwise the stored
            // list is reused.
            boolean invalid = composer.f(context) | composer.f(toolCalls);
            Object objRememberedValue = composer.M();
            if (invalid || objRememberedValue == p0.l_2.a) {
                objRememberedValue = buildPreviewList(context, toolCalls);
                composer.h0(objRememberedValue);
            }
            List messageList = (List) objRememberedValue;
            // Example: a message with a thinking trace and three tool calls shows only the
            // thinking block, and its tool calls are not drawn by this method.
            if (thinking != null) {
                composer.X(-374301117);
                // dirty >> 12 & 0x380 moves the onReplayMarkdown slot (0x380000) into
                // ThinkingBlock's third-argument slot.
                ThinkingBlock(thinking, null, onReplayMarkdown, composer, dirty >> 12 & 0x380);
                composer.q(false);
            } else if (!messageList.isEmpty() && displayItems.isEmpty()) {
                composer.X(-374095835);
                // The replay key is prefixed with the message id. dirty >> 3 & 0x1f80 moves the
                // markdownSessionId and markdownCollapsed slots (0xfc00) to the third and fourth
                // positions, and dirty >> 6 & 0xe000 moves onReplayMarkdown to the fifth.
                ReplayContent(messageList, "agent-mode-replay-" + messageId, markdownSessionId, markdownCollapsed,
                        onReplayMarkdown, composer, dirty >> 6 & 0xe000 | dirty >> 3 & 0x1f80);
                composer.q(false);
            } else {
                composer.X(-373803567);
                List list;
                if (!displayItems.isEmpty()) {
                    // Display items already show the agent_display results, so their tool calls are left out
                    ArrayList filtered = new ArrayList<>();
                    list = filtered;
                    Iterator iterator = toolCalls.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Filtering fills a new list, so the message's own toolCalls list is never
                        // modified.
                        if (!m9.p_2.Z(((ChatToolInvocation) element).toolName, "agent_display")) {
                            filtered.add(element);
                        }
                    }
                } else {
                    list = toolCalls;
                }
                // The key is built from the message id, and no change bits are forwarded (flags
                // 0).
                renderToolGroup(list, "message-tools-" + messageId, false, composer, 0, 4);
                composer.q(false);
            }
            // Runs in every branch. dirty >> 12 & 0x70 moves the onCopyAttachment slot (0x70000)
            // into ItemList's second-argument slot.
            ItemList(message.attachments, onCopyAttachment, composer, dirty >> 12 & 0x70);
            // Text is skipped when the u0 check on it passes or when hiddenAttachmentIds contains
            // this message's id. The set is therefore matched against message ids here.
            if (!m9.i_2.u0(message.text) && !hiddenAttachmentIds.contains(messageId)) {
                composer.X(-373240700);
                // 0xfc00 & dirty keeps the markdownSessionId and markdownCollapsed slots where
                // renderText takes its fourth and fifth arguments. dirty >> 3 & 0x70000 moves
                // onReplayMarkdown into the sixth slot.
                ColumnLayoutKt.renderText(message.text, null, 0L, markdownSessionId, markdownCollapsed,
                        onReplayMarkdown, null, composer, 0xfc00 & dirty | dirty >> 3 & 0x70000, 70);
                composer.q(false);
            } else {
                composer.X(-373026397);
                composer.q(false);
            }
        }
        // The stored object receives every argument plus the caller's changed value, not the
        // computed dirty mask.
        p0.j1_2 scopeEndRestartGroup = composer.u();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new DualModeContent(message, displayItems, hiddenAttachmentIds, markdownSessionId,
                    markdownCollapsed, onCopyAttachment, onReplayMarkdown, changed);
        }
    }

    /**
     * Collects one replay frame per successful agent_display call, in toolCalls order. A call is
     * skipped when parseJsonObject returns null for its output, when "ok" is missing or false
     * (optBoolean defaults to false), or when both preview path spellings fail the u0 check. A
     * missing width or height becomes 0 through optInt. Every frame gets an empty label and a
     * title from toolTitle built with the parsed arguments.
     */
    public static final q8.b_2 buildPreviewList(Context context, List<ChatToolInvocation> toolCalls) {
        q8.b_2 frames = ha.d_2.s();
        for (ChatToolInvocation call : toolCalls) {
            if (m9.p_2.Z(call.toolName, "agent_display")) {
                JSONObject resultJson = parseJsonObject(call.outputJson);
                if (resultJson != null && resultJson.optBoolean("ok")) {
                    String previewPath = resultJson.optString("preview_path");
                    // The camelCase key is tried only when the snake_case value fails the u0
                    // check.
                    if (m9.i_2.u0(previewPath)) {
                        previewPath = resultJson.optString("previewPath");
                    }
                    if (m9.i_2.u0(previewPath)) {
                        continue;
                    } else {
                        int width = resultJson.optInt("width");
                        int height = resultJson.optInt("height");
                        // Cursor positions are looked up under both the snake_case and camelCase
                        // keys.
                        Integer cursorX = optFirstInt(resultJson, "cursor_x", "cursorX");
                        Integer cursorY = optFirstInt(resultJson, "cursor_y", "cursorY");
                        String label = "";
                        Long l = call.completedAtUptimeMillis;
                        // Completion time is preferred. Example: a null completedAtUptimeMillis
                        // with startedAtUptimeMillis 1500 gives 1500, while a completion of 2300
                        // would give 2300.
                        long timestamp = l != null ? l.longValue() : call.startedAtUptimeMillis;
                        JSONObject agentCall = parseJsonObject(call.argumentsJson);
                        frames.add(new AgentModeReplayFrame(previewPath, width, height, cursorX, cursorY, label,
                                timestamp, toolTitle(context, call, true, agentCall)));
                    }
                }
            }
        }
        return ha.d_2.k(frames);
    }

    /**
     * Draws one clickable icon, using the same three-bit slot layout for imageVector,
     * contentDescription, enabled and onClick. Bit value 4 in defaults marks enabled as defaulted,
     * and a defaulted enabled is always true whatever value was passed. So callers that pass false
     * with defaults 4 still get an enabled button.
     */
    public static final void renderActionButton(o1.f_2 imageVector, String contentDescription, boolean enabled,
            d9.a_2 onClick, p0.p_2 composer, int changed, int defaults) {
        composer.Z(509035224);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // With the default in use, the enabled slot is set to 0x180 instead of checking the
            // passed value.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x493 is 1171, which is bit 0 plus the low bit of the four slots. 1170 = 2+16+128+1024,
        // so the body is bypassed only when all four slots hold their lower values and
        // composer.D() passes.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            float touchSize = 24;
            b1.n_2 modifier = b1.n_2.a;
            // The clickable modifier receives enabled and onClick and is sized with touchSize 24,
            // while the icon below uses 14.
            b1.q_2 clickableModifier = androidx.compose.foundation.a_2.f(6,
                    androidx.compose.foundation.layout.c_2.k(modifier, touchSize), onClick, null, enabled);
            y1.c0_2 measurePolicy = x.p_2.e(b1.b_2.M, false);
            int currentCompositeKeyHash = composer.P;
            p0.f1_2 compositionLocalMap = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(clickableModifier, composer);
            a2.j_2 chainedFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(chainedFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, compositionLocalMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), currentCompositeKeyHash)) {
                p4.e_2.k(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            // Disabled buttons are drawn with a faded tint
            long tint = enabled ? AppTheme.colors().contentColor : i1.x_2.b(0.36F, AppTheme.colors().contentColor);
            // The imageVector and contentDescription slots (dirty & 0xe, dirty & 0x70) are
            // forwarded unchanged, and the third slot is fixed at 0x180.
            m0.c1_2.b(imageVector, contentDescription, androidx.compose.foundation.layout.c_2.k(modifier, 14), tint,
                    composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.q(true);
        }
        p0.j1_2 scopeEndRestartGroup = composer.u();
        if (scopeEndRestartGroup != null) {
            // Holds enabled as it was passed, together with defaults, rather than the replaced
            // value.
            scopeEndRestartGroup.d = new AgentInteractionCleaner(imageVector, contentDescription, enabled, onClick,
                    changed, defaults, 0);
        }
    }

    /**
     * Returns "base detail", where base is label when hasAttachments is true and fallbackLabel
     * otherwise. When the M0 result of chipText passes the u0 check, the detail is sizeText.
     * Otherwise the detail is the K0(trimmed, 72) result, with "..." added only when trimmed is
     * longer than 72 characters. Example: an 80-character chip gets the ellipsis and a
     * 72-character one does not.
     */
    public static final String formatPreviewLabel(String label, String fallbackLabel, String chipText, String sizeText,
            boolean hasAttachments) {
        String trimmed = m9.i_2.M0(chipText).toString();
        String base = hasAttachments ? label : fallbackLabel;
        if (m9.i_2.u0(trimmed)) {
            return base + " " + sizeText;
        }
        return base + " " + m9.i_2.K0(trimmed, 72) + (trimmed.length() > 72 ? "..." : "");
    }

    /**
     * Draws a row of four buttons inside a box and, while popupVisible or popupMounted is true, a
     * statistics popup. The six arguments take slots at bits 1-3 through 16-18. Redo and delete
     * are enabled only for the last assistant reply, while copy and the statistics toggle are
     * always enabled.
     */
    public static final void renderStatisticsPopup(ChatUsageStatistics statistics, Long replyTimeMs,
            boolean isLastAssistantReply, d9.a_2 onCopy, d9.a_2 onRedo, d9.a_2 onDelete, p0.p_2 composer,
            int changed) {
        composer.Z(979306332);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(statistics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(replyTimeMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isLastAssistantReply) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCopy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRedo) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onDelete) ? 131072 : 65536) : dirty;
        // 0x12493 is 74899, which is bit 0 plus the low bit of six slots, and 74898 =
        // 2+16+128+1024+8192+65536.
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.R();
        } else {
            Object[] inputs = new Object[0];
            Object visibleInit = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // Each of these values is created only when composer.M() returns p0.l_2.a and is then
            // stored with h0. Later passes reuse the stored object.
            if (visibleInit == empty) {
                visibleInit = new MutableStateFactory(8);
                composer.h0(visibleInit);
            }
            p0.v0_2 popupVisible = (p0.v0_2) t3.b_2.o(inputs, null, (d9.a_2) visibleInit, composer, 0, 6);
            Object mountedState = composer.M();
            if (mountedState == empty) {
                // popupMounted starts false, and popupVisible comes from t3.b_2.o with the factory
                // as its initializer.
                mountedState = p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
                composer.h0(mountedState);
            }
            p0.v0_2 popupMounted = (p0.v0_2) mountedState;
            // Showing animates alpha to 1 with 140 and popupEasing; hiding animates to 0 with 90
            // and s.x_2.c. The scale below uses 1 with 160 versus 0.98 with 90, so the size change
            // is slight.
            float targetAlpha = ((Boolean) popupVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
            boolean visible = (Boolean) popupVisible.getValue();
            s.s_2 easing = popupEasing;
            s.j1_2 alphaSpec;
            if (visible) {
                alphaSpec = s.c_2.m(140, 0, easing, 2);
            } else {
                alphaSpec = s.c_2.m(90, 0, s.x_2.c, 2);
            }
            Object finishedListener = composer.M();
            if (finishedListener == empty) {
                // The alpha animation's listener is bound to popupMounted, which, together with
                // popupVisible, decides whether the popup branch below is composed.
                finishedListener = new StateSetter(popupMounted, 7);
                composer.h0(finishedListener);
            }
            p0.d2_2 alphaState = s.d_2.b(targetAlpha, alphaSpec, "statistics_popup_alpha", (d9.c_2) finishedListener,
                    composer, 27648, 4);
            p0.d2_2 scaleState = s.d_2.b(((Boolean) popupVisible.getValue()).booleanValue() ? 1.0F : 0.98F,
                    ((Boolean) popupVisible.getValue()).booleanValue() ? s.c_2.m(160, 0, easing, 2)
                            : s.c_2.m(90, 0, s.x_2.c, 2),
                    "statistics_popup_scale", null, composer, 3072, 20);
            y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.I, false);
            int boxKeyHash = composer.P;
            p0.f1_2 boxLocalMap = composer.m();
            b1.n_2 modifier = b1.n_2.a;
            b1.q_2 boxModifier = b1.a_2.c(modifier, composer);
            a2.j_2 chainedFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(chainedFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, boxMeasurePolicy, composer);
            a2.i_2 setCompositionLocalMap = a2.k.e;
            p0.d_2.U(setCompositionLocalMap, boxLocalMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), boxKeyHash)) {
                p4.e_2.k(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, boxModifier, composer);
            x.b_2 arrangement = x.j_2.a;
            // Buttons sit in a row with spacing 8, in the fixed order copy, redo, delete,
            // statistics.
            x.q0_2 rowMeasurePolicy = x.p0_2.a(new x.g_2(8), b1.b_2.R, composer, 6);
            int rowKeyHash = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowModifier = b1.a_2.c(modifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(chainedFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            p0.d_2.U(setCompositionLocalMap, rowLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), rowKeyHash)) {
                p4.e_2.k(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, rowModifier, composer);
            // Icons are built once and cached
            o1.f_2 imageVector = AppIcons.copy;
            if (imageVector == null) {
                float iconSize = 24;
                o1.e_2 builder = new o1.e_2("copy", iconSize, iconSize, 24.0F, 24.0F, 0L, 0, false, 224);
                long fillColor = i1.x_2.f;
                i1.t0_2 fill = new i1.t0_2(fillColor);
                i1.t0_2 stroke = new i1.t0_2(i1.s_2.d(4278190080L));
                int fillType = o1.h0_2.a;
                e9.y_2 pathBuilder = new e9.y_2(2, (byte) 0);
                pathBuilder.n(9.0F, 9.0F);
                pathBuilder.k(11.0F);
                pathBuilder.e(2.0F, 2.0F, false, true, 2.0F, 2.0F);
                pathBuilder.x(9.0F);
                pathBuilder.e(2.0F, 2.0F, false, true, -2.0F, 2.0F);
                pathBuilder.j(9.0F);
                pathBuilder.e(2.0F, 2.0F, false, true, -2.0F, -2.0F);
                pathBuilder.x(-9.0F);
                pathBuilder.e(2.0F, 2.0F, false, true, 2.0F, -2.0F);
                pathBuilder.g();
                o1.e_2.a(builder, pathBuilder.I, fill, stroke, 2.0F, 1, 1, 4.0F);
                i1.t0_2 fill2 = new i1.t0_2(fillColor);
                i1.t0_2 stroke2 = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new o1.n_2(5.0F, 15.0F));
                nodes.add(new o1.l_2(4.0F));
                nodes.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, -2.0F, -2.0F));
                nodes.add(new o1.a0_2(4.0F));
                nodes.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, 2.0F, -2.0F));
                nodes.add(new o1.t_2(9.0F));
                nodes.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, 2.0F, 2.0F));
                nodes.add(new o1.z_2(1.0F));
                o1.e_2.a(builder, nodes, fill2, stroke2, 2.0F, 1, 1, 4.0F);
                imageVector = builder.b();
                AppIcons.copy = imageVector;
            }
            // Copy passes false with defaults 4, so it is always enabled. dirtyAll & 0x1c00 is
            // onCopy's slot, which already sits at the onClick position.
            renderActionButton(imageVector, s1.c_2.X(R.string.common_copy_reply, composer), false, onCopy, composer,
                    dirtyAll & 0x1c00, 4);
            o1.f_2 imageVector2 = AppIcons.rotateCcw;
            if (imageVector2 == null) {
                float iconSize = 24;
                o1.e_2 builder = new o1.e_2("rotate-ccw", iconSize, iconSize, 24.0F, 24.0F, 0L, 0, false, 224);
                long fillColor = i1.x_2.f;
                i1.t0_2 fill = new i1.t0_2(fillColor);
                i1.t0_2 stroke = new i1.t0_2(i1.s_2.d(4278190080L));
                int fillType = o1.h0_2.a;
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new o1.n_2(3.0F, 12.0F));
                nodes.add(new o1.r_2(9.0F, 9.0F, 0.0F, true, false, 9.0F, -9.0F));
                nodes.add(new o1.r_2(9.75F, 9.75F, 0.0F, false, false, -6.74F, 2.74F));
                nodes.add(new o1.m_2(3.0F, 8.0F));
                o1.e_2.a(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
                i1.t0_2 fill2 = new i1.t0_2(fillColor);
                i1.t0_2 stroke2 = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new o1.n_2(3.0F, 3.0F));
                nodes2.add(new o1.z_2(5.0F));
                nodes2.add(new o1.t_2(5.0F));
                o1.e_2.a(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
                imageVector2 = builder.b();
                AppIcons.rotateCcw = imageVector2;
            }
            String redoLabel = s1.c_2.X(R.string.common_redo_reply, composer);
            // The isLastAssistantReply slot (0x380) already matches the enabled slot and is reused
            // for both redo and delete. >> 3 moves onRedo's slot from 0xe000 to 0x1c00.
            int enabledFlags = dirtyAll & 0x380;
            renderActionButton(imageVector2, redoLabel, isLastAssistantReply, onRedo, composer,
                    enabledFlags | dirtyAll >> 3 & 0x1c00, 0);
            o1.f_2 imageVector3 = AppIcons.trash2;
            if (imageVector3 == null) {
                float iconSize = 24;
                o1.e_2 builder = new o1.e_2("trash-2", iconSize, iconSize, 24.0F, 24.0F, 0L, 0, false, 224);
                long fillColor = i1.x_2.f;
                i1.t0_2 fill = new i1.t0_2(fillColor);
                i1.t0_2 stroke = new i1.t0_2(i1.s_2.d(4278190080L));
                int fillType = o1.h0_2.a;
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new o1.n_2(3.0F, 6.0F));
                nodes.add(new o1.t_2(18.0F));
                o1.e_2.a(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
                i1.t0_2 fill2 = new i1.t0_2(fillColor);
                i1.t0_2 stroke2 = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new o1.n_2(8.0F, 6.0F));
                nodes2.add(new o1.a0_2(4.0F));
                nodes2.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, 2.0F, -2.0F));
                nodes2.add(new o1.t_2(4.0F));
                nodes2.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, 2.0F, 2.0F));
                nodes2.add(new o1.z_2(2.0F));
                o1.e_2.a(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
                i1.t0_2 fill3 = new i1.t0_2(fillColor);
                i1.t0_2 stroke3 = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new o1.n_2(19.0F, 6.0F));
                nodes3.add(new o1.u_2(-1.0F, 14.0F));
                nodes3.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, -2.0F, 2.0F));
                nodes3.add(new o1.l_2(8.0F));
                nodes3.add(new o1.r_2(2.0F, 2.0F, 0.0F, false, true, -2.0F, -2.0F));
                nodes3.add(new o1.m_2(5.0F, 6.0F));
                o1.e_2.a(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
                i1.t0_2 fill4 = new i1.t0_2(fillColor);
                i1.t0_2 stroke4 = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList nodes4 = new ArrayList<>(32);
                nodes4.add(new o1.n_2(10.0F, 11.0F));
                nodes4.add(new o1.z_2(6.0F));
                o1.e_2.a(builder, nodes4, fill4, stroke4, 2.0F, 1, 1, 4.0F);
                i1.t0_2 fill5 = new i1.t0_2(fillColor);
                i1.t0_2 stroke5 = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList nodes5 = new ArrayList<>(32);
                nodes5.add(new o1.n_2(14.0F, 11.0F));
                nodes5.add(new o1.z_2(6.0F));
                o1.e_2.a(builder, nodes5, fill5, stroke5, 2.0F, 1, 1, 4.0F);
                imageVector3 = builder.b();
                AppIcons.trash2 = imageVector3;
            }
            // >> 6 moves onDelete's slot from 0x70000 to the onClick position 0x1c00.
            renderActionButton(imageVector3, s1.c_2.X(R.string.common_delete_reply, composer), isLastAssistantReply,
                    onDelete, composer, enabledFlags | dirtyAll >> 6 & 0x1c00, 0);
            // Unlike the three icons above, this icon comes from a method on AppIcons instead of a
            // field cached here.
            o1.f_2 statisticsIcon = AppIcons.statistics();
            String statisticsLabel = s1.c_2.X(R.string.statistics_title, composer);
            boolean visibleChanged = composer.f(popupVisible);
            Object toggleAction = composer.M();
            // The toggle action is rebuilt when the popupVisible check passes, and it receives
            // both popupMounted and popupVisible. Its button gets no forwarded slots and a
            // defaulted enabled.
            if (visibleChanged || toggleAction == empty) {
                toggleAction = new StateUpdateAction2(popupMounted, popupVisible, 2);
                composer.h0(toggleAction);
            }
            renderActionButton(statisticsIcon, statisticsLabel, false, (d9.a_2) toggleAction, composer, 0, 4);
            composer.q(true);
            // The popup is left out only while both flags are false.
            if (!(Boolean) popupMounted.getValue() && !(Boolean) popupVisible.getValue()) {
                composer.X(1740797280);
                composer.q(false);
            } else {
                composer.X(1740068842);
                Object positionProvider = composer.M();
                if (positionProvider == empty) {
                    positionProvider = new StatisticsPopupPositionProvider();
                    composer.h0(positionProvider);
                }
                StatisticsPopupPositionProvider popupPositionProvider = (StatisticsPopupPositionProvider) positionProvider;
                boolean visibleChanged2 = composer.f(popupVisible);
                Object dismissAction = composer.M();
                if (visibleChanged2 || dismissAction == empty) {
                    // Dismissing receives only popupVisible, not popupMounted.
                    dismissAction = new StateAction(popupVisible, 9);
                    composer.h0(dismissAction);
                }
                // The content object receives statistics, replyTimeMs and both animation states.
                z2.k.a(popupPositionProvider, (d9.a_2) dismissAction, new z2.x_2(14),
                        x0.f_2.b(743653019, new ScreenRenderer(statistics, replyTimeMs, alphaState, scaleState, 4),
                                composer),
                        composer, 3462, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scopeEndRestartGroup = composer.u();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new TaskActionRunner(statistics, replyTimeMs, isLastAssistantReply, onCopy, onRedo,
                    onDelete, changed);
        }
    }

    /**
     * Joins label and the formatted size with " | ". The size entry is null when sizeBytes is
     * null, and longValue truncates any fractional size before formatting.
     */
    public static final String formatSummaryLine(String label, ChatAttachment attachment) {
        Number size = attachment.sizeBytes;
        return p8.m_2.j0(p8.l_2.w0(new String[]{label, size != null ? formatByteSize(size.longValue()) : null}),
                " | ", null, null, null, 62);
    }
}
