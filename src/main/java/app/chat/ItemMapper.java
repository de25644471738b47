/*
 * Maps one value to another, with the conversion fixed by the mode chosen at construction. The
 * modes cover integer scaling, string keys for chat list rows, enter and exit transitions for
 * AnimatedContent, key=value text, hex formatting of a byte, and reading statement rows into a
 * set. Mode 6 builds its block keys by joining per-item keys from new ItemMapper instances in
 * modes 8, 9 and 10, so changing those formats also changes the block keys. Several modes just
 * return Unit or their input after casting it.
 */
package app.chat;

import app.agent.LlmProviderConfig;
import app.agent.McpKeyValue;
import app.agent.PendingSessionInput;
import app.agent.SlideOffsetLambda;
import java.util.Arrays;
import java.util.UUID;

public final class ItemMapper implements d9.Function1 {
    /**
     * Any value not matched by cases 0 to 25 reaches the final branch, which reads statement rows
     * into a set.
     */
    public final int mode;

    public ItemMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = o8.Unit.a;
        int i2 = 0;
        Boolean valueOf = Boolean.valueOf(true);
        // Fallback of 0 used when a reasoning trace or tool invocation has no completion time yet.
        Long l = 0L;
        switch (i) {
            case 0:
                // Java integer division truncates toward zero: 25 gives 2 and -25 gives -2. Mode 1
                // does the same with 12, so 25 gives 2 there as well.
                return Integer.valueOf(((Integer) obj).intValue() / 10);
            case 1:
                return Integer.valueOf(((Integer) obj).intValue() / 12);
            case 2:
                // The input is negated before dividing, so 25 gives -2 and -25 gives 2. Mode 3
                // does the same with 12.
                return Integer.valueOf((-((Integer) obj).intValue()) / 10);
            case 3:
                return Integer.valueOf((-((Integer) obj).intValue()) / 12);
            case 4:
                String str = (String) obj;
                e9.Intrinsics.e("it", str);
                // One "KEY=value" / "Key: value" line into McpKeyValue, or null.
                return new app.agent.KeyValueLineParser(4).invoke(str);
            case 5:
                PendingSessionInput pendingSessionInput = (PendingSessionInput) obj;
                e9.Intrinsics.e("it", pendingSessionInput);
                // Key is the id, the preview length and the attachment count joined by colons. For
                // example, id p1 with preview hello and 2 attachments gives p1:5:2. An edit that
                // keeps the preview length leaves the key unchanged.
                StringBuilder sb = new StringBuilder();
                sb.append(pendingSessionInput.id);
                sb.append(':');
                sb.append(pendingSessionInput.preview.length());
                sb.append(':');
                sb.append(pendingSessionInput.attachmentCount);
                return sb.toString();
            case 6:
                // Key that changes whenever the visible content of the block changes
                ContentBlock contentBlock = (ContentBlock) obj;
                e9.Intrinsics.e("block", contentBlock);
                // Text blocks key on id and text length, so t1 with 12 characters gives
                // t1:text:12.
                if (contentBlock instanceof TextItem) {
                    TextItem textItem = (TextItem) contentBlock;
                    return textItem.id + ":text:" + textItem.text.length();
                } else if (contentBlock instanceof ToolGroup) {
                    ToolGroup toolGroup = (ToolGroup) contentBlock;
                    // Each invocation is keyed by mode 8, and those keys are joined with commas
                    // after a prefix built from the group id and :tools:.
                    return p8.m_2.j0(toolGroup.toolInvocations, ",", a2.f0_2.i(toolGroup.id, ":tools:"), null, new ItemMapper(8), 28);
                } else if (contentBlock instanceof Reasoning) {
                    // Reasoning key is the id, then :reasoning:, then the raw text length, the
                    // status text length and the completion time (0 while null). After those come
                    // the mode 9 chunk keys and the mode 10 tool keys, each list joined by commas,
                    // with colons between all parts.
                    StringBuilder sb2 = new StringBuilder();
                    Reasoning reasoning = (Reasoning) contentBlock;
                    ReasoningTrace reasoningTrace = reasoning.trace;
                    sb2.append(reasoning.id);
                    sb2.append(":reasoning:");
                    sb2.append(reasoningTrace.rawText.length());
                    sb2.append(':');
                    sb2.append(reasoningTrace.latestStatusText.length());
                    sb2.append(':');
                    Long l2 = reasoningTrace.completedAtMillis;
                    if (l2 != null) {
                        l = l2;
                    }
                    sb2.append(l.longValue());
                    sb2.append(':');
                    sb2.append(p8.m_2.j0(reasoningTrace.chunks, ",", null, null, new ItemMapper(9), 30));
                    sb2.append(':');
                    sb2.append(p8.m_2.j0(reasoningTrace.toolInvocations, ",", null, null, new ItemMapper(10), 30));
                    return sb2.toString();
                } else {
                    // Any other ContentBlock subtype throws, so a new block type needs its own
                    // branch here.
                    throw new com.google.gson.r_2(i2);
                }
            case 7:
                ChatToolInvocation chatToolInvocation = (ChatToolInvocation) obj;
                e9.Intrinsics.e("invocation", chatToolInvocation);
                // Key is id, running flag and output length, for example a1:true:0. Mode 8 builds
                // the identical string.
                return chatToolInvocation.id + ":" + chatToolInvocation.isRunning + ":" + chatToolInvocation.outputJson.length();
            case 8:
                ChatToolInvocation chatToolInvocation2 = (ChatToolInvocation) obj;
                e9.Intrinsics.e("invocation", chatToolInvocation2);
                return chatToolInvocation2.id + ":" + chatToolInvocation2.isRunning + ":" + chatToolInvocation2.outputJson.length();
            case 9:
                ReasoningSummaryChunk reasoningSummaryChunk = (ReasoningSummaryChunk) obj;
                e9.Intrinsics.e("chunk", reasoningSummaryChunk);
                // Chunk key adds the title and detail lengths, the pending flag and the timeline
                // order to the chunk id.
                return reasoningSummaryChunk.chunkId + ":" + reasoningSummaryChunk.title.length() + ":" + reasoningSummaryChunk.detail.length() + ":" + reasoningSummaryChunk.isPending + ":" + reasoningSummaryChunk.timelineOrder;
            case 10:
                ChatToolInvocation chatToolInvocation3 = (ChatToolInvocation) obj;
                e9.Intrinsics.e("invocation", chatToolInvocation3);
                Long completedAtMillis = chatToolInvocation3.completedAtMillis;
                // Extends the mode 7 fields with start time, completion time (0 while null) and
                // timeline order, for example a1:false:40:1000:1500:3.
                return chatToolInvocation3.id + ":" + chatToolInvocation3.isRunning + ":" + chatToolInvocation3.outputJson.length() + ":" + chatToolInvocation3.startedAtMillis + ":" + (completedAtMillis != null ? completedAtMillis.longValue() : l.longValue()) + ":" + chatToolInvocation3.timelineOrder;
            case 11:
                KeyedItem keyedItem = (KeyedItem) obj;
                e9.Intrinsics.e("it", keyedItem);
                return keyedItem.getKey();
            case 12:
                ((Long) obj).getClass();
                // Returns Unit; the Long input is only cast.
                return obj2;
            case 13:
                Byte b2 = (Byte) obj;
                Object[] objArr = {b2};
                b2.byteValue();
                // Formats the byte as two lowercase hex digits, with negative bytes shown as their
                // unsigned value: 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            case 14:
                r.m_2 scope = (r.m_2) obj;
                e9.Intrinsics.e("$this$AnimatedContent", scope);
                s.s_2 easing = MotionTokens.emphasizedEasing;
                // Both transition modes use emphasizedEasing and differ only in their numeric spec
                // arguments: mode 15 passes 560 and 180 where this mode passes 920 and 160.
                return new r.u_2(r.b0_2.b(new s.j1_2(920, 160, easing), 2), r.b0_2.c(s.c_2.m(160, 0, easing, 2), 2));
            case 15:
                r.m_2 scope2 = (r.m_2) obj;
                e9.Intrinsics.e("$this$AnimatedContent", scope2);
                s.s_2 easing2 = MotionTokens.emphasizedEasing;
                return new r.u_2(r.b0_2.b(new s.j1_2(560, 180, easing2), 2), r.b0_2.c(s.c_2.m(180, 0, easing2, 2), 2));
            case 16:
                return SettingsScreens.formatMinutes((Integer) obj);
            case 17:
                McpKeyValue mcpKeyValue = (McpKeyValue) obj;
                e9.Intrinsics.e("env", mcpKeyValue);
                // Joins key and value as key=value, so key A with value 1 gives A=1. Mode 18
                // formats headers the same way.
                return mcpKeyValue.key + "=" + mcpKeyValue.value;
            case 18:
                McpKeyValue mcpKeyValue2 = (McpKeyValue) obj;
                e9.Intrinsics.e("header", mcpKeyValue2);
                return mcpKeyValue2.key + "=" + mcpKeyValue2.value;
            case 19:
                ((Boolean) obj).getClass();
                s.s_2 routeEasing = SettingsScreens.accentColor;
                // Returns Unit; the Boolean input is only cast.
                return obj2;
            case 20:
                r.m_2 scope3 = (r.m_2) obj;
                e9.Intrinsics.e("$this$AnimatedContent", scope3);
                RouteKind routeKind = (RouteKind) scope3.c();
                RouteKind routeKind2 = (RouteKind) scope3.a();
                // Each route maps to a depth level; the slide direction follows the level change
                switch (routeKind.ordinal()) {
                    case 0:
                        i2 = 0;
                        break;
                    case 1:
                    case 2:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 15:
                    case 18:
                    case 21:
                    case 22:
                    case 24:
                    case 25:
                    case 26:
                    case 28:
                    case 29:
                        i2 = 1;
                        break;
                    case 3:
                    case 8:
                    case 9:
                    case 14:
                    case 16:
                    case 17:
                    case 19:
                    case 20:
                    case 23:
                    case 27:
                        i2 = 2;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        i2 = 3;
                        break;
                    default:
                        throw new com.google.gson.r_2(0);
                }
                int i3;
                // The second route is ranked with the same table, which must stay in step with the
                // one above.
                switch (routeKind2.ordinal()) {
                    case 0:
                        i3 = 0;
                        break;
                    case 1:
                    case 2:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 15:
                    case 18:
                    case 21:
                    case 22:
                    case 24:
                    case 25:
                    case 26:
                    case 28:
                    case 29:
                        i3 = 1;
                        break;
                    case 3:
                    case 8:
                    case 9:
                    case 14:
                    case 16:
                    case 17:
                    case 19:
                    case 20:
                    case 23:
                    case 27:
                        i3 = 2;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        i3 = 3;
                        break;
                    default:
                        throw new com.google.gson.r_2(0);
                }
                // True when the first route's level is above the second's. For example, ordinal 5
                // (level 3) against ordinal 1 (level 1) gives true, and equal levels give false.
                boolean z = i2 > i3;
                s.s_2 easing3 = SettingsScreens.accentColor;
                s.j1_2 enterSpec = s.c_2.m(320, 0, easing3, 2);
                // The same flag feeds the enter offset lambda (mode 4) and the exit one (mode 5),
                // so both slides depend on one comparison. Every spec here uses 320 with the same
                // easing.
                SlideOffsetLambda enterOffset = new SlideOffsetLambda(4, z);
                s.k1_2 defaultSpec = r.b0_2.a;
                r.a0_2 enterSlide = new r.a0_2(enterOffset, 0);
                // Enter pairs its slide with the r.b0_2.b transition, and exit below pairs its
                // slide with r.b0_2.c.
                r.g0_2 enter = new r.g0_2(new r.v0_2(null, new r.t0_2(enterSlide, enterSpec), null, null, null, 61)).a(r.b0_2.b(s.c_2.m(320, 0, easing3, 2), 2));
                s.j1_2 exitSpec = s.c_2.m(320, 0, easing3, 2);
                SlideOffsetLambda exitOffset = new SlideOffsetLambda(5, z);
                r.a0_2 exitSlide = new r.a0_2(exitOffset, 2);
                r.h0_2 exit = new r.h0_2(new r.v0_2(null, new r.t0_2(exitSlide, exitSpec), null, null, null, 61)).a(r.b0_2.c(s.c_2.m(320, 0, easing3, 2), 2));
                return new r.u_2(enter, exit);
            case 21:
                e9.Intrinsics.e("it", (LlmProviderConfig) obj);
                return obj2;
            case 22:
                // Returns true only for null input and false for anything else.
                if (obj != null) {
                    valueOf = Boolean.FALSE;
                }
                return valueOf;
            case 23:
                UUID uuid = (UUID) obj;
                e9.Intrinsics.e("it", uuid);
                return uuid;
            case 24:
                e9.Intrinsics.e("config", (y4.a_2) obj);
                throw new o8.f_2();
            case 25:
                f5.c_2 sQLiteStatement = (f5.c_2) obj;
                e9.Intrinsics.e("it", sQLiteStatement);
                return Boolean.valueOf(sQLiteStatement.W());
            default:
                f5.c_2 sQLiteStatement2 = (f5.c_2) obj;
                e9.Intrinsics.e("statement", sQLiteStatement2);
                kotlin.collections.builders.SetBuilder values = new kotlin.collections.builders.SetBuilder();
                // Reads column 0 of each row for as long as W returns true. Each value is narrowed
                // to int, so longs outside int range wrap. Duplicates collapse in the set before
                // qa.b_2.f receives it.
                while (sQLiteStatement2.W()) {
                    values.add((int) sQLiteStatement2.getLong(0));
                }
                return qa.b_2.f(values);
        }
    }

    public ItemMapper(y4.s_2 owner) {
        // This constructor always builds mode 24.
        this.mode = 24;
    }
}
