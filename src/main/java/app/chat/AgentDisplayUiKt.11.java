/*
 * Compose UI for one agent chat message and its attachments, plus stateless string formatters for
 * byte sizes, durations, counts and attachment status lines. renderMessage is the entry point. It
 * lays out a column with either a collapsible work section built from SectionBlock, or the same
 * steps inline: reasoning or a "thought for" line, then tool replay or a tool group, then items.
 * After that come the reply text and an optional statistics popup. Each composable first folds its
 * arguments into per-parameter change bits and calls composer.R() instead of emitting when every
 * slot reads unchanged and composer.D() is true. It then stores a restart object holding the same
 * arguments on the scope from composer.u(). The formatters feed the duration titles, the "thought
 * for" text and the status lines.
 */
package app.chat;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.baimoqilin.aether.R;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import app.theme.AetherColors;

/**
 * Holds only static members; the composables take the composer and the caller's change words as
 * trailing parameters and share no state with each other.
 */
public abstract class AgentDisplayUiKt {
    public static final float spacingMedium;
    public static final float iconSize;

    public static final void renderMessage(ChatMessage message, boolean expanded, boolean showStatistics, String language,
            boolean showAttachmentPreview, d9.c_2 onItemClick, d9.c_2 onContentClick, d9.a_2 onStatisticsToggle,
            d9.a_2 onStatisticsOpen, d9.a_2 onStatisticsClose, Long statisticsTime, p0.p_2 composer, int changed,
            int changed1) {
        ReasoningTrace reasoning = message.reasoning;
        String content = message.content;
        composer.Z(830119220);
        // Each parameter contributes its own "changed" bits to the skip check below
        int dirty;
        // Parameter k owns bits 3k+1 to 3k+3: a true answer from the composer puts 4 in that slot,
        // false puts 2. A slot is probed only when the caller's changed word left it empty, which
        // is mask 6 for message.
        if ((changed & 6) == 0) {
            dirty = (composer.h(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // expanded (slot 1, 16/32) is probed only when the caller left it empty, but
        // showStatistics (slot 2, 128/256) is always probed and ORed over whatever the caller
        // sent.
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.g(expanded) ? 32 : 16) : dirty)
                | (composer.g(showStatistics) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= composer.f(language) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= composer.g(showAttachmentPreview) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= composer.h(onItemClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyFlags |= composer.h(onContentClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFlags |= composer.h(onStatisticsToggle) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyFlags |= composer.h(onStatisticsOpen) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirtyFlags | (composer.h(onStatisticsClose) ? 536870912 : 268435456)
                : dirtyFlags;
        // statisticsTime is the eleventh parameter and starts the second word at slot 0; the test
        // is written negated, but false still gives 2 and true gives 4.
        int dirtyExtra;
        if ((changed1 & 6) == 0) {
            dirtyExtra = changed1 | (!composer.f(statisticsTime) ? 2 : 4);
        } else {
            dirtyExtra = changed1;
        }
        // 0x12492493 selects bit 0 plus bit 3k+1 of all ten slots, and the constant is the same
        // value with bit 0 cleared. The body is skipped only when bit 0 is clear, every slot holds
        // the 2 value, statisticsTime's slot reads 2, and composer.D() is true. A single 4
        // anywhere, for example a new message, forces the full layout.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirtyExtra & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            List items = message.items;
            String id = message.id;
            List toolCalls = message.toolCalls;
            Long durationMillis = message.durationMillis;
            // The work section is shown when there is a reply together with any intermediate work
            int showWork;
            // A true result also turns off the whole inline branch below, so reasoning, tools and
            // items then appear only inside the collapsible section.
            if (!m9.i_2.u0(content) && (reasoning != null || durationMillis != null || !toolCalls.isEmpty() || !items.isEmpty())) {
                showWork = 1;
            } else {
                showWork = 0;
            }
            b1.q_2 modifier = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(10), b1.b_2.U, composer, 6);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The preview list is rebuilt only when context or toolCalls differ from the previous
            // pass or the slot still holds p0.l_2.a; otherwise the stored list is reused and
            // buildPreviewList does not run again.
            boolean invalid = composer.f(context) | composer.f(toolCalls);
            Object cached = composer.M();
            if (invalid || cached == p0.l_2.a) {
                cached = buildPreviewList(context, toolCalls);
                composer.h0(cached);
            }
            List previews = (List) cached;
            // workContent is created on every pass, but only CollapsibleSection consumes it; it
            // receives the same six values that renderAssistantDetails takes.
            x0.a_2 workContent = x0.f_2.b(148667022,
                    new SectionBlock(message, previews, language, showAttachmentPreview, onItemClick, onContentClick), composer);
            if (showWork != 0) {
                composer.X(1610190138);
                // The section title uses the stored durationMillis when present; otherwise it uses
                // elapsedMillis computed from ha.d_2.D(message) and createdAt. The key is built
                // from "message-work-" and the id, so each message gets its own section.
                CollapsibleSection(formatWorkingDuration(durationMillis != null
                        ? durationMillis.longValue()
                        : elapsedMillis(ha.d_2.D(message), Long.valueOf(message.createdAt)), composer),
                        a2.f0_2.x("message-work-", id), null, workContent, composer, 24576);
                composer.q(false);
            } else {
                composer.X(1610568772);
                composer.q(false);
            }
            // The inline path repeats renderAssistantDetails step for step and runs when the reply
            // is blank or there is no intermediate work.
            if (showWork == 0) {
                composer.X(1610654053);
                if (reasoning != null) {
                    composer.X(1610663632);
                    // onContentClick sits in bits 19 to 21 here as the seventh parameter; shifting
                    // right by 12 and masking 0x380 moves it to bits 7 to 9, ThinkingBlock's third
                    // slot. Its other slots are passed as 0.
                    ThinkingBlock(reasoning, null, onContentClick, composer, dirtyAll >> 12 & 0x380);
                    composer.q(false);
                } else {
                    composer.X(1610865721);
                    // With no reasoning and no duration, nothing is drawn for this step; a known
                    // duration yields one secondary-coloured line from the string resource filled
                    // with formatDuration.
                    if (durationMillis == null) {
                        composer.X(1610865720);
                        composer.q(false);
                    } else {
                        composer.X(1610865721);
                        String thoughtText = s1.c_2.Y(R.string.chat_thought_for_duration,
                                new Object[]{formatDuration(durationMillis.longValue())}, composer);
                        j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                        m0.c4_2.b(thoughtText, null, AetherColors.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 0, 0, 65530);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                // Replay is preferred over the plain tool group only when there is no reasoning
                // and buildPreviewList returned entries; when reasoning is present, neither is
                // drawn.
                if (reasoning == null && !previews.isEmpty()) {
                    composer.X(1611249222);
                    // >>3 & 0x1f80 moves language (0x1c00) and showAttachmentPreview (0xe000) to
                    // ReplayContent's slots 2 and 3 (0x380, 0x1c00); >>6 & 0xe000 moves
                    // onContentClick from 0x380000 to slot 4.
                    ReplayContent(previews, "agent-mode-replay-" + id, language, showAttachmentPreview, onContentClick, composer,
                            dirtyAll >> 3 & 0x1f80 | dirtyAll >> 6 & 0xe000);
                    composer.q(false);
                } else if (reasoning == null) {
                    composer.X(1611601878);
                    renderToolGroup(message.toolCalls, a2.f0_2.x("message-tools-", id), false, composer, 0, 4);
                    composer.q(false);
                } else {
                    composer.X(1611769092);
                    composer.q(false);
                }
                // Items are drawn on the inline path whatever the reasoning and preview outcome;
                // onItemClick moves from 0x70000 to slot 1 (0x70).
                ItemList(items, onItemClick, composer, dirtyAll >> 12 & 0x70);
                composer.q(false);
            } else {
                composer.X(1611913924);
                composer.q(false);
            }
            // This uses the same blank test as showWork, so a message with no reply text never
            // reaches MessageContent.
            if (!m9.i_2.u0(content)) {
                composer.X(1611961385);
                // language and showAttachmentPreview already occupy MessageContent's slots 3 and
                // 4, so 0xfc00 keeps them in place; >>3 & 0x70000 moves onContentClick into slot
                // 5.
                ColumnLayoutKt.MessageContent(message.content, null, 0L, language, showAttachmentPreview, onContentClick, null,
                        composer, dirtyAll & 0xfc00 | dirtyAll >> 3 & 0x70000, 70);
                composer.q(false);
            } else {
                composer.X(1612202596);
                composer.q(false);
            }
            if (showStatistics) {
                composer.X(1612238618);
                MessageStatistics statistics = message.statistics;
                // From the second word, statisticsTime goes from slot 0 to slot 1 (<<3 & 0x70),
                // and expanded goes from slot 1 to slot 2 (<<3 & 0x380). Shifting by 12 moves the
                // three statistics callbacks from slots 7 to 9 onto the popup's slots 3 to 5;
                // statistics itself is passed with no bits.
                int shifted = dirtyAll >> 12;
                renderStatisticsPopup(statistics, statisticsTime, expanded, onStatisticsToggle, onStatisticsOpen,
                        onStatisticsClose, composer,
                        dirtyExtra << 3 & 0x70 | dirtyAll << 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x70000 & shifted);
                composer.q(false);
            } else {
                composer.X(1612555748);
                composer.q(false);
            }
            composer.q(true);
        }
        // This runs on both the skipped and the emitting path; the restart object keeps the
        // caller's original changed and changed1, not the computed bits.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderMessageRestart(message, expanded, showStatistics, language, showAttachmentPreview, onItemClick,
                    onContentClick, onStatisticsToggle, onStatisticsOpen, onStatisticsClose, statisticsTime, changed, changed1);
        }
    }

    /**
     * The thresholds are binary: 1023 gives "1023 B", 1536 gives "1.5 KB" and 1048576 gives "1.0
     * MB". The format uses the default locale, so the decimal separator follows the device, unlike
     * formatCount.
     */
    public static final String formatByteSize(long bytes) {
        if (bytes >= 1048576L) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Float.valueOf(bytes / 1.048576E06F)}, 1));
        }
        if (bytes >= 1024L) {
            return String.format("%.1f KB", Arrays.copyOf(new Object[]{Float.valueOf(bytes / 1024.0F)}, 1));
        }
        return bytes + " B";
    }

    public static final void renderAssistantDetails(ChatMessage message, List previews, String language,
            boolean showAttachmentPreview, d9.c_2 onItemClick, d9.c_2 onContentClick, p0.p_2 composer, int changed) {
        ReasoningTrace reasoning = message.reasoning;
        composer.Z(971567545);
        // All six slots are always probed here and ORed onto changed, regardless of what the
        // caller already supplied.
        int dirty = changed | (composer.h(message) ? 4 : 2) | (composer.h(previews) ? 32 : 16) | (composer.f(language) ? 256 : 128)
                | (composer.g(showAttachmentPreview) ? 2048 : 1024)
                | (composer.h(onItemClick) ? 16384 : 8192) | (composer.h(onContentClick) ? 131072 : 65536);
        // 0x12493 is bit 0 plus bit 3k+1 for slots 0 to 5, and 74898 is the same with bit 0 clear,
        // so every argument must read 2 before composer.D() is consulted.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.R();
        } else {
            String id = message.id;
            if (reasoning != null) {
                composer.X(184426921);
                // onContentClick is the sixth parameter here (0x70000); >>9 & 0x380 lands it in
                // ThinkingBlock's third slot.
                ThinkingBlock(reasoning, null, onContentClick, composer, dirty >> 9 & 0x380);
                composer.q(false);
            } else {
                composer.X(184605078);
                Number durationMillis = message.durationMillis;
                if (durationMillis == null) {
                    composer.X(184605077);
                    composer.q(false);
                } else {
                    composer.X(184605078);
                    String thoughtText = s1.c_2.Y(R.string.chat_thought_for_duration,
                            new Object[]{formatDuration(durationMillis.longValue())}, composer);
                    j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(thoughtText, null, AetherColors.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 0, 0, 65530);
                    composer.q(false);
                }
                composer.q(false);
            }
            if (reasoning == null && !previews.isEmpty()) {
                composer.X(184956587);
                String replayKey = "agent-mode-replay-" + id;
                int shifted = dirty >> 3;
                // >>3 moves previews from slot 1 to slot 0 (0xe) and onContentClick from 0x70000
                // to 0xe000. language and showAttachmentPreview already sit in ReplayContent's
                // slots 2 and 3, so they pass through unshifted.
                ReplayContent(previews, replayKey, language, showAttachmentPreview, onContentClick, composer,
                        shifted & 0xe | dirty & 0x380 | dirty & 0x1c00 | shifted & 0xe000);
                composer.q(false);
            } else if (reasoning == null) {
                composer.X(185277871);
                renderToolGroup(message.toolCalls, a2.f0_2.x("message-tools-", id), false, composer, 0, 4);
                composer.q(false);
            } else {
                composer.X(185425865);
                composer.q(false);
            }
            // onItemClick sits in slot 4 (0xe000); >>9 & 0x70 moves it to ItemList's slot 1.
            ItemList(message.items, onItemClick, composer, dirty >> 9 & 0x70);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The restart uses the same SectionBlock class that renderMessage builds for
            // workContent, here with changed as a seventh argument.
            scope.d = new SectionBlock(message, previews, language, showAttachmentPreview, onItemClick, onContentClick, changed);
        }
    }

    public static final String buildStatusLine(String text, String serverLine, String sizeLine, ChatAttachment attachment) {
        AttachmentStatus status = attachment.status;
        int ordinal = status.ordinal();
        String sizeText = null;
        // Ordinal 0 replaces sizeLine with serverLine, ordinal 1 clears it, and ordinal 2 keeps
        // the caller's sizeLine; any other ordinal throws com.google.gson.r_2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new com.google.gson.r_2(0);
                }
            } else {
                sizeLine = null;
            }
        } else {
            sizeLine = serverLine;
        }
        String summary = attachmentSummary(text, attachment);
        // When m9.i_2.u0 is true for the summary, it is replaced by null before the final join.
        if (m9.i_2.u0(summary)) {
            summary = null;
        }
        // For Pending, the sizeLine chosen above is discarded and rebuilt; transferred, total and
        // speed values of zero or less are treated as unknown. For example, 512000 transferred of
        // 2097152 at 1024 per second gives the pieces "500.0 KB / 2.0 MB" and a speed text built
        // from "1.0 KB" and "/s".
        if (status == AttachmentStatus.Pending) {
            long transferred = attachment.transferredBytes;
            Number transferredNumber = transferred;
            if (transferred <= 0L) {
                transferredNumber = null;
            }
            String transferredText;
            if (transferredNumber != null) {
                transferredText = formatByteSize(transferredNumber.longValue());
            } else {
                transferredText = null;
            }
            Number total = attachment.totalBytes;
            String totalText;
            if (total != null) {
                if (total.longValue() <= 0L) {
                    total = null;
                }
                if (total != null) {
                    totalText = formatByteSize(total.longValue());
                } else {
                    totalText = null;
                }
            } else {
                totalText = null;
            }
            long speed = attachment.bytesPerSecond;
            Number speedNumber = speed;
            if (speed <= 0L) {
                speedNumber = null;
            }
            String speedText = speedNumber != null ? a2.f0_2.i(formatByteSize(speedNumber.longValue()), "/s") : null;
            // A known total without a transferred count leaves sizeText null, so the total alone
            // is never shown.
            if (transferredText != null && totalText != null) {
                sizeText = a2.f0_2.j(transferredText, " / ", totalText);
            } else if (transferredText != null) {
                sizeText = transferredText;
            }
            // serverLine, sizeText and speedText, any of which may be null, go through p8.l_2.w0
            // and are handed to p8.m_2.j0 with " · " as the separator.
            sizeLine = p8.m_2.j0(p8.l_2.w0(new String[]{serverLine, sizeText, speedText}), " \u00b7 ", null, null, null, 62);
        }
        // The summary and the size line are combined the same way, with " | " as the separator.
        return p8.m_2.j0(p8.l_2.w0(new String[]{summary, sizeLine}), " | ", null, null, null, 62);
    }

    public static final void renderAttachmentPreview(int changed, ChatAttachment attachment, p0.p_2 composer) {
        composer.Z(1815420370);
        int dirty = changed | (composer.f(attachment) ? 4 : 2);
        // Only slot 0 is checked: the body is skipped when bit 0 is clear, the attachment slot
        // reads 2, and composer.D() is true.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            int attachmentBits = dirty & 0xe;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // For slot values 2, 4 and 6, (bits ^ 6) is 4 or less, so composer.f is not asked
            // again and (dirty & 6) == 4 decides. For example, a slot of 4 forces a new loader.
            // composer.h(context) is always evaluated because the OR is non-short-circuit.
            boolean invalid = ((attachmentBits ^ 6) > 4 && composer.f(attachment) || (dirty & 6) == 4) | composer.h(context);
            Object loader = composer.M();
            if (invalid || loader == p0.l_2.a) {
                loader = new androidx.lifecycle.e0_2(attachment, context, null, 13);
                composer.h0(loader);
            }
            // The loader is reused until the attachment or context changes; the value read here
            // can be null, which shows the unavailable message instead of the preview.
            AttachmentTextPreview preview = (AttachmentTextPreview) p0.d_2.N(attachment, (d9.e_2) loader, composer,
                    attachmentBits << 3 & 0x70 | 6).getValue();
            b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(
                    androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F), c0.e_2.a(24)), AetherColors.colors().surface,
                    i1.s_2.a), 16);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(10), b1.b_2.U, composer, 6);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            if (preview == null) {
                composer.X(680396645);
                String unavailableText = s1.c_2.X(R.string.attachment_file_preview_unavailable, composer);
                j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                m0.c4_2.b(unavailableText, null, AetherColors.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.X(680642878);
                h0.u0_2.b(null, x0.f_2.b(771819855, new a9.o_2(5, preview), composer), composer, 48);
                // The truncated note is drawn only under a non-null preview, after its text block.
                if (preview.truncated) {
                    composer.X(681202397);
                    String truncatedText = s1.c_2.X(R.string.attachment_preview_truncated, composer);
                    j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(truncatedText, null, AetherColors.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 0, 0, 65530);
                    composer.q(false);
                } else {
                    composer.X(681428666);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // This restart class is shared with renderPreviewCard, which passes 0 instead of 1 as
            // its last argument.
            scope.d = new PairedActionComposable(attachment, changed, 1);
        }
    }

    public static final String formatDuration(long millis) {
        // Any seconds value below 1 is raised to 1, so the shortest output is "1s".
        int totalSeconds = g9.a_2.Z(millis / 1000.0F);
        if (totalSeconds < 1) {
            totalSeconds = 1;
        }
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        q8.b_2 parts = ha.d_2.s();
        if (hours > 0) {
            parts.add(hours + "h");
        }
        // Minutes are printed whenever hours are, even as zero, and seconds are always printed. 45
        // s gives "45s", 3600 s gives "1h 0min 0s", and 3725 s gives "1h 2min 5s".
        if (minutes > 0 || hours > 0) {
            parts.add(minutes + "min");
        }
        parts.add(seconds + "s");
        return p8.m_2.j0(ha.d_2.k(parts), " ", null, null, null, 62);
    }

    public static final void renderPreviewCard(int changed, ChatAttachment attachment, p0.p_2 composer) {
        composer.Z(1011660117);
        // Only slot 0 matters: the body is skipped when bit 0 is clear, the attachment slot reads
        // 2, and composer.D() is true.
        if ((((composer.f(attachment) ? 4 : 2) | changed) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            i1.h_2 image = loadImagePainter(2200, attachment, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 modifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 220, 560), c0.e_2.a(24)),
                    AetherColors.colors().surface, i1.s_2.a);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            // A null result from loadImagePainter falls back to a 40-size placeholder icon tinted
            // textSecondary, so the card still takes its space while no image is available.
            if (image != null) {
                composer.X(-1232692885);
                t.p0_2.d(image, attachment.name, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), y1.i_2.b,
                        composer, 24960);
                composer.q(false);
            } else {
                composer.X(-1232443614);
                o1.f_2 placeholderIcon = a.a_2.r();
                long tint = AetherColors.colors().textSecondary;
                m0.c1_2.b(placeholderIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), tint, composer,
                        432, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PairedActionComposable(attachment, changed, 0);
        }
    }

    /**
     * The thresholds are decimal and the locale is pinned to US, so the separator is always a dot:
     * 999 gives "999", 1500 gives "1.5K" and 2500000 gives "2.5M".
     */
    public static final String formatCount(long count) {
        if (count >= 1000000L) {
            return String.format(Locale.US, "%.1fM", Arrays.copyOf(new Object[]{Double.valueOf(count / 1E06)}, 1));
        }
        if (count >= 1000L) {
            return String.format(Locale.US, "%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(count / 1000.0)}, 1));
        }
        return String.valueOf(count);
    }

    public static final void showSaveDialog(ChatAttachment attachment, d9.a_2 onDismiss, d9.a_2 onSave, p0.p_2 composer,
            int changed) {
        e9.k.e("onDismiss", onDismiss);
        e9.k.e("onSave", onSave);
        composer.Z(-1580833154);
        // 0x93 covers bit 0 and the 2 bit of slots 0 to 2 (146 without bit 0). onDismiss is never
        // probed here, so its slot depends only on the caller's changed word.
        if ((((composer.f(attachment) ? 4 : 2) | changed | (composer.h(onSave) ? 256 : 128)) & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // The type label is resolved on every emitting pass and passed into DialogContent
            // together with both callbacks.
            String typeLabel = attachmentTypeLabel(attachment.kind, composer);
            t0.k.a(onDismiss, new z2.q_2(3), x0.f_2.b(-658317163,
                    new DialogContent(attachment, onDismiss, typeLabel, onSave, 2), composer), composer, 438, 0);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeContent(attachment, onDismiss, onSave, changed, 5);
        }
    }
}
