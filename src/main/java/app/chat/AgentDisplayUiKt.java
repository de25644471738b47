/*
 * Builds the chat statistics panel, a column holding linkable text and a length-capped raw
 * reasoning section as Compose-style functions, and offers two plain helpers: one joins category
 * strings from a JSON object and one measures the time span a list of chat messages covers. Each
 * drawing method starts with Z and a fixed number, folds the f/g/h results into a flag mask, takes
 * the R branch when the mask matches and D returns true, and at the end hands its original
 * arguments and changed flags to a restart lambda. Layout nodes are emitted with one repeated
 * sequence: b0, then l or k0, then the U setters, then a matching q(true). The helpers keep no
 * state, and the only shared state is the static constants set once in the static block.
 */
package app.chat;

import java.io.File;
import java.net.IDN;
import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.agent.SessionCleanupCoroutine;
import app.agent.SessionStateSync;
import app.agent.TextHelpers;
import app.commands.SetupState;
import app.commands.SetupStatus;
import app.compose.NodeUpdates;
import app.compose.lambda.ComposableLambdas;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import defaults.ConstantLambda;
import e9.Intrinsics;
import favicon.FaviconLoader;
import font.FontWeights;
import graphics.ColorAlpha;
import graphics.GraphicsDefaults;
import graphics.ImageBitmap;
import image.ImageComposable;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import material.IconComposable;
import material.TextComposable;
import material.Typography;
import material.TypographyLocals;
import measure.ContentScales;
import measure.MeasurePolicy;
import motion.AnimateFloat;
import motion.Easing;
import motion.Easings;
import motion.TweenSpec;
import motion.Tweens;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanionHolder;
import node.UiNodeOps;
import org.json.JSONArray;
import org.json.JSONObject;
import p0.ComposeUtils;
import p0.Composer;
import p0.CompositionLocalMap;
import resources.ComposeStringsKt;
import restart.RestartLambda;
import runtime.ComposerCompanion;
import runtime.ComposerScope;
import runtime.EmptyMarker;
import runtime.StateHolder;
import saveable.Saveables;
import shape.RoundedShape;
import shape.RoundedShapes;
import state.MutableStateFactory;
import text.StringUtils;
import text.TextStyle;
import transition.EnterTransition;
import transition.Transitions;
import b1.h_2;
import b1.b_2;
import b1.n_2;
import b1.Modifier;
import b1.a_2;
import uiext.ClipModifiers;
import uiext.UiExtensions;
import util.AndroidUtils;
import vector.ImageVector;
import x0.ComposableContent;

/**
 * Holds only static members and is abstract, so it is never instantiated; the constants are
 * assigned once in the static block at the end of the class.
 */
public abstract class AgentDisplayUiKt {
   public static final float cardCornerRadius;
   public static final float iconSize;
   public static final float spacingSmall;
   public static final float spacingMedium;
   public static final float spacingLarge;
   public static final float smallSpacing;
   /**
    * Set in the static block to a pattern with the full month name, day of month, 12-hour clock
    * and AM/PM marker, with Locale.US fixing the English month names and marker text whatever the
    * device locale is.
    */
   public static final DateTimeFormatter timestampFormatter;
   public static final s.s_2 accentColor;

   public static final void statisticsPanel(ChatUsageStatistics statistics, Long sessionTokens, b1.q_2 modifier, p0.p_2 composer, int changed) {
      composer.Z(2137760939);
      // Mask 0x93 keeps the flag values 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set with 1
      // clear. With changed at 0 this holds only when all three f checks return false, giving
      // 2|16|128 = 146; a true result for statistics gives 4|16|128 = 148, which masks to 144, so
      // the panel is rebuilt.
      if (((changed | (composer.f(statistics) ? 4 : 2) | (composer.f(sessionTokens) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)) & 0x93) == 146 && composer.D()) {
         composer.R();
      } else {
         // The size values 236 and 300 are fixed here, so the panel's dimensions do not depend on
         // its content.
         b1.q_2 sized = androidx.compose.foundation.layout.c_2.p(modifier, 236, 300);
         float cornerRadius = 22;
         b1.q_2 clipped = ha.d_2.l(ha.l_2.K(sized, 18, c0.e_2.a(cornerRadius), AetherColors.current().cardBorder, AetherColors.current().cardBorder, 4), c0.e_2.a(cornerRadius));
         // The surface colour is taken from AetherColors at 0.98 and used as the panel fill behind
         // the clipped border.
         long panelBackground = i1.x_2.b(0.98F, AetherColors.current().surface);
         ha.n_2 rectangleShape = i1.s_2.a;
         b1.q_2 withBackground = androidx.compose.foundation.a_2.b(clipped, panelBackground, rectangleShape);
         float inset = 16;
         b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(withBackground, inset);
         float columnSpacing = 12;
         x.g_2 columnArrangement = new x.g_2(columnSpacing);
         b1.g_2 start = b1.b_2.U;
         x.t_2 columnPolicy = x.s_2.a(columnArrangement, start, composer, 6);
         // The hash is read from P before the node is started, and the later check compares it
         // with M so that setKeyHash runs only when O is set or the stored value differs.
         int columnKeyHash = composer.P;
         p0.f1_2 columnLocals = composer.m();
         b1.q_2 columnModifier = b1.a_2.c(padded, composer);
         a2.j_2 nodeFactory = a2.k.b;
         // Every b0 in this method is matched by a later q(true), and the pairs nest: column,
         // header row, badge, stats column and footer row. Adding or removing a node means keeping
         // this count balanced.
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         a2.i_2 setMeasurePolicy = a2.k.f;
         // The four U setters run in the same order for every node: measure policy, locals, key
         // hash if needed, then modifier.
         p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
         a2.i_2 setLocals = a2.k.e;
         p0.d_2.U(setLocals, columnLocals, composer);
         a2.i_2 setKeyHash = a2.k.g;
         if (composer.O || !e9.k.a(composer.M(), columnKeyHash)) {
            p4.e_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         a2.i_2 setModifier = a2.k.d;
         p0.d_2.U(setModifier, columnModifier, composer);
         // Header row: icon badge and title
         b1.h_2 centerVertically = b1.b_2.S;
         float rowSpacing = 8;
         // The 54 passed here differs from the 6 used for the column policies and is kept as
         // given.
         x.q0_2 headerPolicy = x.p0_2.a(new x.g_2(rowSpacing), centerVertically, composer, 54);
         int headerKeyHash = composer.P;
         p0.f1_2 headerLocals = composer.m();
         b1.n_2 emptyModifier = b1.n_2.a;
         b1.q_2 headerModifier = b1.a_2.c(emptyModifier, composer);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(setMeasurePolicy, headerPolicy, composer);
         p0.d_2.U(setLocals, headerLocals, composer);
         if (composer.O || !e9.k.a(composer.M(), headerKeyHash)) {
            p4.e_2.k(headerKeyHash, composer, headerKeyHash, setKeyHash);
         }

         p0.d_2.U(setModifier, headerModifier, composer);
         b1.q_2 badgeModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(emptyModifier, 28),
                 c0.e_2.a), i1.x_2.b(0.12F, AetherColors.current().accent), rectangleShape);
         y1.c0_2 badgePolicy = x.p_2.e(b1.b_2.M, false);
         int badgeKeyHash = composer.P;
         p0.f1_2 badgeLocals = composer.m();
         b1.q_2 badgeNodeModifier = b1.a_2.c(badgeModifier, composer);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(setMeasurePolicy, badgePolicy, composer);
         p0.d_2.U(setLocals, badgeLocals, composer);
         if (composer.O || !e9.k.a(composer.M(), badgeKeyHash)) {
            p4.e_2.k(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
         }

         p0.d_2.U(setModifier, badgeNodeModifier, composer);
         o1.f_2 icon = ComposeHelpers.chartNoAxesColumnIcon();
         long accent = AetherColors.current().accent;
         m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(emptyModifier, inset), accent, composer, 432, 0);
         // This q(true) matches the badge node, so the title that follows is placed in the header
         // row next to the badge rather than inside it.
         composer.q(true);
         String title = s1.c_2.X(R.string.statistics_title, composer);
         j2.i0 titleStyle = j2.i0.a(((m0.f4_2) composer.k(m0.g4.a)).m, 0L, 0L, o2.k.M, null, 0L, 0L, null, null, 16777211);
         m0.c4_2.b(title, null, AetherColors.current().titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
         // Matches the header row's b0; the stats column starts next as a sibling inside the outer
         // column.
         composer.q(true);
         // Main statistic rows
         x.t_2 statsPolicy = x.s_2.a(new x.g_2(rowSpacing), start, composer, 6);
         int statsKeyHash = composer.P;
         p0.f1_2 statsLocals = composer.m();
         b1.q_2 statsModifier = b1.a_2.c(emptyModifier, composer);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(setMeasurePolicy, statsPolicy, composer);
         p0.d_2.U(setLocals, statsLocals, composer);
         if (composer.O || !e9.k.a(composer.M(), statsKeyHash)) {
            p4.e_2.k(statsKeyHash, composer, statsKeyHash, setKeyHash);
         }

         p0.d_2.U(setModifier, statsModifier, composer);
         String sessionLabel = s1.c_2.X(R.string.statistics_session_tokens, composer);
         // Stays null until the footer's source row, where it is set only from a usable
         // tokenUsageSource.
         String source = null;
         String sessionValue;
         if (sessionTokens != null) {
            sessionValue = formatCount(sessionTokens.longValue());
         } else {
            sessionValue = null;
         }

         // When the value is null the fallback string comes from g8.m0_2.l with the unavailable
         // resource. The non-null path still calls X with its own number and then q(false), so
         // both paths make a matching pair of calls, each with a distinct number.
         if (sessionValue == null) {
            sessionValue = g8.m0_2.l(composer, 252769094, R.string.statistics_unavailable, composer, false);
         } else {
            composer.X(252767017);
            composer.q(false);
         }

         RenderTitleSubtitle(sessionLabel, sessionValue, composer, 0);
         String turnLabel = s1.c_2.X(R.string.statistics_turn_tokens, composer);
         Number turnTokens;
         String turnValue;
         // Both a null statistics object and a null totalTokens lead to the unavailable text; a
         // count of zero is still formatted through formatCount.
         if (statistics != null && (turnTokens = statistics.totalTokens) != null) {
            turnValue = formatCount(turnTokens.longValue());
         } else {
            turnValue = null;
         }

         if (turnValue == null) {
            turnValue = g8.m0_2.l(composer, 252777734, R.string.statistics_unavailable, composer, false);
         } else {
            composer.X(252775347);
            composer.q(false);
         }

         RenderTitleSubtitle(turnLabel, turnValue, composer, 0);
         String rateLabel = s1.c_2.X(R.string.statistics_output_rate, composer);
         Number tokensPerSecond;
         String rateValue;
         // Locale.US keeps the decimal point as a dot, so a rate of 42.345 becomes "42.3 tok/s" on
         // every device.
         if (statistics != null && (tokensPerSecond = statistics.getTokensPerSecond()) != null) {
            Object[] args = new Object[1];
            double rate = tokensPerSecond.doubleValue();
            Locale locale = Locale.US;
            args[0] = rate;
            rateValue = String.format(locale, "%.1f tok/s", Arrays.copyOf(args, 1));
         } else {
            rateValue = null;
         }

         if (rateValue == null) {
            rateValue = g8.m0_2.l(composer, 252786662, R.string.statistics_unavailable, composer, false);
         } else {
            composer.X(252783996);
            composer.q(false);
         }

         RenderTitleSubtitle(rateLabel, rateValue, composer, 0);
         String latencyLabel = s1.c_2.X(R.string.statistics_first_token_latency, composer);
         String latencyValue;
         if (statistics != null) {
            Number firstTokenMillis = statistics.getTimeToFirstTokenMillis();
            if (firstTokenMillis != null) {
               long millis = firstTokenMillis.longValue();
               // Show seconds from one second upwards, milliseconds below
               if (millis >= 1000L) {
                  // Example: 1500 ms gives "1.50s" and exactly 1000 ms gives "1.00s", while 999 ms
                  // takes the else branch and shows "999ms".
                  latencyValue = String.format(Locale.US, "%.2fs",
                          Arrays.copyOf(new Object[]{Double.valueOf(millis / 1000.0)}, 1));
               } else {
                  latencyValue = millis + "ms";
               }
            } else {
               latencyValue = null;
            }
         } else {
            latencyValue = null;
         }

         if (latencyValue == null) {
            latencyValue = g8.m0_2.l(composer, 252795846, R.string.statistics_unavailable, composer, false);
         } else {
            composer.X(252793180);
            composer.q(false);
         }

         RenderTitleSubtitle(latencyLabel, latencyValue, composer, 0);
         // Matches the stats column's b0; the footer row that follows is the last child of the
         // outer column.
         composer.q(true);
         // Footer row: input, output and source
         b1.q_2 footerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(emptyModifier,
                 1.0F), c0.e_2.a(inset)), AetherColors.current().panelSurface, rectangleShape), columnSpacing, 10);
         // The footer uses x.j_2.f as its arrangement instead of the fixed spacing given to the
         // other rows, and its padding values are 12 and 10.
         x.q0_2 footerPolicy = x.p0_2.a(x.j_2.f, b1.b_2.R, composer, 6);
         int footerKeyHash = composer.P;
         p0.f1_2 footerLocals = composer.m();
         b1.q_2 footerNodeModifier = b1.a_2.c(footerModifier, composer);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(setMeasurePolicy, footerPolicy, composer);
         p0.d_2.U(setLocals, footerLocals, composer);
         if (composer.O || !e9.k.a(composer.M(), footerKeyHash)) {
            p4.e_2.k(footerKeyHash, composer, footerKeyHash, setKeyHash);
         }

         p0.d_2.U(setModifier, footerNodeModifier, composer);
         String inputLabel = s1.c_2.X(R.string.statistics_input, composer);
         Number inputTokens;
         String inputValue;
         if (statistics != null && (inputTokens = statistics.inputTokens) != null) {
            inputValue = formatCount(inputTokens.longValue());
         } else {
            inputValue = null;
         }

         // Footer cells fall back to the dash resource rather than the unavailable text used by
         // the main rows.
         if (inputValue == null) {
            inputValue = g8.m0_2.l(composer, 668274116, R.string.statistics_dash, composer, false);
         } else {
            composer.X(668271729);
            composer.q(false);
         }

         ToolTitleRow(inputLabel, inputValue, composer, 0);
         String outputLabel = s1.c_2.X(R.string.statistics_output, composer);
         Number outputTokens;
         String outputValue;
         if (statistics != null && (outputTokens = statistics.outputTokens) != null) {
            outputValue = formatCount(outputTokens.longValue());
         } else {
            outputValue = null;
         }

         if (outputValue == null) {
            outputValue = g8.m0_2.l(composer, 668282468, R.string.statistics_dash, composer, false);
         } else {
            composer.X(668280050);
            composer.q(false);
         }

         ToolTitleRow(outputLabel, outputValue, composer, 0);
         String sourceLabel = s1.c_2.X(R.string.statistics_source, composer);
         if (statistics != null) {
            String tokenUsageSource = statistics.tokenUsageSource;
            // A source for which u0 returns true is not used, so it shows the dash just as a null
            // source does.
            if (tokenUsageSource != null && !m9.i_2.u0(tokenUsageSource)) {
               source = tokenUsageSource;
            }
         }

         if (source == null) {
            source = g8.m0_2.l(composer, 668290724, R.string.statistics_dash, composer, false);
         } else {
            composer.X(668288399);
            composer.q(false);
         }

         ToolTitleRow(sourceLabel, source, composer, 0);
         // These two calls match the footer row and then the outer column, closing every node this
         // method started.
         composer.q(true);
         composer.q(true);
      }

      p0.j1_2 scope = composer.u();
      if (scope != null) {
         // The lambda receives the original changed value rather than the merged mask, together
         // with the three data arguments and the number 3.
         scope.d = new RestartLambda(statistics, sessionTokens, modifier, changed, 3);
      }
   }

   /**
    * Returns "" when the object is null or has no "categories" array; with org.json, a key holding
    * a non-array value also makes optJSONArray return null.
    */
   public static final String joinCategories(JSONObject object) {
      if (object != null) {
         JSONArray categories = object.optJSONArray("categories");
         if (categories != null) {
            q8.b_2 unique = ha.d_2.s();
            int length = categories.length();

            for (int index = 0; index < length; index++) {
               // optString gives an empty string for a missing or null entry, and the result goes
               // through M0 before the u0 check, so such entries are skipped.
               String category = m9.i_2.M0(categories.optString(index)).toString();
               if (!m9.i_2.u0(category)) {
                  unique.add(category);
               }
            }

            // The collected entries pass through ha.d_2.k and then p8.m_2.j0 with "," and 62, and
            // that result is returned.
            return p8.m_2.j0(ha.d_2.k(unique), ",", null, null, null, 62);
         }
      }

      return "";
   }

   public static final void linkableText(String text, String detail, boolean compact, d9.c_2 onOpenLink, p0.p_2 composer, int changed) {
      composer.Z(1065258326);
      int dirty;
      // Each argument is checked with f, g or h only when its two bits in changed are both zero.
      // Otherwise the caller's bits for that argument are kept as they are.
      if ((changed & 6) == 0) {
         dirty = (composer.f(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.f(detail) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.g(compact) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onOpenLink) ? 2048 : 1024;
      }

      // 0x493 is 1024+128+16+2+1, and 1170 needs 1024, 128, 16 and 2 set with 1 clear. With
      // changed at 0, all four checks must return false, giving 2|16|128|1024 = 1170.
      if ((dirty & 0x493) == 1170 && composer.D()) {
         composer.R();
      } else {
         b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
         x.t_2 columnPolicy = x.s_2.a(new x.g_2(10), b1.b_2.U, composer, 6);
         int keyHash = composer.P;
         p0.f1_2 locals = composer.m();
         b1.q_2 nodeModifier = b1.a_2.c(fillWidth, composer);
         a2.j_2 nodeFactory = a2.k.b;
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(a2.k.f, columnPolicy, composer);
         p0.d_2.U(a2.k.e, locals, composer);
         a2.i_2 setKeyHash = a2.k.g;
         if (composer.O || !e9.k.a(composer.M(), keyHash)) {
            p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
         }

         p0.d_2.U(a2.k.d, nodeModifier, composer);
         // dirty & 0x1ffe keeps flag bits 1 through 12, dropping bit 0 and anything higher, and
         // forwards text, detail, compact and onOpenLink to MarkdownText in the same order.
         MarkdownText(text, detail, compact, onOpenLink, composer, dirty & 0x1ffe);
         composer.q(true);
      }

      p0.j1_2 scope = composer.u();
      if (scope != null) {
         scope.d = new TextRestartLambda(text, detail, compact, onOpenLink, changed, 0);
      }
   }

   /**
    * Collects every positive timestamp on the messages, their reasoning traces, reasoning chunks
    * and tool invocations, plus now, and returns the span between the largest and smallest that
    * pass the cutoff. Example: plausible stamps 10000 ms apart return 10000, while a 400 ms span
    * is raised to 1000.
    */
   public static final long elapsedMillis(List messages, Long now) {
      ArrayList timestamps = new ArrayList<>();
      for (ChatMessage message : (List<ChatMessage>) messages) {
         long createdAt = message.createdAtMillis;
         // Zero or negative creation times are skipped, so unset fields never stretch the span.
         if (createdAt > 0L) {
            timestamps.add(Long.valueOf(createdAt));
         }

         ReasoningTrace trace = message.reasoningTrace;
         if (trace != null) {
            long startedAt = trace.startedAtMillis;
            if (startedAt > 0L) {
               timestamps.add(Long.valueOf(startedAt));
            }

            Number completedAt = trace.completedAtMillis;
            if (completedAt != null) {
               // A completion time of zero or less is treated the same as a missing one and adds
               // nothing.
               if (completedAt.longValue() <= 0L) {
                  completedAt = null;
               }

               if (completedAt != null) {
                  timestamps.add(Long.valueOf(completedAt.longValue()));
               }
            }

            Iterator chunks = trace.chunks.iterator();
            while (chunks.hasNext()) {
               long chunkCreatedAt = ((ReasoningSummaryChunk) chunks.next()).createdAtMillis;
               if (chunkCreatedAt > 0L) {
                  timestamps.add(Long.valueOf(chunkCreatedAt));
               }
            }
         }

         for (ChatToolInvocation invocation : (List<ChatToolInvocation>) message.toolInvocations) {
            long invocationStartedAt = invocation.startedAtMillis;
            if (invocationStartedAt > 0L) {
               timestamps.add(Long.valueOf(invocationStartedAt));
            }

            Number invocationCompletedAt = invocation.completedAtMillis;
            if (invocationCompletedAt != null) {
               if (invocationCompletedAt.longValue() <= 0L) {
                  invocationCompletedAt = null;
               }

               if (invocationCompletedAt != null) {
                  timestamps.add(Long.valueOf(invocationCompletedAt.longValue()));
               }
            }
         }
      }

      // A now value of zero or less is dropped, so callers can pass 0 to measure only the recorded
      // timestamps.
      if (now.longValue() <= 0L) {
         now = null;
      }

      if (now != null) {
         timestamps.add(Long.valueOf(now.longValue()));
      }

      // Keep only timestamps from 2000-01-01 UTC onwards
      ArrayList plausible = new ArrayList<>();
      for (Object timestamp : timestamps) {
         // The cutoff is applied after all sources are gathered, so one stray small positive value
         // cannot widen the span.
         if (((Number) timestamp).longValue() >= 946684800000L) {
            plausible.add(timestamp);
         }
      }

      if (plausible.size() < 2) {
         // Too few timestamps: use the stored thought duration instead
         ChatMessage candidate = (ChatMessage) p8.m_2.l0(messages);
         if (candidate != null) {
            Long thoughtDuration = candidate.thoughtDurationMillis;
            if (thoughtDuration != null) {
               return thoughtDuration;
            }
         }
      } else {
         // Only reached with at least two plausible timestamps, so both latest and earliest exist
         // before e9.k.b is called on them.
         Comparable latest = p8.m_2.m0(plausible);
         e9.k.b(latest);
         long latestMillis = ((Number) latest).longValue();
         Comparable earliest = p8.m_2.n0(plausible);
         e9.k.b(earliest);
         long span = latestMillis - ((Number) earliest).longValue();
         if (span >= 1000L) {
            return span;
         }
      }

      // The 1000 ms floor applies both to short spans and to the case with too few timestamps and
      // no stored duration.
      return 1000L;
   }

   public static final void reasoningSection(String text, p0.p_2 composer, int changed) {
      composer.Z(-1151800415);
      // Only text is checked with f, and (dirty & 3) == 2 needs bit 2 set and bit 1 clear; with
      // changed at 0 that means f(text) returned false.
      int dirty = changed | (composer.f(text) ? 4 : 2);
      if ((dirty & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         String placeholder = s1.c_2.X(R.string.chat_waiting_for_reasoning, composer);
         // The stored string is rebuilt when text's flags read 4, when f reports the placeholder,
         // or when M returns p0.l_2.a, so the length check below runs only when one of these
         // holds.
         boolean invalid = (dirty & 0xe) == 4 | composer.f(placeholder);
         Object remembered = composer.M();
         if (invalid || remembered == p0.l_2.a) {
            String shown = placeholder;
            // When u0 returns true for text, the localized waiting placeholder is shown in its
            // place.
            if (!m9.i_2.u0(text)) {
               shown = text;
            }

            // Limit very long reasoning text to 12000 characters
            if (shown.length() <= 12000) {
               remembered = shown;
            } else {
               // For text over 12000 characters, the stored value comes from K0 with 12000, then
               // O0, then a2.f0_2.i with a newline followed by three dots.
               remembered = a2.f0_2.i(m9.i_2.O0(m9.i_2.K0(shown, 12000)).toString(), "\n...");
            }

            composer.h0(remembered);
         }

         String displayed = (String) remembered;
         x.t_2 columnPolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
         int keyHash = composer.P;
         p0.f1_2 locals = composer.m();
         b1.q_2 nodeModifier = b1.a_2.c(b1.n_2.a, composer);
         a2.j_2 nodeFactory = a2.k.b;
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(a2.k.f, columnPolicy, composer);
         p0.d_2.U(a2.k.e, locals, composer);
         a2.i_2 setKeyHash = a2.k.g;
         if (composer.O || !e9.k.a(composer.M(), keyHash)) {
            p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
         }

         p0.d_2.U(a2.k.d, nodeModifier, composer);
         String label = s1.c_2.X(R.string.chat_raw_reasoning, composer);
         j2.i0 labelStyle = ((m0.f4_2) composer.k(m0.g4.a)).n;
         m0.c4_2.b(label, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
         // The capped string goes into a ReasoningLambda with 1 and is wrapped by x0.f_2.b under
         // its own fixed number before being handed to h0.u0_2.b.
         h0.u0_2.b(null, x0.f_2.b(840653818, new ReasoningLambda(displayed, 1), composer), composer, 48);
         composer.q(true);
      }

      p0.j1_2 scope = composer.u();
      if (scope != null) {
         // The restart lambda gets the raw text and original changed flags, not the capped string,
         // so the length check runs again on restart.
         scope.d = new ReasoningLambda(text, changed, 2);
      }
   }

   static {
      accentColor = new s.s_2(0.22F, 0.84F, 0.18F);
      smallSpacing = 14;
      spacingSmall = 22;
      spacingMedium = 18;
      spacingLarge = 2;
      cardCornerRadius = 9;
      // iconSize is set to 0 here, while the drawing code above uses literal sizes rather than
      // these fields.
      iconSize = 0;
      timestampFormatter = DateTimeFormatter.ofPattern("MMMM d, h:mm a", Locale.US);
      indicatorWidth = 24;
      indicatorIconSize = 20;
      connectorWidth = 2;
      connectorTopGap = 4;
      connectorBottomGap = 4;
      toolGroupIndent = 12;
   }

    /*
     * Draws the reasoning part of a chat message as Jetpack Compose functions. renderReasoning filters
     * a ReasoningTrace's summary chunks, merges them with its tool calls into one list of ChunkSummary
     * and ToolEntry items, each keyed by a time and an order value, sorts that list and emits a column
     * with one row per item. Summary items go to renderSummaryRow, and tool calls go to ToolCallCard
     * with the shared toolCallback. Once the trace has an end time, renderThoughtDuration adds a
     * closing row with a check icon and the elapsed time. Each function folds its argument checks into
     * a dirty bitmask and, when composer.u() returns a scope, stores a lambda holding its original
     * arguments.
     */
    // Chat display composables for the reasoning block: the timeline of summaries and tool calls,
    // the closing duration line and a single summary row.

    /**
     * Builds the merged item list, draws it top to bottom and adds the duration row only when
     * trace.endTime is set. Bits 0x2/0x4 of dirty come from the trace check and 0x10/0x20 from the
     * toolCallback check, so later shifts can hand each argument's bits to child calls.
     */
    public static final void renderReasoning(ReasoningTrace trace, d9.c_2 toolCallback, p0.p_2 composer, int changed) {
        composer.Z(1949227631);
        int dirty = (composer.h(trace) ? 4 : 2) | changed | (composer.h(toolCallback) ? 32 : 16);
        // 0x13 keeps bit 0x1 of changed plus the false-result bits of both checks. 18 is 0x10|0x2,
        // which both checks returning false produce, so the body is bypassed only then, with bit
        // 0x1 clear and composer.D() true.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            List summaries = trace.chunks;
            Iterable toolCalls = trace.toolInvocations;
            boolean inputsChanged = composer.f(summaries) | composer.f(toolCalls);
            Object cached = composer.M();
            // The merged list is rebuilt only when composer.f reports true for summaries or
            // toolCalls, or the stored value is p0.l_2.a. Otherwise the value read from
            // composer.M() is used as is, so changes to other trace fields do not rebuild it.
            if (inputsChanged || cached == p0.l_2.a) {
                Iterable allSummaries = trace.chunks;
                ArrayList visibleSummaries = new ArrayList<>();
                for (Object element : allSummaries) {
                    ReasoningSummaryChunk chunk = (ReasoningSummaryChunk) element;
                    // Chunks with no text and no activity are not shown
                    if (m9.i_2.u0(chunk.title) && m9.i_2.u0(chunk.detail) && !chunk.isPending && m9.i_2.u0(chunk.rawText)) {
                        continue;
                    }
                    visibleSummaries.add(element);
                }
                q8.b_2 items = ha.d_2.s();
                Iterator iterator = visibleSummaries.iterator();
                // index counts visible chunks only, so summaries get orders 0 to n-1 in their
                // original list order, with n being visibleSummaries.size().
                int index = 0;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // sortTime is reset to Long.MAX_VALUE on every pass, so a chunk with neither a
                    // positive timestamp nor a positive createdAt gets the largest possible sort
                    // time.
                    long sortTime = Long.MAX_VALUE;
                    if (!hasNext) {
                        break;
                    }
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // A negative counter can only come from int overflow past Integer.MAX_VALUE
                    // items, and this branch then ends by throwing.
                    if (index < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    ReasoningSummaryChunk chunk = (ReasoningSummaryChunk) element;
                    long timestamp = chunk.timelineOrder;
                    Long time = timestamp;
                    // A positive timestamp wins, and otherwise a positive createdAt is used.
                    // Example: timestamp 0 and createdAt 1500 give sortTime 1500, timestamp 2000
                    // gives 2000 whatever createdAt is, and both at zero or below leave
                    // Long.MAX_VALUE.
                    if (timestamp <= 0L) {
                        time = null;
                    }
                    if (time == null) {
                        long createdAt = chunk.createdAtMillis;
                        time = createdAt;
                        if (createdAt <= 0L) {
                            time = null;
                        }
                        if (time != null) {
                            sortTime = time;
                        }
                    } else {
                        sortTime = time;
                    }
                    items.add(new ChunkSummary(chunk, sortTime, index));
                    index = nextIndex;
                }
                // toolIndex runs over every tool call, with no filtering, unlike the summaries.
                int toolIndex = 0;
                for (Object element : toolCalls) {
                    int nextToolIndex = toolIndex + 1;
                    if (toolIndex < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    ChatToolInvocation invocation = (ChatToolInvocation) element;
                    long timestamp = invocation.timelineOrder;
                    Long time = timestamp;
                    if (timestamp <= 0L) {
                        time = null;
                    }
                    long sortTime;
                    // Same fallback as for summaries, from timestamp to createdAt to
                    // Long.MAX_VALUE, written with an explicit branch for the last case.
                    if (time == null) {
                        long createdAt = invocation.startedAtMillis;
                        time = createdAt;
                        if (createdAt <= 0L) {
                            time = null;
                        }
                        if (time == null) {
                            sortTime = Long.MAX_VALUE;
                        } else {
                            sortTime = time;
                        }
                    } else {
                        sortTime = time;
                    }
                    // Tool calls are ordered after all summaries when times are equal
                    int order = visibleSummaries.size() + toolIndex;
                    // Orders never collide. With 3 visible summaries (orders 0 to 2), the first
                    // tool call gets 3 and the second gets 4, so items with equal sort times still
                    // differ in their order value.
                    items.add(new ToolEntry(invocation, sortTime, order));
                    toolIndex = nextToolIndex;
                }
                q8.b_2 builtItems = ha.d_2.k(items);
                SortComparator sortKey = new SortComparator(1);
                // The sorting is done by p8.m_2.s0 with a comparator wrapped around
                // SortKeyLambda(1). The result replaces cached and is handed to composer.h0 before
                // use.
                cached = p8.m_2.s0(builtItems, new b2.ThenByComparator(6, sortKey));
                composer.h0(cached);
            }
            List list = (List) cached;
            int finished;
            // finished is kept as a 0/1 flag and decides two things: whether any item can be
            // marked last, and whether the duration row is drawn.
            if (trace.completedAtMillis != null) {
                finished = 1;
            } else {
                finished = 0;
            }
            // Both fallback strings are resolved once per pass before the loop, so every blank
            // chunk in the list gets the same text.
            String summarizingTitle = s1.c_2.X(R.string.chat_summarizing_reasoning, composer);
            String preparingText = s1.c_2.X(R.string.chat_preparing_reasoning_summary, composer);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(0), b1.b_2.U, composer, 6);
            int compoundKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 modifier = b1.a_2.c(b1.n_2.a, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            // Node setup applies, in this order, the measure policy, the locals, the compound key
            // and the modifier. The compound key is applied only when composer.O is true or the
            // stored value differs from compoundKey.
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompoundKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                p4.e_2.k(compoundKey, composer, compoundKey, setCompoundKey);
            }
            p0.d_2.U(a2.k.d, modifier, composer);
            composer.X(1684560065);
            Iterator itemIterator = list.iterator();
            int position = 0;
            while (itemIterator.hasNext()) {
                Object element = itemIterator.next();
                int nextPosition = position + 1;
                if (position < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                Dimensions item = (Dimensions) element;
                boolean isLast;
                // A finished trace always passes false, because the duration row follows the list.
                // An unfinished one marks only the item whose position equals ha.d_2.A(list).
                if (finished == 0 && position == ha.d_2.A(list)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                if (item instanceof ChunkSummary) {
                    composer.X(1950812379);
                    ReasoningSummaryChunk chunk = ((ChunkSummary) item).chunk;
                    String text = chunk.detail;
                    String title = chunk.title;
                    // Chunks that passed the filter only through content or active can still have
                    // a blank title or text, and those get the two fallback strings.
                    if (m9.i_2.u0(title)) {
                        title = summarizingTitle;
                    }
                    if (m9.i_2.u0(text)) {
                        text = preparingText;
                    }
                    renderSummaryRow(title, text, isLast, composer, 0);
                    composer.q(false);
                } else {
                    // Only ChunkSummary and ToolEntry are built above, so any other ListItem
                    // subtype reaches the throw.
                    if (!(item instanceof ToolEntry)) {
                        throw g8.m0_2.b(composer, 1950810581, false);
                    }
                    composer.X(1950825137);
                    // dirty << 3 & 0x380 moves the toolCallback bits from 0x70 into the
                    // third-argument slot. For example, 32 becomes 256.
                    ToolCallCard(((ToolEntry) item).toolInvocation, isLast, toolCallback, composer, dirty << 3 & 0x380);
                    composer.q(false);
                }
                position = nextPosition;
            }
            composer.q(false);
            // Both branches make an X/q(false) pair with their own key, even though the else
            // branch draws nothing, so the two paths issue matching calls.
            if (finished != 0) {
                composer.X(682548158);
                renderThoughtDuration(trace, composer, dirty & 0xe);
                composer.q(false);
            } else {
                composer.X(682608701);
                composer.q(false);
            }
            composer.q(true);
        }
        // The stored lambda captures trace, toolCallback and the caller's unmodified changed
        // value, not dirty.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReasoningRestartLambda(trace, toolCallback, changed, 0);
        }
    }

    /**
     * Draws a row holding the check icon badge and a weighted column with the thought-duration
     * text above the done label. The trace check contributes 4 when composer.h(trace) is true and
     * 2 otherwise, and the body is bypassed only when the masked result is 2 and composer.D()
     * holds.
     */
    public static final void renderThoughtDuration(ReasoningTrace trace, p0.p_2 composer, int changed) {
        composer.Z(-1587241294);
        if (((changed | (composer.h(trace) ? 4 : 2)) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 modifierCompanion = b1.n_2.a;
            float weight = 1.0F;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F));
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(14), b1.b_2.R, composer, 6);
            int rowKey = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setCompoundKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompoundKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            o1.f_2 checkIcon = ha.d_2.b;
            // The icon is built on the first call only and kept in the static ha.d_2.b, so later
            // calls reuse the same object.
            if (checkIcon == null) {
                o1.e_2 builder = new o1.e_2("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = o1.h0_2.a;
                i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                e9.y_2 path = g8.m0_2.c(12.0F, 2.0F);
                path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.r(4.48F, 10.0F, 10.0F, 10.0F);
                path.r(10.0F, -4.48F, 10.0F, -10.0F);
                path.q(17.52F, 2.0F, 12.0F, 2.0F);
                path.g();
                path.n(9.29F, 16.29F);
                path.l(5.7F, 12.7F);
                path.i(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.l(10.0F, 14.17F);
                path.m(6.88F, -6.88F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.m(-7.59F, 7.59F);
                path.i(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.g();
                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                checkIcon = builder.b();
                ha.d_2.b = checkIcon;
            }
            renderIconBadge(checkIcon, true, composer, 48, 0);
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill true lets the text column take the width left beside the icon.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
            int columnKey = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompoundKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            long startTime = trace.startedAtMillis;
            Number start = startTime;
            // A startTime of zero or below counts as unknown and leads to "0s".
            if (startTime <= 0L) {
                start = null;
            }
            Long endTime = trace.completedAtMillis;
            // With no endTime the current clock is used. renderReasoning calls this function only
            // after endTime is set, so its rows show a fixed span.
            long now = endTime != null ? endTime.longValue() : System.currentTimeMillis();
            String duration;
            if (start != null) {
                long elapsed = now - start.longValue();
                // Elapsed time is clamped to at least 1 ms. For example, start 1000 and end 1000
                // give 0, which becomes 1 before formatDuration, and a negative span is clamped
                // the same way. A null result falls back to "0s".
                duration = formatDuration(elapsed < 1L ? 1L : elapsed);
                if (duration == null) {
                    duration = "0s";
                }
            } else {
                duration = "0s";
            }
            // The formatted duration fills the placeholder of chat_thought_for_duration. Both
            // texts use the same typography style k_2 and differ only in colour.
            String thoughtFor = s1.c_2.Y(R.string.chat_thought_for_duration, new Object[]{duration}, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 bodyStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
            m0.c4_2.b(thoughtFor, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            String doneLabel = s1.c_2.X(R.string.common_done, composer);
            j2.i0 doneStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
            m0.c4_2.b(doneLabel, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, doneStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 2, trace);
        }
    }

    /**
     * Draws one timeline row: an icon badge with no icon, then a weighted column with the title
     * and, if not blank, the text. The checks contribute title 2/4, text 16/32 and isLast 128/256
     * to dirty.
     */
    public static final void renderSummaryRow(String title, String text, boolean isLast, p0.p_2 composer, int changed) {
        composer.Z(-1583827695);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.g(isLast) ? 256 : 128);
        // 146 is 0x80|0x10|0x2, the value all three checks returning false produce, and mask bit
        // 0x1 of changed must also be clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 modifierCompanion = b1.n_2.a;
            float weight = 1.0F;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F));
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(14), b1.b_2.R, composer, 6);
            int rowKey = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setCompoundKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompoundKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            // Shifting by 3 moves the text bits from 0x70 to 0xe and the isLast bits from 0x380 to
            // 0x70. For example, an isLast flag of 256 becomes 32 for the badge call.
            int shifted = dirty >> 3;
            renderIconBadge(null, isLast, composer, shifted & 0x70, 1);
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The last row needs no bottom gap
            b1.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 0.0F, 0.0F, 0.0F, isLast ? (float) 0 : 22, 7);
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
            int columnKey = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompoundKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            // The title style is a copy of body style k_2 with only the o2.k.L argument set. The
            // text line below uses k_2 unchanged.
            j2.i0 titleStyle = j2.i0.a(((m0.f4_2) composer.k(typographyLocal)).k_2, 0L, 0L, o2.k.L, null, 0L, 0L, null, null, 16777211);
            m0.c4_2.b(title, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65530);
            // When called from renderReasoning, a blank text has already been replaced by the
            // preparing string, so this check matters only if that string is itself blank or for
            // other callers.
            if (!m9.i_2.u0(text)) {
                composer.X(310373544);
                j2.i0 textStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                m0.c4_2.b(text, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, shifted & 0xe, 0, 65530);
                composer.q(false);
            } else {
                composer.X(310555607);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The lambda captures title, text, isLast and the caller's changed value, not the
            // locally computed dirty bits.
            scope.d = new SummaryRowRestartLambda(changed, title, text, isLast);
        }
    }

    /*

    /**
     * The changed bits carry per-parameter state: mask 0x6 for toolCall, 0x30 for isLast and 0x180
     * for onLinkClick. When the caller leaves a slot at zero, it is filled here from composer.f,
     * composer.g or composer.h, using 4, 32 or 256 for one answer and 2, 16 or 128 for the other.
     */
    public static final void ToolCallCard(ChatToolInvocation toolCall, boolean isLast, d9.c_2 onLinkClick, p0.p_2 composer, int changed) {
        boolean isRunning = toolCall.isRunning;
        composer.Z(972106106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(toolCall) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isLast) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onLinkClick) ? 256 : 128) : dirty;
        // When every slot takes its second value, dirtyAll is 2|16|128 = 146, which passes the
        // 0x93 mask unchanged. Only then, and only if composer.D() also holds, is the body
        // replaced by composer.R().
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String argumentsJson = toolCall.argumentsJson;
            String outputJson = toolCall.outputJson;
            String toolName = toolCall.toolName;
            // The parsed arguments are cached and re-parsed only when the argumentsJson check
            // reports true or the slot still holds the marker p0.l_2.a. The code below allows for
            // a null result, so a failed parse simply means there are no arguments.
            boolean argumentsChanged = composer.f(argumentsJson);
            Object argumentsValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (argumentsChanged || argumentsValue == empty) {
                argumentsValue = parseJsonObject(argumentsJson);
                composer.h0(argumentsValue);
            }
            JSONObject arguments = (JSONObject) argumentsValue;
            boolean outputChanged = composer.f(outputJson);
            Object outputValue = composer.M();
            if (outputChanged || outputValue == empty) {
                outputValue = parseJsonObject(outputJson);
                composer.h0(outputValue);
            }
            JSONObject output = (JSONObject) outputValue;
            // The title is keyed on context, toolName, isRunning and argumentsJson. outputJson is
            // not among the keys, so an output change by itself keeps the previously built title.
            boolean titleChanged = composer.f(context) | composer.f(toolName) | composer.g(isRunning) | composer.f(argumentsJson);
            Object titleValue = composer.M();
            // The cached values are read and written in a fixed order: arguments, output, title,
            // then source. Reordering these blocks would pair a slot with the wrong value type on
            // the next pass and fail the casts.
            if (titleChanged || titleValue == empty) {
                titleValue = toolTitle(context, toolCall, isRunning, arguments);
                composer.h0(titleValue);
            }
            String title = (String) titleValue;
            // Source metadata is keyed on toolName and both JSON strings. Only the two web tools
            // build a WebSourceMetadata; every other tool caches null, so no source row is shown
            // for it.
            boolean sourceChanged = composer.f(toolName) | composer.f(argumentsJson) | composer.f(outputJson);
            Object sourceValue = composer.M();
            if (sourceChanged || sourceValue == empty) {
                // Locale.ROOT keeps the lowercasing independent of the device language, so tool
                // names still match the fixed case labels under locales with special casing rules.
                String tool = toolName.toLowerCase(Locale.ROOT);
                if (tool.equals("fetch_web_url")) {
                    // Prefer the final URL, then the requested URL, then the URL from the arguments.
                    String pageUrl;
                    if (output != null) {
                        pageUrl = output.optString("final_url");
                    } else {
                        pageUrl = null;
                    }
                    // Each optString result is coalesced to an empty string, so every u0 check
                    // below receives a non-null value.
                    if (pageUrl == null) {
                        pageUrl = "";
                    }
                    if (m9.i_2.u0(pageUrl)) {
                        if (output != null) {
                            pageUrl = output.optString("request_url");
                        } else {
                            pageUrl = null;
                        }
                        if (pageUrl == null) {
                            pageUrl = "";
                        }
                    }
                    if (m9.i_2.u0(pageUrl)) {
                        String argumentUrl;
                        if (arguments != null) {
                            argumentUrl = arguments.optString("url");
                        } else {
                            argumentUrl = null;
                        }
                        pageUrl = argumentUrl != null ? argumentUrl : "";
                    }
                    String host = normalizeHost(pageUrl);
                    if (!m9.i_2.u0(host)) {
                        String normalizedUrl = normalizeUrl(pageUrl);
                        String link = m9.i_2.u0(normalizedUrl) ? "https://".concat(host) : normalizedUrl;
                        // The favicon is requested from the s2 favicons endpoint with the host
                        // URL-encoded and a size of 64, so it depends only on the host and not on
                        // the full page URL.
                        String faviconUrl = p4.e_2.e("https://www.google.com/s2/favicons?domain=", Uri.encode(host), "&sz=64");
                        sourceValue = new WebSourceMetadata(host, link, faviconUrl);
                    } else {
                        sourceValue = null;
                    }
                } else if (tool.equals("tavily_search")) {
                    JSONArray results;
                    JSONObject firstResult;
                    // The results array is walked by index through optJSONObject as a lazy
                    // sequence, so the scan stops at the first suitable entry without touching the
                    // rest.
                    if (output != null && (results = output.optJSONArray("results")) != null) {
                        kotlin.sequences.Sequence resultSequence = kotlin.sequences.SequencesKt.mapNotNull(p8.m_2.W(g9.a_2.g0(0, results.length())),
                                new b2.BoundFunctionReference(1, results, JSONArray.class, "optJSONObject",
                                "optJSONObject(I)Lorg/json/JSONObject;", 0, 0, 27));
                        l9.e_2 resultIterator = new l9.e_2(resultSequence);
                        String resultFavicon;
                        Object found;
                        // First result that has either a URL or a favicon.
                        do {
                            if (!resultIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = resultIterator.next();
                            JSONObject result = (JSONObject) found;
                            // A result whose URL passes the u0 check ends the loop at once.
                            // Otherwise its favicon is read, and the loop moves to the next result
                            // only if that favicon is u0 as well. When the results run out, found
                            // is left null.
                            String resultUrl = result.optString("url");
                            if (!m9.i_2.u0(resultUrl)) {
                                break;
                            }
                            resultFavicon = result.optString("favicon");
                        } while (m9.i_2.u0(resultFavicon));
                        firstResult = (JSONObject) found;
                    } else {
                        firstResult = null;
                    }
                    String firstUrl;
                    if (firstResult != null) {
                        firstUrl = firstResult.optString("url");
                    } else {
                        firstUrl = null;
                    }
                    if (firstUrl == null) {
                        firstUrl = "";
                    }
                    // The snake_case include_domains key is checked first. The camelCase
                    // includeDomains key is consulted only when the first is absent or not an
                    // array.
                    JSONArray includeDomains;
                    if (arguments == null || (includeDomains = arguments.optJSONArray("include_domains")) == null) {
                        if (arguments != null) {
                            includeDomains = arguments.optJSONArray("includeDomains");
                        } else {
                            includeDomains = null;
                        }
                    }
                    String host;
                    // The labelled block ends at the first include domain whose normalized host
                    // passes the u0 check. Only when none does is the query searched for a domain;
                    // if that also finds nothing, host becomes an empty string.
                    findHost: {
                        if (includeDomains != null) {
                            int length = includeDomains.length();
                            for (int index = 0; index < length; index++) {
                                String domain = includeDomains.optString(index);
                                host = normalizeHost(domain);
                                if (!m9.i_2.u0(host)) {
                                    break findHost;
                                }
                            }
                        }
                        String query;
                        if (arguments != null) {
                            query = arguments.optString("query");
                        } else {
                            query = null;
                        }
                        if (query == null) {
                            query = "";
                        }
                        // Falls back to a domain mentioned in the query, with or without "site:".
                        Pattern pattern = Pattern.compile("(?:site:)?([A-Za-z0-9][A-Za-z0-9.-]*\\.[A-Za-z]{2,})(?:/[^\\s]*)?");
                        Matcher matcher = pattern.matcher(query);
                        m9.e_2 match = g9.a_2.b(matcher, 0, query);
                        String matchedDomain;
                        if (match != null && (matchedDomain = (String) p8.m_2.g0(1, match.a())) != null) {
                            host = normalizeHost(matchedDomain);
                        } else {
                            host = null;
                        }
                        if (host == null) {
                            host = "";
                        }
                    }
                    // The host of the first result's URL overrides the domain hint from the
                    // arguments. The fixed fallback host is used only when every source comes up
                    // empty, so a row is always produced for this tool.
                    String resultHost = normalizeHost(firstUrl);
                    if (!m9.i_2.u0(resultHost)) {
                        host = resultHost;
                    }
                    if (m9.i_2.u0(host)) {
                        host = "tavily.com";
                    }
                    // The link prefers the first result's URL, then the host turned into a URL,
                    // and finally a fixed site address. As a result, the search source row never
                    // has an empty link.
                    String link = normalizeUrl(firstUrl);
                    if (m9.i_2.u0(link)) {
                        link = normalizeUrl(host);
                    }
                    if (m9.i_2.u0(link)) {
                        link = "https://tavily.com";
                    }
                    String favicon;
                    if (firstResult != null) {
                        favicon = firstResult.optString("favicon");
                    } else {
                        favicon = null;
                    }
                    if (favicon == null) {
                        favicon = "";
                    }
                    String resultFaviconUrl = null;
                    if ((kotlin.text.StringsKt.startsWith(favicon, "http://", false) || kotlin.text.StringsKt.startsWith(favicon, "https://", false))
                            && !kotlin.text.StringsKt.endsWith(favicon, ".svg", true)) {
                        resultFaviconUrl = favicon;
                    }
                    String faviconUrl = resultFaviconUrl == null
                            ? p4.e_2.e("https://www.google.com/s2/favicons?domain=", Uri.encode(host), "&sz=64") : resultFaviconUrl;
                    sourceValue = new WebSourceMetadata(host, link, faviconUrl);
                } else {
                    sourceValue = null;
                }
                composer.h0(sourceValue);
            }
            WebSourceMetadata webSource = (WebSourceMetadata) sourceValue;
            b1.n_2 modifierCompanion = b1.n_2.a;
            float weight = 1.0F;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F));
            x.b_2 arrangement = x.j_2.a;
            // The row below and the column after it go through the same node-setup sequence:
            // measure policy, local map, key hash, then the materialized modifier. The key hash is
            // reapplied only on insertion or when the stored value differs.
            x.q0_2 rowMeasurePolicy = x.p0_2.a(new x.g_2(14), b1.b_2.R, composer, 6);
            int rowKeyHash = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, rowLocalMap, composer);
            a2.i_2 setKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKeyHash)) {
                p4.e_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            // The three shell tool names share one icon, the two web tools share another, and any
            // other name falls through to the Build icon.
            String iconTool = toolName.toLowerCase(Locale.ROOT);
            o1.f_2 icon;
            switch (iconTool) {
                case "kill_bash":
                    icon = y4.t_2.N();
                    break;
                case "fetch_bash_output":
                    icon = y4.t_2.N();
                    break;
                case "tavily_search":
                    icon = ha.l_2.t();
                    break;
                case "bash":
                    icon = y4.t_2.N();
                    break;
                case "fetch_web_url":
                    icon = ha.l_2.t();
                    break;
                default:
                    {
                        // Lazily built and cached "Rounded.Build" icon.
                        icon = g9.a_2.b;
                        // g9.a_2.b is a static cache, so the Build vector is constructed on the
                        // first call only and the same instance is returned on every later call
                        // and for every card.
                        if (icon != null) {
                            break;
                        }
                        o1.e_2 iconBuilder = new o1.e_2("Rounded.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = o1.h0_2.a;
                        i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                        e9.y_2 path = g8.m0_2.c(12.09F, 2.91F);
                        path.h(10.08F, 0.9F, 7.07F, 0.49F, 4.65F, 1.67F);
                        path.l(8.28F, 5.3F);
                        path.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        path.l(6.69F, 8.3F);
                        path.i(-0.39F, 0.4F, -1.02F, 0.4F, -1.41F, 0.0F);
                        path.l(1.65F, 4.67F);
                        path.h(0.48F, 7.1F, 0.89F, 10.09F, 2.9F, 12.1F);
                        path.i(1.86F, 1.86F, 4.58F, 2.35F, 6.89F, 1.48F);
                        path.m(7.96F, 7.96F);
                        path.i(1.03F, 1.03F, 2.69F, 1.03F, 3.71F, 0.0F);
                        path.i(1.03F, -1.03F, 1.03F, -2.69F, 0.0F, -3.71F);
                        path.l(13.54F, 9.9F);
                        path.i(0.92F, -2.34F, 0.44F, -5.1F, -1.45F, -6.99F);
                        path.g();
                        o1.e_2.a(iconBuilder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = iconBuilder.b();
                        g9.a_2.b = icon;
                        break;
                    }
            }
            // Only the isLast bits (0x70) are forwarded, which is the slot of renderIconBadge's
            // second parameter, where isLast is passed.
            renderIconBadge(icon, isLast, composer, dirtyAll & 0x70, 0);
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The column takes the remaining row width with weight 1 and fill enabled. The last of
            // its four offsets is 18, or 0 for the final card, which spaces consecutive cards
            // while the last one stays flush.
            b1.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 0.0F, 0.0F, 0.0F, isLast ? (float) 0 : 18, 7);
            x.t_2 columnMeasurePolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
            int columnKeyHash = composer.P;
            p0.f1_2 columnLocalMap = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            p0.d_2.U(setLocalMap, columnLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKeyHash)) {
                p4.e_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            // While the tool is running, the title goes through AutoSizedText. A finished call
            // shows plain text in textPrimary with the theme text style.
            if (isRunning) {
                composer.X(1933610683);
                AutoSizedText(title, null, 3200, 1000, composer, 3456, 2);
                composer.q(false);
            } else {
                composer.X(1933830907);
                j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
            // The source row appears only when metadata exists. dirtyAll >> 3 & 0x70 moves the
            // onLinkClick bits from 0x180 to 0x30, the slot of IconTextRow's second parameter.
            if (webSource == null) {
                composer.X(1934042171);
                composer.q(false);
            } else {
                composer.X(1934042172);
                IconTextRow(webSource, onLinkClick, composer, dirtyAll >> 3 & 0x70);
                composer.q(false);
            }
            // These two closes end the column and then the row, matching the two node openings
            // above. The branch groups inside have already been closed by their own q(false)
            // calls.
            composer.q(true);
            composer.q(true);
        }
        // The restart action captures the same toolCall, isLast, onLinkClick and the caller's
        // original changed bits, not dirtyAll, so a re-run recomputes its own slot bits.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionRunner(toolCall, isLast, onLinkClick, changed);
        }
    }

    public static final void TraceBlock(ReasoningTrace trace, d9.c_2 onLinkClick, p0.p_2 composer, int changed) {
        composer.Z(-1266814835);
        // Both parameter slots are always computed from composer.h, regardless of what the caller
        // passed. With both reporting the second value, dirty & 0x13 equals 2|16 = 18 and skipping
        // becomes possible.
        int dirty = (composer.h(trace) ? 4 : 2) | changed | (composer.h(onLinkClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 scrollModifier = t.l1_2.o(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(b1.n_2.a,
                    1.0F), 0.0F, 640, 1), t.l1_2.l(composer));
            float horizontalPadding = 24;
            b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, horizontalPadding, 10, horizontalPadding, 30);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnMeasurePolicy = x.s_2.a(new x.g_2(14), b1.b_2.U, composer, 6);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(paddedModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // A trace that has no steps, no tool calls and no finish time shows only its raw text
            // through reasoningSection. Any structured content routes through renderReasoning,
            // which receives both parameters' bits via 0x7e.
            if (trace.chunks.isEmpty() && trace.toolInvocations.isEmpty() && trace.completedAtMillis == null) {
                composer.X(-1454852439);
                reasoningSection(trace.rawText, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1454983445);
                renderReasoning(trace, onLinkClick, composer, dirty & 0x7e);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The restart action re-invokes with the same trace and onLinkClick and the original
            // changed value.
            scope.d = new RestartAction(trace, onLinkClick, changed, 1);
        }
    }

    public static final void ThinkingBlock(ReasoningTrace trace, b1.q_2 modifier, d9.c_2 onLinkClick, p0.p_2 composer, int changed) {
        Long finishedAt = trace.completedAtMillis;
        List steps = trace.chunks;
        String summary = trace.latestStatusText;
        composer.Z(-1674446926);
        // Only trace and onLinkClick can come from composer checks. The modifier slot is forced to
        // 0x30 here and is never checked.
        int dirty = ((changed & 6) == 0 ? (composer.h(trace) ? 4 : 2) | changed : changed) | 0x30;
        b1.q_2 usedModifier;
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onLinkClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.D()) {
            composer.R();
            usedModifier = modifier;
        } else {
            // The expanded flag starts false and is recreated whenever trace.id changes. A
            // different trace therefore always starts collapsed, even if the previous one was
            // open.
            boolean idChanged = composer.f(trace.id);
            Object expandedValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (idChanged || expandedValue == empty) {
                expandedValue = p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
                composer.h0(expandedValue);
            }
            p0.v0_2 expanded = (p0.v0_2) expandedValue;
            // The header text is keyed on summary and steps. When the summary is u0, the step list
            // is searched from the end for the last step whose summary or text passes the u0
            // check, preferring that step's summary. If no step qualifies, the header is an empty
            // string.
            boolean headerChanged = composer.f(summary) | composer.f(steps);
            Object headerValue = composer.M();
            Number startTime = null;
            if (headerChanged || headerValue == empty) {
                if (m9.i_2.u0(summary)) {
                    // Without a summary, use the last step that has any text.
                    ListIterator iterator = steps.listIterator(steps.size());
                    Object found;
                    ReasoningSummaryChunk step;
                    do {
                        if (!iterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        found = iterator.previous();
                        step = (ReasoningSummaryChunk) found;
                    } while (m9.i_2.u0(step.title) && m9.i_2.u0(step.detail));
                    ReasoningSummaryChunk lastStep = (ReasoningSummaryChunk) found;
                    String lastText;
                    if (lastStep != null) {
                        lastText = lastStep.title;
                        if (m9.i_2.u0(lastText)) {
                            lastText = lastStep.detail;
                        }
                    } else {
                        lastText = null;
                    }
                    summary = lastText == null ? "" : lastText;
                }
                composer.h0(summary);
                headerValue = summary;
            }
            String header = (String) headerValue;
            // Only a finished trace replaces the header with a duration line. An unfinished one
            // keeps the summary-derived text computed above.
            boolean finished = finishedAt != null;
            if (finished) {
                composer.X(-1697603876);
                long startedAt = trace.startedAtMillis;
                if (startedAt > 0L) {
                    startTime = startedAt;
                }
                long endTime = finishedAt != null ? finishedAt.longValue() : System.currentTimeMillis();
                String duration;
                if (startTime != null) {
                    // Elapsed time is clamped to at least 1 ms. For example, startedAt 5000 and
                    // finishedAt 5000 give 0, which becomes formatDuration(1). A start time of 0
                    // or less, or a null from formatDuration, yields "0s".
                    long elapsed = endTime - startTime.longValue();
                    duration = formatDuration(elapsed < 1L ? 1L : elapsed);
                    if (duration == null) {
                        duration = "0s";
                    }
                } else {
                    duration = "0s";
                }
                // With any tool calls, the resource that takes both the duration and the count is
                // used; otherwise the duration-only string is used.
                int toolCount = trace.toolInvocations.size();
                if (toolCount > 0) {
                    composer.X(1920821315);
                    header = s1.c_2.Y(R.string.chat_thought_for_duration_and_tools, new Object[]{duration, toolCount}, composer);
                    composer.q(false);
                } else {
                    composer.X(1920922840);
                    header = s1.c_2.Y(R.string.chat_thought_for_duration, new Object[]{duration}, composer);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.X(-1697547084);
                composer.q(false);
            }
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            boolean expandedChanged = composer.f(expanded);
            Object openAction = composer.M();
            // The open action is cached per expanded holder. Since the holder is recreated on an
            // id change, the click handler follows it.
            if (expandedChanged || openAction == empty) {
                openAction = new StateAction(expanded, 11);
                composer.h0(openAction);
            }
            b1.q_2 clickModifier = clickableModifier(headerModifier, (d9.a_2) openAction);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnMeasurePolicy = x.s_2.a(new x.g_2(4), b1.b_2.U, composer, 6);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(clickModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // There are three header forms: a finished trace shows static text, a running trace
            // with header text types it out through EditableText, and a running trace with u0
            // header text shows the localized thinking label auto-sized.
            if (finished) {
                composer.X(1319571799);
                j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                m0.c4_2.b(header, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else if (!m9.i_2.u0(header)) {
                composer.X(-1204352666);
                EditableText(header, AetherColors.current().textSecondary, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1204347961);
                AutoSizedText(s1.c_2.X(R.string.chat_thinking, composer), null, 0, 0, composer, 0, 14);
                composer.q(false);
            }
            composer.q(true);
            // The sheet is composed only while expanded is true. Its dismiss action is cached per
            // holder like the open action, and its content receives the same trace and
            // onLinkClick.
            if ((Boolean) expanded.getValue()) {
                composer.X(-1696751810);
                boolean dismissChanged = composer.f(expanded);
                Object dismissAction = composer.M();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateAction(expanded, 12);
                    composer.h0(dismissAction);
                }
                m0.f2_2.a((d9.a_2) dismissAction, null, null, 0.0F, null, AetherColors.current().sheetBackground, AetherColors.current().textPrimary, 0.0F, 0L,
                        AgentDisplayLambdas.dragHandle, null, null,
                        x0.f_2.b(1310749354, new TraceSheetContent(trace, 1, onLinkClick), composer), composer, 805306368);
                composer.q(false);
            } else {
                composer.X(-1696057968);
                composer.q(false);
            }
            usedModifier = modifierCompanion;
        }
        // The restart action receives usedModifier, which is the modifier argument when the body
        // was skipped and the companion after a full pass.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TraceRestartAction(trace, usedModifier, onLinkClick, changed, 0);
        }
    }

    public static final void EditableText(String text, long color, p0.p_2 composer, int changed) {
        composer.Z(1880148948);
        // Slot bits for text (4 or 2) and color (32 or 16) are combined with the caller's changed
        // value. Both at their second value gives dirty & 0x13 = 18, the skip condition.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.e(color) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // textDirty == 4 marks text as changed. In that case the displayed holder is reset to
            // an empty string, and the animator is rebuilt on the next block so the new text is
            // typed from the start.
            int textDirty = dirty & 0xe;
            boolean textChanged = textDirty == 4;
            Object displayedValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (textChanged || displayedValue == empty) {
                displayedValue = p0.d_2.K("", p0.p0_2.N);
                composer.h0(displayedValue);
            }
            p0.v0_2 displayed = (p0.v0_2) displayedValue;
            // The animator is rebuilt whenever the holder is replaced or the text changes, so it
            // always writes into the current holder with the current text.
            boolean animatorChanged = composer.f(displayed) | textChanged;
            Object animator = composer.M();
            if (animatorChanged || animator == empty) {
                animator = new TypingAnimator(text, displayed, null, 0);
                composer.h0(animator);
            }
            p0.d_2.f((d9.e_2) animator, text, composer);
            String value = (String) displayed.getValue();
            // While the displayed value is u0, the full text is shown, so the header is never
            // blank before the animator produces output. dirty << 3 & 0x380 moves the color bits
            // into the text call's color slot.
            m0.c4_2.b(m9.i_2.u0(value) ? text : value, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((m0.f4_2) composer.k(m0.g4.a)).k_2, composer, dirty << 3 & 0x380, 0, 65530);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The restart action keeps the original changed value together with color and text for
            // a re-run.
            scope.d = new TextRestartAction(changed, 0, color, text);
        }
    }

    /*

    /**
     * Shows the title through AutoSizedText and, below it, a detail section that appears and
     * disappears with an animation. Clicks on the whole block flip the remembered showDetail state
     * through StateToggles. modifier is not folded into the changed flags, so a new modifier alone
     * does not affect the skip test.
     */
    public static final void AnimatedTextBlock(String title, String detail, b1.q_2 modifier,
                                               p0.p_2 composer, int changedFlags) {
        int params;
        composer.Z(-1978677322);

        // title fills bits 2/4 and detail fills bits 16/32 on top of whatever the caller already
        // set.
        params = changedFlags | (composer.f(title) ? 4 : 2) | (composer.f(detail) ? 32 : 16);

        // 147 is 128+16+2+1, so the body is skipped only when title gave 2, detail gave 16, bit 0
        // is clear and the caller supplied bit 128. For example 2|16|128 = 146 qualifies, but if
        // title gives 4 the value is 150 and the body runs.
        if ((params & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            Object[] inputs = {title, detail};
            // A slot that still holds the p0.l_2.a marker has never been filled, so the
            // initializer is stored once and read back on later passes instead of being rebuilt.
            Object initialValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (initialValue == empty) {
                initialValue = new app.state.SaveableInitializers(9);
                composer.h0(initialValue);
            }
            // title and detail are passed together as the inputs array, so the visibility state is
            // tied to that pair.
            p0.v0_2 showDetail = (p0.v0_2) t3.b_2.o(inputs, null, (d9.a_2) initialValue, composer, 3072, 6);
            // A non-short-circuit OR, so composer.f(showDetail) is evaluated even when detail's
            // slot is already 32. The effect lambda is rebuilt whenever detail changed or the
            // state object is a different one.
            boolean detailChanged = (params & 112) == 32 | composer.f(showDetail);
            Object detailEffect = composer.M();
            if (detailChanged || detailEffect == empty) {
                detailEffect = new DetailEffectLambdas(detail, showDetail, null, 0);
                composer.h0(detailEffect);
            }
            // detail is the key for this effect, so DetailEffectLambdas is handed both the new
            // detail text and the showDetail state it may update.
            p0.d_2.f((d9.e_2) detailEffect, detail, composer);

            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            s.s_2 easing = AgentDisplayUiKt.accentColor;
            // The full-width modifier gets a 360 ms size animation that uses accentColor as its
            // easing.
            b1.q_2 resizing = androidx.compose.animation.b_2.a(fullWidth, s.c_2.m(360, 0, easing, 2), 2);
            boolean hasDetail = !m9.i_2.u0(detail);
            boolean stateChanged = composer.f(showDetail);
            Object toggle = composer.M();
            if (stateChanged || toggle == empty) {
                toggle = new StateToggles(showDetail, 10);
                composer.h0(toggle);
            }
            d9.a_2 onToggle = (d9.a_2) toggle;
            // The resizing modifier is wrapped with ModifierFactories, which receives the
            // remembered toggle lambda and the hasDetail result; the toggle is rebuilt only when
            // showDetail changes identity.
            b1.q_2 animated = b1.a_2.a(resizing, new ComposeModifierLambda(0, onToggle, hasDetail));
            x.b_2 top = x.j_2.a;
            // A column with 8 units of spacing; its policy is computed before the node is opened
            // below.
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
            // Node emission always runs in the same order: open with b0, then either create the
            // node with setMeasurePolicy or take the k0 branch, then write policy, locals, the
            // compositionLocalMap value (only when composer.O is set or the stored value differs)
            // and finally the modifier. Changing this order shifts which slot each write lands in.
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(animated, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);

            // Only title's bits (params & 14) are forwarded. defaultFlags 14 sets bits 2, 4 and 8,
            // so AutoSizedText uses its own modifier, 1800 ms duration and 1000 ms pause.
            AutoSizedText(title, null, 0, 0, composer, params & 14, 14);

            // The detail only shows when the toggle state is true and the m9.i_2.u0 test on detail
            // is false, so an open state with that kind of detail still renders nothing.
            boolean detailVisible = (Boolean) showDetail.getValue() && !m9.i_2.u0(detail);
            // The enter transition joins a 360 ms spec (flag 12) with a 270/40 spec (flag 2), both
            // eased by accentColor.
            r.g0_2 enterTransition = r.b0_2.a(
                    s.c_2.m(360, 0, easing, 2),
                    12
            ).a(r.b0_2.b(new s.j1_2(270, 40, easing), 2));
            s.s_2 exitEasing = s.x_2.c;
            // The exit side pairs a 240 ms spec with a 160 ms spec, both using s.x_2.c rather than
            // accentColor. DetailContents receives detail and builds the animated body.
            androidx.compose.animation.a_2.d(detailVisible, null, enterTransition,
                    r.b0_2.g(
                            s.c_2.m(240, 0, exitEasing, 2),
                            12
                    ).a(r.b0_2.c(
                            s.c_2.m(160, 0, exitEasing, 2),
                            2
                    )), null,
                    x0.f_2.b(-269963608, new DetailContents(detail, 0), composer),
                    composer, 1575942, 18);
            composer.q(true);
        }

        // The restart stores the caller's changedFlags, not params, so the next pass recomputes
        // every slot from scratch.
        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextBlockRestarts(title, detail, modifier, changedFlags, 0);
        }
    }

    /**
     * Draws a 32-unit rounded clickable box with a 13-unit icon. enabled chooses both the
     * background (accent or i1.x_2.f) and the icon tint (textPrimary, or textSecondary at 0.36
     * alpha), and it is also passed as the clickable's enabled argument. active only reaches the
     * layer block.
     */
    public static final void ToggleIconButton(boolean enabled, boolean active, d9.a_2 onClick,
                                              p0.p_2 composer, int changedFlags) {
        int params;
        composer.Z(285831615);

        // active is never folded in. enabled fills 4/2 and onClick fills 256/128, so bit 16 in the
        // 146 skip test can come only from the caller's flags.
        params = changedFlags | (composer.g(enabled) ? 4 : 2) | (composer.h(onClick) ? 256 : 128);

        if ((params & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            float buttonSize = 32;
            b1.n_2 base = b1.n_2.a;
            // Built from the inside out: the base is sized to 32, then the c0.e_2.a shape is
            // applied, then the background color is added, and last the clickable layer with
            // padding argument 6, onClick and enabled.
            b1.q_2 btnModifier = androidx.compose.foundation.a_2.f(6,
                    androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(base, buttonSize),
                    c0.e_2.a), enabled ? app.theme.AetherColors.current().accent : i1.x_2.f, i1.s_2.a), onClick, null, enabled);
            // A box policy with b1.b_2.M alignment and false as its second argument, emitted using
            // the same node sequence as AnimatedTextBlock.
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(btnModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxPolicy, composer);
            p0.d_2.U(a2.k.e, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);

            o1.f_2 icon = g9.a_2.A();
            long colorActive = enabled ? app.theme.AetherColors.current().textPrimary
                    : i1.x_2.b(0.36F, app.theme.AetherColors.current().textSecondary);
            b1.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(base, 13);
            // The LayerBlocks instance is stored in this slot on the first pass, with tag 3 and
            // the value of active at that moment.
            Object layerBlock = composer.M();
            if (layerBlock == p0.l_2.a) {
                layerBlock = new app.layers.LayerBlocks(3, active);
                composer.h0(layerBlock);
            }
            // The icon gets a null content description, and the graphics-layer modifier carries
            // the remembered block.
            m0.c1_2.b(icon, null, androidx.compose.ui.graphics.a_2.a(iconModifier, (d9.c_2) layerBlock), colorActive,
                    composer, 48, 0);
            composer.q(true);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleIconButtonRestart(enabled, active, onClick, changedFlags);
        }
    }

    /**
     * Opens the sheet only when visible is true. Its parameters run flags first and visible last,
     * unlike the other functions here.
     */
    public static final void ConditionalSheet(int changedFlags, d9.a_2 onDismiss, String title,
                                              p0.p_2 composer, boolean visible) {
        composer.Z(-134843528);
        // visible fills 4/2 and title fills 32/16; as elsewhere, the 146 result also needs caller
        // bit 128.
        if ((((composer.g(visible) ? 4 : 2) | changedFlags | (composer.f(title) ? 32 : 16)) & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            if (visible) {
                // onDismiss, z2.q_2(3) and a SheetContents lambda built from title (tag 3) are
                // passed with flags 438.
                t0.k.a(onDismiss, new z2.q_2(3), x0.f_2.b(-603845937, new SheetContents(title, 3), composer), composer,
                        438, 0);
            } else {
                // When the sheet is hidden, a restart with tag 0 is registered and the method
                // returns early, so the tag-1 registration at the end runs only after the sheet
                // branch or a skipped body.
                p0.j1_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ConditionalSheetRestarts(changedFlags, 0, onDismiss, title, visible);
                    return;
                }
                return;
            }
        }

        p0.j1_2 endRestartGroup2 = composer.u();
        if (endRestartGroup2 != null) {
            final ConditionalSheetRestarts restart = new ConditionalSheetRestarts(changedFlags, 1, onDismiss, title, visible);
            endRestartGroup2.d = restart;
        }
    }

    /**
     * Draws a single Text whose brush is a three-stop gradient whose center moves across the text
     * on an infinite transition. durationMillis and pauseMillis shape the keyframes, and their
     * defaults are 1800 and 1000.
     */
    public static final void AutoSizedText(String text, b1.q_2 modifier, int durationMillis, int pauseMillis,
                                           p0.p_2 composer, int changedFlags, int defaultFlags) {
        int params;
        e9.k.e("text", text);
        composer.Z(-1943491944);

        // A parameter's slot is computed only when the caller left those bits at zero. Bits 2, 4
        // and 8 of defaultFlags mark modifier, durationMillis and pauseMillis as omitted and force
        // their slot to the 48, 384 or 3072 pattern instead.
        if ((changedFlags & 6) == 0) {
            params = changedFlags | (composer.f(text) ? 4 : 2);
        } else {
            params = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            params |= 48;
        } else {
            if ((changedFlags & 48) == 0) {
                params |= composer.f(modifier) ? 32 : 16;
            }
        }
        if ((defaultFlags & 4) != 0) {
            params |= 384;
        } else {
            if ((changedFlags & 384) == 0) {
                params |= composer.d(durationMillis) ? 256 : 128;
            }
        }
        if ((defaultFlags & 8) != 0) {
            params |= 3072;
        } else {
            if ((changedFlags & 3072) == 0) {
                params |= composer.d(pauseMillis) ? 2048 : 1024;
            }
        }

        // 1171 is 1024+128+16+2+1, so the check looks at the low bit of the text, modifier,
        // duration and pause slots. All four defaults (48|384|3072) combined with text giving 2
        // produce 3506, which masks to 1170.
        if ((params & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            // Defaults are applied only on the executed path, so the values stored in the restart
            // below are the ones passed in or defaulted here.
            if ((defaultFlags & 2) != 0) {
                modifier = b1.n_2.a;
            }
            if ((defaultFlags & 4) != 0) {
                durationMillis = 1800;
            }
            if ((defaultFlags & 8) != 0) {
                pauseMillis = 1000;
            }

            // The raw width is length*18+280, handed to g9.a_2.m with 280 and 760. A 10-character
            // text gives 460, and a 40-character text gives 1000 before those bounds are applied.
            float textWidth = g9.a_2.m((text.length() * 18.0F) + 280.0F, 280.0F, 760.0F);
            // With the defaults, one cycle is 1800 + 1000 = 2800 ms. ShimmerKeyframes also gets
            // durationMillis on its own so it can place the moving part inside that cycle.
            final int total = durationMillis + pauseMillis;
            final s.f0_2 transition = s.c_2.k(0, composer);
            // An infinite transition slides a gradient highlight across the text.
            float shiftAmount = -textWidth;
            // The keyframe lambda is rebuilt when the duration slot reported 256 or when the
            // composer reports a change in total or textWidth. All three tests are evaluated
            // because | does not short-circuit.
            boolean keyframesChanged = (params & 896) == 256 | (composer.d(total) | composer.c(textWidth));
            Object keyframesFn = composer.M();
            if (keyframesChanged || keyframesFn == p0.l_2.a) {
                keyframesFn = new ShimmerKeyframes(textWidth, total, durationMillis);
                composer.h0(keyframesFn);
            }
            d9.c_2 keyframesBlock = (d9.c_2) keyframesFn;
            // A fresh builder is filled by the remembered lambda on every pass and then wrapped
            // into the repeatable spec passed to s.c_2.d with flags 28680.
            s.h0_2 keyframes = new s.h0_2();
            keyframesBlock.j(keyframes);
            s.d0_2 translateX = s.c_2.d(transition, shiftAmount, textWidth, s.c_2.j(new s.i0(keyframes), 4), composer,
                    28680, 0);
            // The stops are dim textSecondary at 0.42, textPrimary at 0.96, then dim textSecondary
            // again, so only the middle of the band is bright.
            i1.x_2[] colors = new i1.x_2[3];
            long leadingEdge = i1.x_2.b(0.42F, app.theme.AetherColors.current().textSecondary);
            colors[0] = new i1.x_2(leadingEdge);
            long highlight = i1.x_2.b(0.96F, app.theme.AetherColors.current().textPrimary);
            colors[1] = new i1.x_2(highlight);
            long trailingEdge = i1.x_2.b(0.42F, app.theme.AetherColors.current().textSecondary);
            colors[2] = new i1.x_2(trailingEdge);
            List colorList = ha.d_2.E(colors);
            // The gradient spans 180 units on each side of the current position on the y=0 line.
            // For example, at translateX 100 it runs from -80 to 280, a 360-unit band.
            long start = y4.t_2.a(((Number) translateX.L.getValue()).floatValue() - 180.0F, 0.0F);
            long end = y4.t_2.a(((Number) translateX.L.getValue()).floatValue() + 180.0F, 0.0F);
            i1.f0_2 brush = new i1.f0_2(colorList, null, start, end);
            // Every field of the base style is copied field by field, and only the foreground is
            // replaced by the gradient brush carried with the base alpha.
            j2.i0 baseStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
            j2.i0 defaultStyle = j2.i0.d;
            float alpha = baseStyle.a.a.a();
            j2.b0_2 baseSpan = baseStyle.a;
            long fontSize = baseSpan.b;
            o2.k fontWeight = baseSpan.c;
            o2.i_2 fontStyle = baseSpan.d;
            o2.j_2 fontSynthesis = baseSpan.e;
            o2.p_2 fontFamily = baseSpan.f;
            String fontFeatureSettings = baseSpan.g;
            long letterSpacing = baseSpan.h;
            u2.a_2 baselineShift = baseSpan.i;
            u2.l_2 textGeometricTransform = baseSpan.j;
            q2.b_2 localeList = baseSpan.k_2;
            long background = baseSpan.l;
            u2.h_2 textDecoration = baseSpan.m;
            i1.q0_2 shadow = baseSpan.n;
            k1.d_2 drawStyle = baseSpan.o;
            j2.t_2 baseParagraph = baseStyle.b;
            int textAlign = baseParagraph.a;
            int textDirection = baseParagraph.b;
            long lineHeight = baseParagraph.c;
            u2.m_2 textIndent = baseParagraph.d;
            j2.w_2 platformStyle = baseStyle.c;
            u2.e_2 lineHeightStyle = baseParagraph.f;
            int lineBreak = baseParagraph.g;
            int hyphens = baseParagraph.h;
            u2.n_2 textMotion = baseParagraph.i;
            u2.b_2 foreground = new u2.b_2(brush, alpha);
            j2.b0_2 span = new j2.b0_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, drawStyle);
            // When platformStyle is null, the paragraph gets a null platform value as well.
            j2.v_2 platformParagraph = platformStyle != null ? platformStyle.a : null;
            j2.t_2 paragraph = new j2.t_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph,
                    lineHeightStyle, lineBreak, hyphens, textMotion);
            // params & 126 forwards the text and modifier slots (bits 2 through 64) to the Text
            // call.
            m0.c4_2.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new j2.i0(span, paragraph, platformStyle),
                    composer, params & 126, 0, 65532);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // durationMillis and pauseMillis here already hold the defaulted values when the body
            // ran, while changedFlags and defaultFlags are the caller's originals.
            endRestartGroup.d = new AutoSizedTextRestart(text, modifier, durationMillis, pauseMillis, changedFlags,
                    defaultFlags);
        }
    }

    /**
     * Shows markdown through Adaptation.render with a highlight span. Two effects fill remembered
     * states, and the state values are then turned into a MarkdownDisplay that is rebuilt only
     * when its inputs change.
     */
    public static final void MarkdownText(String markdown, String detail, boolean focused,
                                          d9.c_2 onLinkClick, p0.p_2 composer, int changedFlags) {
        p0.p0_2 policy = p0.p0_2.N;
        e9.k.e("markdown", markdown);
        e9.k.e("onLinkClick", onLinkClick);
        composer.Z(267014807);

        // Four slots are computed only when the caller left them at zero: markdown 4/2, detail
        // 32/16, focused 256/128 and onLinkClick 2048/1024.
        int params = changedFlags;
        if ((changedFlags & 6) == 0) {
            params = (composer.f(markdown) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            params |= composer.f(detail) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            params |= composer.g(focused) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            params |= composer.h(onLinkClick) ? 2048 : 1024;
        }

        if ((params & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            // Four remembered holders share the p0.p0_2.N policy: text starts as "", the range as
            // null, the duration as 400, and the progress holder starts at 1.0.
            Object rememberedText = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (rememberedText == empty) {
                rememberedText = p0.d_2.K("", policy);
                composer.h0(rememberedText);
            }
            final p0.v0_2 textState = (p0.v0_2) rememberedText;
            Object rememberedRange = composer.M();
            if (rememberedRange == empty) {
                rememberedRange = p0.d_2.K(null, policy);
                composer.h0(rememberedRange);
            }
            final p0.v0_2 highlightRange = (p0.v0_2) rememberedRange;
            Object rememberedDuration = composer.M();
            if (rememberedDuration == empty) {
                rememberedDuration = p0.d_2.K(400, policy);
                composer.h0(rememberedDuration);
            }
            final p0.v0_2 highlightDuration = (p0.v0_2) rememberedDuration;
            Object rememberedProgress = composer.M();
            if (rememberedProgress == empty) {
                rememberedProgress = s.c_2.a(1.0F);
                composer.h0(rememberedProgress);
            }
            final s.b_2 highlightProgress = (s.b_2) rememberedProgress;
            int markdownFlags = params & 14;
            // The markdown effect is rebuilt when markdown's slot reports 4 or when
            // highlightProgress is a new object. It is keyed on markdown and receives every holder
            // it may write.
            boolean markdownChanged = markdownFlags == 4 | composer.h(highlightProgress);
            Object markdownEffect = composer.M();
            if (markdownChanged || markdownEffect == empty) {
                markdownEffect = new app.render.MarkdownEffects(markdown, highlightProgress, textState, highlightRange,
                        highlightDuration, null);
                composer.h0(markdownEffect);
            }
            p0.d_2.f((d9.e_2) markdownEffect, markdown, composer);

            // The second effect is keyed on the current range and duration values, so a new range
            // from the markdown effect restarts it with the same progress and range holders.
            kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) highlightRange.getValue();
            Integer duration = ((Number) highlightDuration.getValue()).intValue();
            boolean progressChanged = composer.h(highlightProgress);
            Object rangeEffect = composer.M();
            if (progressChanged || rangeEffect == empty) {
                app.effects.AnimationEffects animationEffect = new app.effects.AnimationEffects(highlightProgress,
                        highlightRange, highlightDuration, null, 27);
                composer.h0(animationEffect);
                rangeEffect = animationEffect;
            }
            p0.d_2.g(range, duration, (d9.e_2) rangeEffect, composer);

            kotlin.ranges.IntRange currentRange = (kotlin.ranges.IntRange) highlightRange.getValue();
            float progress = ((Number) highlightProgress.d()).floatValue();
            boolean markdownSame = markdownFlags == 4;
            // The display is recomputed when the range, markdown or current progress changes. The
            // progress is read on every pass, so each animation frame can produce a new
            // MarkdownDisplay.
            boolean displayChanged = composer.f(currentRange) | markdownSame | composer.c(progress);
            Object rememberedDisplay = composer.M();
            if (displayChanged || rememberedDisplay == empty) {
                kotlin.ranges.IntProgression rawRange = (kotlin.ranges.IntRange) highlightRange.getValue();
                kotlin.ranges.IntRange clampedRange;
                if (rawRange != null) {
                    // getLast() plus one turns the stored end into an exclusive one. g9.a_2.n receives
                    // 0..markdown.length() for start and start..length for end, and a result with
                    // end not past start yields no highlight.
                    int start = g9.a_2.n(rawRange.getFirst(), 0, markdown.length());
                    int end = g9.a_2.n(rawRange.getLast() + 1, start, markdown.length());
                    if (end > start) {
                        clampedRange = g9.a_2.g0(start, end);
                    } else {
                        clampedRange = null;
                    }
                } else {
                    clampedRange = null;
                }
                // The progress is read again and passed to g9.a_2.m with 0 and 1 before it is
                // bundled with the range.
                MarkdownFadeSpan highlight = clampedRange != null
                        ? new MarkdownFadeSpan(clampedRange,
                                g9.a_2.m(((Number) highlightProgress.d()).floatValue(), 0.0F, 1.0F))
                        : null;
                // The display carries the whole markdown string; the remembered textState is not
                // read here.
                rememberedDisplay = new StreamingMarkdownFrame(markdown, highlight);
                composer.h0(rememberedDisplay);
            }
            StreamingMarkdownFrame display = (StreamingMarkdownFrame) rememberedDisplay;

            String displayText = display.markdown;
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            MarkdownFadeSpan displayHighlight = display.fadeSpan;
            // Shifting by 6 moves each slot two positions. detail (112) becomes 7168, focused
            // (896) becomes 57344 and onLinkClick (7168) becomes 458752, matching the 4th, 5th and
            // 6th arguments of render. 48 marks the fullWidth slot, and markdown's bits are
            // dropped because displayText is a different value.
            int shifted = params << 6;
            ColumnLayoutKt.renderText(displayText, fullWidth, 0L, detail, focused, onLinkClick, displayHighlight, composer,
                    shifted & 7168 | 48 | 57344 & shifted | shifted & 458752, 4);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MarkdownTextRestarts(markdown, detail, focused, onLinkClick, changedFlags, 1);
        }
    }

    /**
     * Lays out a rounded, shadowed card row with a weighted column on the left holding title and
     * subtitle, followed by showIconLabel for the action.
     */
    public static final void TitleWithAction(String title, String subtitle, String actionLabel,
                                             d9.a_2 onAction, p0.p_2 composer, int changedFlags) {
        e9.k.e("title", title);
        e9.k.e("subtitle", subtitle);
        e9.k.e("actionLabel", actionLabel);
        e9.k.e("onAction", onAction);
        composer.Z(-1558335568);

        int params = changedFlags;
        if ((changedFlags & 6) == 0) {
            params |= composer.f(title) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            params |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            params |= composer.f(actionLabel) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            params |= composer.h(onAction) ? 2048 : 1024;
        }
        // The fifth slot always checks the literal true, so it is filled from a constant rather
        // than from a parameter.
        if ((changedFlags & 24576) == 0) {
            params |= composer.g(true) ? 16384 : 8192;
        }

        // 9362 is 8192+1024+128+16+2, so the low bit of all five slots must be clear and each must
        // carry its lower pattern.
        if ((params & 9363) == 9362 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            float corner = 24;
            // From the inside out: full width, a 12-unit shadow in the palette's shadow color with
            // 24-unit rounded corners, a clip to the same shape, the surface color at 0.96 alpha,
            // then padding of 16 horizontally and 14 vertically.
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                    ha.d_2.l(ha.l_2.K(fullWidth, 12, c0.e_2.a(corner), app.theme.AetherColors.current().shadow,
                            app.theme.AetherColors.current().shadow, 4), c0.e_2.a(corner)),
                    i1.x_2.b(0.96F, app.theme.AetherColors.current().surface), i1.s_2.a), 16, 14);
            b1.h_2 verticalAlignment = b1.b_2.S;
            // A row with vertical alignment b1.b_2.S, emitted with the same node sequence;
            // setPolicy, setLocals and setModifier are reused for the inner column.
            x.q0_2 rowPolicy = x.p0_2.a(x.j_2.a, verticalAlignment, composer, 48);
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            a2.i_2 setPolicy = a2.k.f;
            p0.d_2.U(setPolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materializedModifier, composer);
            // The literal weight 1.0 passes both this check and the Float.MAX_VALUE cap, so the
            // column gets weight 1 with fill true and takes the space the action does not use.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement columnModifier = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositionLocalMap2 = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materializedModifier2 = b1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(setPolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, localMap, composer);
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap2)) {
                p4.e_2.k(compositionLocalMap2, composer, compositionLocalMap2, setPreCompositingHack);
            }
            p0.d_2.U(setModifier, materializedModifier2, composer);

            // titleKey supplies both styles: field m for the title in textPrimary and field l for
            // the subtitle in textSecondary.
            p0.e2_2 titleKey = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(titleKey)).m;
            m0.c4_2.b(title, null, app.theme.AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, params & 14, 0, 65530);
            j2.i0 subtitleStyle = ((m0.f4_2) composer.k(titleKey)).l;
            long subtitleColor = app.theme.AetherColors.current().textSecondary;
            // Shifting by 3 moves subtitle's slot (16/32) into the first slot for its Text call.
            int shifted = params >> 3;
            m0.c4_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    shifted & 14, 0, 65530);
            // There is one composer.q(true) for each composer.b0() above: this one follows the
            // inner column's children, and the one after showIconLabel follows the row.
            composer.q(true);
            // actionLabel's slot (896) moves down to 112, the constant-true slot (57344) moves
            // down to 896 by >>6, and onAction's slot (7168) stays in place.
            showIconLabel(shifted & 112 | params >> 6 & 896 | params & 7168, onAction, actionLabel, qa.b_2.s(), composer);
            composer.q(true);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TitleWithActionRestarts(title, subtitle, actionLabel, onAction, changedFlags, 0);
        }
    }

    /**
     * Shows a 6-unit spaced column with the title in textSecondary using style o, followed by
     * content rendered inside an h0.u0_2.b container through SetupComposables with tag 3.
     */
    public static final void InfoPanel(String title, j2.f_2 content, p0.p_2 composer, int changedFlags) {
        composer.Z(292522338);
        // 19 is 16+2+1, so the body is skipped only when title gave 2, content gave 16 and bit 0
        // of the caller's flags is clear.
        int params = changedFlags | (composer.f(title) ? 4 : 2) | (composer.f(content) ? 32 : 16);

        if ((params & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            x.b_2 horizontalAlignment = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
            int compositionLocalMap = composer.P;
            p0.f1_2 currentLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(b1.n_2.a, composer);
            a2.l_2.a.getClass();
            a2.j_2 setMeasurePolicy = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(setMeasurePolicy);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, currentLocals, composer);
            a2.i_2 setPreCompositingHack = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositionLocalMap)) {
                p4.e_2.k(compositionLocalMap, composer, compositionLocalMap, setPreCompositingHack);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);

            j2.i0 bodyStyle = ((m0.f4_2) composer.k(m0.g4.a)).o;
            m0.c4_2.b(title, null, app.theme.AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, params & 14, 0, 65530);
            h0.u0_2.b(null, x0.f_2.b(299433769, new app.setup.SetupComposables(3, content), composer), composer, 48);
            composer.q(true);
        }

        p0.j1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Unlike the other functions, InfoPanelRestarts takes the flags first with tag 3, then
            // title and content.
            endRestartGroup.d = new InfoPanelRestarts(changedFlags, 3, title, content);
        }
    }


    /*
     * Builds three Jetpack Compose UI pieces for the chat screen. The first is a card that explains
     * the current Termux setup step and offers buttons for it. The second is a narrow step indicator
     * with an icon or dot and a connector line, and the third wraps a chat message in an enter
     * animation. Each function takes the composer plus the caller's changed and defaults masks,
     * derives a dirty mask from them, and then either bypasses its body or emits nested layout nodes.
     * Before returning, each stores an object holding its arguments into the d field of composer.u()
     * when that result is non-null. renderSetupState only reads TermuxSetupState's status and message
     * and hands the given callbacks to buttons; it never changes the state.
     */
    /**
     * Shared easing passed to both timing specs of renderAnimatedItem's reveal, so both parts of
     * the enter transition use the same curve.
     */
    public static final s.s_2 revealEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    /**
     * Width of the indicator box in renderSetupIndicator; the connector line is emitted inside a
     * box of this width.
     */
    public static final float indicatorWidth;
    /**
     * Size given to the indicator icon; it is also added to connectorTopGap to build the
     * connector's top offset.
     */
    public static final float indicatorIconSize;
    /**
     * Width of the connector line drawn for every indicator except the last.
     */
    public static final float connectorWidth;
    public static final float connectorTopGap;
    public static final float connectorBottomGap;

    /**
     * Draws nothing when the state is ready or its status has ordinal 0. Otherwise it draws a card
     * whose title, description and buttons are picked by ordinals 1 to 4; any other ordinal
     * throws. Bit 0x80 of defaults makes showRefresh true, and bit 0x100 makes onDismiss null; a
     * null dismiss leaves out the close button.
     */
    public static final void renderSetupState(SetupState setupState, d9.a_2 onRequestPermission,
            d9.a_2 onOpenAppPermissions, d9.a_2 onOpenTermuxSettings, d9.a_2 onOpenTermux, d9.a_2 onInstallTermux,
            d9.a_2 onRefresh, boolean showRefresh, d9.a_2 onDismiss, p0.p_2 composer, int changed, int defaults) {
        // The name checks cover setupState and the six required callbacks but not onDismiss, which
        // the body allows to be null.
        e9.k.e("setupState", setupState);
        String message = setupState.detail;
        SetupStatus status = setupState.issue;
        e9.k.e("onRequestPermission", onRequestPermission);
        e9.k.e("onOpenAppPermissions", onOpenAppPermissions);
        e9.k.e("onOpenTermuxSettings", onOpenTermuxSettings);
        e9.k.e("onOpenTermux", onOpenTermux);
        e9.k.e("onInstallTermux", onInstallTermux);
        e9.k.e("onRefresh", onRefresh);
        composer.Z(285301847);
        int dirty;
        // Each parameter owns a bit group in changed and dirty. setupState uses 2/4,
        // onRequestPermission 16/32, onOpenAppPermissions 128/256, and so on up to onDismiss at
        // 33554432/67108864. When the caller's group is zero, the group is filled from a composer
        // query: the higher value when it returns true, the lower one when false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(setupState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRequestPermission) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenAppPermissions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenTermuxSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOpenTermux) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onInstallTermux) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onRefresh) ? 1048576 : 524288;
        }
        // A defaulted showRefresh or onDismiss sets its whole group (0xc00000 or 0x6000000)
        // instead of querying. The default values themselves are only substituted inside the body,
        // after the bypass test.
        int showRefreshDefault = defaults & 0x80;
        if (showRefreshDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(showRefresh) ? 8388608 : 4194304;
        }
        int onDismissDefault = defaults & 0x100;
        d9.a_2 dismiss;
        if (onDismissDefault != 0) {
            dirty |= 0x6000000;
            dismiss = onDismiss;
        } else {
            dismiss = onDismiss;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.h(onDismiss) ? 67108864 : 33554432;
            }
        }
        // The mask 0x2492493 keeps bit 0 plus the lower bit of every group, so the test matches
        // only when bit 0 is clear and every group holds its lower value. Example: changed = 0,
        // defaults = 0 and all queries false give 2|16|128|1024|8192|65536|524288|4194304|33554432
        // = 38347922. If composer.D() is also true, only composer.R() runs.
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
        } else {
            if (showRefreshDefault != 0) {
                showRefresh = true;
            }
            if (onDismissDefault != 0) {
                dismiss = null;
            }
            // Nothing to show once Termux is ready.
            if (setupState.isReady()) {
                // This exit stores a SetupStateRestart tagged 0. The ordinal-0 exit below uses tag 1 and the
                // normal end uses tag 2, and no card node has been opened on either early path.
                p0.j1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new SetupStateRestart(setupState, onRequestPermission, onOpenAppPermissions, onOpenTermuxSettings,
                            onOpenTermux, onInstallTermux, onRefresh, showRefresh, dismiss, changed, defaults, 0);
                    return;
                }
                return;
            }
            // Context, clipboard and copiedMessage are read for every non-ready status because the
            // copy buttons build their callbacks from them. They also feed the checks that decide
            // whether a stored callback is rebuilt.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            b2.s1_2 clipboard = (b2.s1_2) composer.k(b2.w1_2.d);
            String copiedMessage = s1.c_2.X(R.string.termux_setup_command_copied, composer);
            int showNotRunning;
            // showNotRunning is 1 only when termuxNotRunning is set and the status is
            // DispatchFailed or ExternalAppsDisabled. Only the ordinal 3 and 4 branches consult
            // it; there it swaps the usual texts and buttons for a not-running notice and a single
            // open button.
            if (setupState.previouslyConfigured && (status == SetupStatus.DispatchFailed
                    || status == SetupStatus.ExternalAppsDisabled)) {
                showNotRunning = 1;
            } else {
                showNotRunning = 0;
            }
            int ordinal = status.ordinal();
            // Ordinal 0 makes an empty X/q(false) pair and returns before the card, so no node
            // needs closing.
            if (ordinal == 0) {
                composer.X(-310285147);
                composer.q(false);
                p0.j1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new SetupStateRestart(setupState, onRequestPermission, onOpenAppPermissions, onOpenTermuxSettings,
                            onOpenTermux, onInstallTermux, onRefresh, showRefresh, dismiss, changed, defaults, 1);
                }
                return;
            }
            String title;
            String description;
            // Texts per ordinal: 1 asks to install Termux, 2 to grant command access, 3 to enable
            // external apps and 4 to finish setup. The button switch further down must keep the
            // same ordinal mapping.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // An ordinal outside 0 to 4 throws here. A new status needs a branch
                            // in this switch and in the button switch.
                            throw g8.m0_2.b(composer, -702792384, false);
                        }
                        composer.X(-310794818);
                        // Every branch, including empty ones, calls composer.X with its own
                        // constant and then composer.q(false), so each path leaves the same
                        // balanced pairs.
                        if (showNotRunning != 0) {
                            composer.X(-310760935);
                            title = s1.c_2.X(R.string.termux_not_running_background, composer);
                            description = s1.c_2.X(R.string.termux_keep_running_and_refresh, composer);
                            composer.q(false);
                        } else {
                            composer.X(-310576020);
                            title = s1.c_2.X(R.string.termux_finish_setup, composer);
                            description = s1.c_2.X(R.string.termux_open_once_verify_settings, composer);
                            // Only for ordinal 4 without the not-running case does a message
                            // replace the default description, and only when m9.i_2.u0(message) is
                            // false. The check after the texts then finds message equal to
                            // description and does not print it a second time.
                            if (!m9.i_2.u0(message)) {
                                description = message;
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.X(-311259322);
                        if (showNotRunning != 0) {
                            composer.X(-311223207);
                            title = s1.c_2.X(R.string.termux_not_running_background, composer);
                            description = s1.c_2.X(R.string.termux_keep_running_and_refresh, composer);
                            composer.q(false);
                        } else {
                            composer.X(-311040524);
                            title = s1.c_2.X(R.string.termux_enable_external_apps, composer);
                            description = s1.c_2.X(R.string.termux_paste_setup_command_and_refresh, composer);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.X(-311485374);
                    title = s1.c_2.X(R.string.termux_grant_command_access, composer);
                    description = s1.c_2.X(R.string.termux_allow_run_commands_permission, composer);
                    composer.q(false);
                }
            } else {
                composer.X(-311702560);
                title = s1.c_2.X(R.string.termux_install_to_enable_bash, composer);
                description = s1.c_2.X(R.string.termux_runs_shell_commands_on_device, composer);
                composer.q(false);
            }
            // Card: header row with texts and optional close button, then the action buttons.
            b1.n_2 modifier = b1.n_2.a;
            // The card node opened below is the outermost. The header row, the texts column, the
            // optional close box and the actions row nest inside it, and each is later matched by
            // a composer.q(true) in reverse order.
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float cornerRadius = 24;
            c0.d_2 cardShape = c0.e_2.a(cornerRadius);
            long ambientShadow = AetherColors.current().shadow;
            long spotShadow = AetherColors.current().shadow;
            // The value 12 is both the column spacing between header and actions and an argument
            // to ha.l_2.K.
            float spacing = 12;
            b1.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(fullWidth,
                    spacing, cardShape, ambientShadow, spotShadow, 4), c0.e_2.a(cornerRadius)),
                    i1.x_2.b(0.96F, AetherColors.current().surface), i1.s_2.a), 16, 14);
            x.b_2 topArrangement = x.j_2.a;
            x.g_2 columnArrangement = new x.g_2(spacing);
            b1.g_2 startAlignment = b1.b_2.U;
            x.t_2 cardMeasurePolicy = x.s_2.a(columnArrangement, startAlignment, composer, 6);
            // Every container here uses the same sequence: take composer.P and composer.m(), build
            // the node modifier, and call composer.b0(). It then calls composer.l with the node
            // constructor when composer.O is true or composer.k0() otherwise, and applies measure
            // policy, locals, key hash and modifier through the a2.k setters.
            int cardKeyHash = composer.P;
            p0.f1_2 cardLocals = composer.m();
            b1.q_2 cardNodeModifier = b1.a_2.c(cardModifier, composer);
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, cardMeasurePolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, cardLocals, composer);
            a2.i_2 setKeyHash = a2.k.g;
            // The key hash is written only when composer.O is true or the value from composer.M()
            // differs, so an unchanged hash is not written again.
            if (composer.O || !e9.k.a(composer.M(), cardKeyHash)) {
                p4.e_2.k(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, cardNodeModifier, composer);
            b1.q_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            b1.h_2 centerVertically = b1.b_2.R;
            float rowSpacing = 8;
            x.q0_2 headerMeasurePolicy = g8.m0_2.p(rowSpacing, centerVertically, composer, 54);
            int headerKeyHash = composer.P;
            p0.f1_2 headerLocals = composer.m();
            b1.q_2 headerNodeModifier = b1.a_2.c(headerModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, headerMeasurePolicy, composer);
            p0.d_2.U(setLocals, headerLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), headerKeyHash)) {
                p4.e_2.k(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, headerNodeModifier, composer);
            if (!(1.0F > 0.0)) {
                String error = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // Weight 1 with fill set: the texts column takes the width the header row has left,
            // which places the close box after it.
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 textsMeasurePolicy = x.s_2.a(new x.g_2(4), startAlignment, composer, 6);
            int textsKeyHash = composer.P;
            p0.f1_2 textsLocals = composer.m();
            b1.q_2 textsNodeModifier = b1.a_2.c(element, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, textsMeasurePolicy, composer);
            p0.d_2.U(setLocals, textsLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), textsKeyHash)) {
                p4.e_2.k(textsKeyHash, composer, textsKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, textsNodeModifier, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
            m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530);
            j2.i0 descriptionStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(description, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 65530);
            // The state's own message is shown separately unless it already replaced the description.
            if (!m9.i_2.u0(message) && !e9.k.a(message, description)) {
                composer.X(-698154184);
                String stateMessage = setupState.detail;
                j2.i0 messageStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                m0.c4_2.b(stateMessage, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        messageStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.X(-698041189);
                composer.q(false);
            }
            // Closes the texts column, so the close box that follows becomes the header row's
            // second child.
            composer.q(true);
            // Only a non-null dismiss adds the close box, and dismiss is handed to
            // androidx.compose.foundation.a_2.f with the box modifier. With no close box, the
            // weighted texts column has the header row to itself.
            if (dismiss != null) {
                composer.X(813045966);
                b1.q_2 closeModifier = androidx.compose.foundation.a_2.f(7,
                        ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifier, 28), c0.e_2.a), dismiss, null, false);
                y1.c0_2 closeMeasurePolicy = x.p_2.e(b1.b_2.M, false);
                int closeKeyHash = composer.P;
                p0.f1_2 closeLocals = composer.m();
                b1.q_2 closeNodeModifier = b1.a_2.c(closeModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, closeMeasurePolicy, composer);
                p0.d_2.U(setLocals, closeLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), closeKeyHash)) {
                    p4.e_2.k(closeKeyHash, composer, closeKeyHash, setKeyHash);
                }
                p0.d_2.U(setModifier, closeNodeModifier, composer);
                o1.f_2 closeIcon = qa.b_2.s();
                String closeLabel = s1.c_2.X(R.string.common_close, composer);
                long closeTint = AetherColors.current().textSecondary;
                // The close icon gets 18 through the same c_2.k call that sizes the box with 28,
                // with common_close as its label and textSecondary as its tint.
                m0.c1_2.b(closeIcon, closeLabel, androidx.compose.foundation.layout.c_2.k(modifier, 18), closeTint,
                        composer, 384, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(813633137);
                composer.q(false);
            }
            // Closes the header row; the actions row after it is the card's second child, spaced
            // 12 below.
            composer.q(true);
            b1.q_2 actionsModifier = t.l1_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), t.l1_2.l(composer));
            // The actions row reuses the header's spacing of 8 and vertical alignment.
            x.q0_2 actionsMeasurePolicy = g8.m0_2.p(rowSpacing, centerVertically, composer, 6);
            int actionsKeyHash = composer.P;
            p0.f1_2 actionsLocals = composer.m();
            b1.q_2 actionsNodeModifier = b1.a_2.c(actionsModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, actionsMeasurePolicy, composer);
            p0.d_2.U(setLocals, actionsLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), actionsKeyHash)) {
                p4.e_2.k(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, actionsNodeModifier, composer);
            // Each showIconLabel call moves the bit group of the callback it forwards into bits
            // 10–12 (0x1c00) and adds 0x180. onOpenTermux (8192/16384) shifts by >>3, so 16384
            // becomes 2048. onRefresh shifts by >>9, onInstallTermux by >>6, onRequestPermission
            // by <<6 and onOpenAppPermissions by <<3. onOpenTermuxSettings already sits there.
            int actionsOrdinal = status.ordinal();
            if (actionsOrdinal != 0) {
                if (actionsOrdinal != 1) {
                    if (actionsOrdinal != 2) {
                        p0.p0_2 empty = p0.l_2.a;
                        if (actionsOrdinal != 3) {
                            if (actionsOrdinal != 4) {
                                throw g8.m0_2.b(composer, -1172246, false);
                            }
                            composer.X(-33769910);
                            if (showNotRunning != 0) {
                                composer.X(-33762067);
                                o1.f_2 openIcon = qa.b_2.w();
                                showIconLabel(dirty >> 3 & 0x1c00 | 0x180, onOpenTermux,
                                        s1.c_2.X(R.string.common_open, composer), openIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-33405939);
                                o1.f_2 copyIcon = a.a_2.o();
                                String copyLabel = s1.c_2.X(R.string.termux_copy_setup_command, composer);
                                // The TermuxCommandCopyButton callback is kept through composer.M() and composer.h0.
                                // It is rebuilt only when any query on clipboard, context or
                                // copiedMessage returns true, or when the stored value is
                                // p0.l_2.a.
                                boolean invalid = composer.h(clipboard) | composer.h(context) | composer.f(copiedMessage);
                                Object onCopy = composer.M();
                                if (invalid || onCopy == empty) {
                                    onCopy = new TermuxCommandCopyButton(clipboard, context, copiedMessage, 0);
                                    composer.h0(onCopy);
                                }
                                // The locally built callback has no caller bits to forward, so
                                // only 384 (0x180) is passed.
                                showIconLabel(384, (d9.a_2) onCopy, copyLabel, copyIcon, composer);
                                o1.f_2 openIcon = qa.b_2.w();
                                showIconLabel(dirty >> 3 & 0x1c00 | 0x180, onOpenTermux,
                                        s1.c_2.X(R.string.termux_open_termux, composer), openIcon, composer);
                                o1.f_2 settingsIcon = qa.b_2.z();
                                showIconLabel(dirty & 0x1c00 | 0x180, onOpenTermuxSettings,
                                        s1.c_2.X(R.string.termux_settings, composer), settingsIcon, composer);
                                composer.q(false);
                            }
                            // Refresh is appended after the status buttons only when showRefresh
                            // is true. This same call appears for ordinals 1, 3 and 4 but not for
                            // 2.
                            if (showRefresh) {
                                composer.X(-32417380);
                                o1.f_2 refreshIcon = g9.a_2.J();
                                showIconLabel(dirty >> 9 & 0x1c00 | 0x180, onRefresh,
                                        s1.c_2.X(R.string.common_refresh, composer), refreshIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-32111782);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            composer.X(-34976895);
                            if (showNotRunning != 0) {
                                composer.X(-34950483);
                                o1.f_2 openIcon = qa.b_2.w();
                                showIconLabel(dirty >> 3 & 0x1c00 | 0x180, onOpenTermux,
                                        s1.c_2.X(R.string.common_open, composer), openIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-34612924);
                                o1.f_2 openIcon = qa.b_2.w();
                                String copyAndOpenLabel = s1.c_2.X(R.string.termux_copy_and_open_termux, composer);
                                // f6_2 also captures onOpenTermux, so its rebuild test adds that
                                // callback's group. (dirty & 0xe000) == 16384 holds when the group
                                // holds its higher value.
                                boolean invalid = composer.h(clipboard) | composer.h(context) | composer.f(copiedMessage)
                                        | (dirty & 0xe000) == 16384;
                                Object onCopyAndOpen = composer.M();
                                if (invalid || onCopyAndOpen == empty) {
                                    onCopyAndOpen = new CopyTermuxCommandAction(onOpenTermux, clipboard, context, copiedMessage, 0);
                                    composer.h0(onCopyAndOpen);
                                }
                                showIconLabel(384, (d9.a_2) onCopyAndOpen, copyAndOpenLabel, openIcon, composer);
                                composer.q(false);
                            }
                            if (showRefresh) {
                                composer.X(-34200004);
                                o1.f_2 refreshIcon = g9.a_2.J();
                                showIconLabel(dirty >> 9 & 0x1c00 | 0x180, onRefresh,
                                        s1.c_2.X(R.string.common_refresh, composer), refreshIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-33894406);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                    } else {
                        // Ordinal 2 shows two buttons, one for onRequestPermission and one for
                        // onOpenAppPermissions, and never a refresh button.
                        composer.X(-35655206);
                        o1.f_2 grantIcon = qa.b_2.z();
                        showIconLabel(dirty << 6 & 0x1c00 | 0x180, onRequestPermission,
                                s1.c_2.X(R.string.termux_grant_access, composer), grantIcon, composer);
                        o1.f_2 appSettingsIcon = qa.b_2.w();
                        showIconLabel(dirty << 3 & 0x1c00 | 0x180, onOpenAppPermissions,
                                s1.c_2.X(R.string.termux_app_settings, composer), appSettingsIcon, composer);
                        composer.q(false);
                    }
                } else {
                    composer.X(-36383086);
                    o1.f_2 installIcon = qa.b_2.w();
                    showIconLabel(dirty >> 6 & 0x1c00 | 0x180, onInstallTermux,
                            s1.c_2.X(R.string.termux_install_termux, composer), installIcon, composer);
                    if (showRefresh) {
                        composer.X(-36053060);
                        o1.f_2 refreshIcon = g9.a_2.J();
                        showIconLabel(dirty >> 9 & 0x1c00 | 0x180, onRefresh,
                                s1.c_2.X(R.string.common_refresh, composer), refreshIcon, composer);
                        composer.q(false);
                    } else {
                        composer.X(-35747462);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.X(-1033876);
                composer.q(false);
            }
            // These two q(true) calls close the actions row and then the card, in the reverse of
            // their opening order.
            composer.q(true);
            composer.q(true);
        }
        // Reached both after the body and after the bypass. The SetupStateRestart built here carries
        // showRefresh and dismiss with their defaults already applied, the caller's original
        // changed and defaults, and tag 2.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SetupStateRestart(setupState, onRequestPermission, onOpenAppPermissions, onOpenTermuxSettings,
                    onOpenTermux, onInstallTermux, onRefresh, showRefresh, dismiss, changed, defaults, 2);
            return;
        }
    }

    /**
     * Draws a box indicatorWidth wide with a FillElement applied. For every step except the last,
     * a connector line is emitted first. Then either the icon or, when it is null or defaulted
     * through bit 1 of defaults, a dot of size 8 is emitted.
     */
    public static final void renderSetupIndicator(o1.f_2 icon, boolean isLast, p0.p_2 composer, int changed,
            int defaults) {
        ha.n_2 rectangleShape = i1.s_2.a;
        composer.Z(1602549451);
        int iconDefault = defaults & 1;
        int dirty;
        o1.f_2 indicatorIcon;
        // A defaulted icon sets its group to 6 without a query and is only replaced by null inside
        // the body.
        if (iconDefault != 0) {
            dirty = changed | 6;
            indicatorIcon = icon;
        } else if ((changed & 6) == 0) {
            indicatorIcon = icon;
            dirty = changed | (composer.f(icon) ? 4 : 2);
        } else {
            indicatorIcon = icon;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isLast) ? 32 : 16;
        }
        // The masked value is 18 only when bit 0 is clear and both the icon (2) and isLast (16)
        // groups hold their lower values. For example, changed = 0 with both queries false gives
        // 2|16 = 18.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            if (iconDefault != 0) {
                indicatorIcon = null;
            }
            float columnWidth = indicatorWidth;
            b1.n_2 modifier = b1.n_2.a;
            b1.q_2 columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, columnWidth);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            b1.q_2 boxModifier = columnModifier.i(fillMaxSize);
            y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.J, false);
            int keyHash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 nodeModifier = b1.a_2.c(boxModifier, composer);
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            p0.d_2.U(a2.k.d, nodeModifier, composer);
            float iconSize = indicatorIconSize;
            // Connector line down to the next step.
            if (!isLast) {
                // The line's top offset is indicatorIconSize + connectorTopGap and its bottom
                // offset is connectorBottomGap. Its width is connectorWidth, its corner radius
                // 999, and its colour comes from i1.x_2.b with the factor 0.12 on textSecondary.
                // It is emitted before the icon or dot.
                composer.X(-810643287);
                x.p_2.a(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(modifier,
                        0.0F, iconSize + connectorTopGap, 0.0F, connectorBottomGap, 5), connectorWidth).i(fillMaxSize),
                        c0.e_2.a(999)), i1.x_2.b(0.12F, AetherColors.current().textSecondary), rectangleShape), composer, 0);
                composer.q(false);
            } else {
                composer.X(-810193539);
                composer.q(false);
            }
            if (indicatorIcon != null) {
                composer.X(-810146512);
                long tint = AetherColors.current().textSecondary;
                // dirty & 0xe forwards the icon's own bit group to m0.c1_2.b, combined with the
                // fixed 0x1b0.
                m0.c1_2.b(indicatorIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, iconSize), tint,
                        composer, dirty & 0xe | 0x1b0, 0);
                composer.q(false);
            } else {
                // Small dot when there is no icon.
                composer.X(-809926009);
                // The dot has size 8, an offset argument of 5, and textSecondary as its colour.
                x.p_2.a(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.m(modifier,
                        0.0F, 5, 0.0F, 0.0F, 13), 8), c0.e_2.a), AetherColors.current().textSecondary, rectangleShape),
                        composer, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // SetupIndicatorRestart receives indicatorIcon after the default substitution, so a defaulted icon is
            // stored as null next to the caller's original masks.
            scope.d = new SetupIndicatorRestart(indicatorIcon, isLast, changed, defaults, 0);
        }
    }

    /**
     * Wraps one chat message in androidx.compose.foundation.animation.a_2.c. A visible state keyed
     * on message.id is read, an effect built from that state runs with the same id, and the
     * state's current Boolean decides visibility.
     */
    public static final void renderAnimatedItem(ChatToolInvocation message, float bubbleMaxWidth, p0.p_2 composer,
            int changed) {
        composer.Z(1596953121);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bubbleMaxWidth's group is filled inline from composer.c, 16 or 32, before the same == 18
        // bypass test as the indicator.
        if ((((changed & 0x30) == 0 ? dirty | (composer.c(bubbleMaxWidth) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.D()) {
            composer.R();
        } else {
            // message.id is the only key handed to t3.b_2.o, and the same id is passed again to
            // p0.d_2.f with the effect.
            Object[] keys = {message.id};
            Object initialVisible = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // The h5.RememberedInitialValue(5) factory is created once, when the slot still holds p0.l_2.a, and then
            // reused on later passes.
            if (initialVisible == empty) {
                initialVisible = new h5.RememberedInitialValue(5);
                composer.h0(initialVisible);
            }
            p0.d2_2 visible = (p0.v0_2) t3.b_2.o(keys, null, (d9.a_2) initialVisible, composer, 3072, 6);
            String id = message.id;
            boolean visibleChanged = composer.f(visible);
            Object revealEffect = composer.M();
            // The f4.BooleanStateEffect effect is rebuilt when the query on visible returns true or nothing is
            // stored yet, so it always holds the current state object.
            if (visibleChanged || revealEffect == empty) {
                revealEffect = new f4.BooleanStateEffect(visible, null, 3);
                composer.h0(revealEffect);
            }
            p0.d_2.f((d9.e_2) revealEffect, id, composer);
            boolean isVisible = (Boolean) visible.getValue();
            s.s_2 easing = revealEasing;
            // Two timing specs make up the enter transition: one with 360 and 0, and one with 270
            // and 30, both using revealEasing. The content is FadeVisibilityContent built from
            // message and bubbleMaxWidth under the key 706788601.
            androidx.compose.animation.a_2.c(isVisible, null,
                    r.b0_2.a(s.c_2.m(360, 0, easing, 2), 12).a(r.b0_2.b(new s.j1_2(270, 30, easing), 2)), null, null,
                    x0.f_2.b(706788601, new FadeVisibilityContent(message, bubbleMaxWidth), composer), composer, 196992, 26);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The AnimatedItemRestart stored here keeps message, bubbleMaxWidth and the caller's original changed
            // mask.
            scope.d = new AnimatedItemRestart(message, bubbleMaxWidth, changed);
        }
    }

    /*
     * Renders chat content made of tool invocations and attachments. renderToolGroup picks a path by
     * list size. An empty list draws nothing, and one or two calls go through a flat renderToolList.
     * Three or more get a column with an animated header and an animated item section. Visibility,
     * expansion and indent come from three saveable states keyed by stateKey, which a SessionStateSync
     * effect ties to inProgress. renderAttachmentList routes each attachment by kind ordinal to
     * renderImageAttachment or renderFileAttachment, each with a cached click callback. Every function
     * ends by storing an object that carries its arguments in scope.d of the scope from composer.u(),
     * when that scope is non-null.
     */
    /**
     * Every animation spec in this file uses this value, except the exit transitions of
     * renderToolGroup, which use s.x_2.c. Changing its three numbers changes all enter and indent
     * animations together.
     */
    public static final s.s_2 smoothEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    /**
     * renderToolGroup animates its indent to this value while the header is shown and to 0
     * otherwise.
     */
    public static final float toolGroupIndent;

    /**
     * Bit 2 of defaults replaces indent with 0 and bit 4 replaces animationDelayIncrement with 6,
     * whatever was passed. For example, renderToolGroup passes defaults 6 (2|4), so its 0.0F
     * arguments become indent 0 and delay 6. Every element of toolCalls must be a
     * ChatToolInvocation, or the cast in the loop fails.
     */
    public static final void renderToolList(List toolCalls, float indent, float animationDelayIncrement, p0.p_2 composer, int changed, int defaults) {
        composer.Z(1481953175);
        int dirty;
        // Each parameter owns a group of bits in changed and dirty: toolCalls 0x6, indent 0x30,
        // delay 0x180. If the caller already set a slot it is kept. Otherwise it is filled with 4
        // or 2, 32 or 16, 256 or 128 from the composer check on that argument.
        if ((changed & 6) == 0) {
            dirty = (composer.h(toolCalls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int indentDefault = defaults & 2;
        if (indentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(indent) ? 32 : 16;
        }
        int delayDefault = defaults & 4;
        if (delayDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(animationDelayIncrement) ? 256 : 128;
        }
        // Masking with 0x93 gives 146 (2|16|128) only when every slot holds its lower code, and
        // the body is then skipped if composer.D() also holds. Defaulted slots set 0x30 or 0x180,
        // and their bits 16 and 128 still match, so a defaulted argument never prevents skipping.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // Defaults are resolved only on the path that runs the body. On the skipped path, the
            // values stored at the end are the ones passed in.
            if (indentDefault != 0) {
                indent = 0;
            }
            if (delayDefault != 0) {
                animationDelayIncrement = 6;
            }
            // This reuses the 360 and smoothEasing spec that renderToolGroup applies to its
            // indent, arrow and item section.
            b1.q_2 modifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(b1.n_2.a,
                    1.0F), indent, 0.0F, 0.0F, 0.0F, 14), s.c_2.m(360, 0, smoothEasing, 2), 2);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(0), b1.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            // Every layout node in this file is emitted with the same four writes in order:
            // measure policy, local map, composite key hash, then the materialized modifier. The
            // hash is written only when composer.O is true or the stored value differs from
            // composer.P. Each sequence is matched by a later composer.q(true).
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            composer.X(-257142206);
            Iterator iterator = toolCalls.iterator();
            while (iterator.hasNext()) {
                // dirty >> 3 & 0x70 shifts the delay slot from 0x180 down to 0x30. That is the
                // second-argument slot of renderAnimatedItem, where animationDelayIncrement is
                // passed, so dirty 0x180 becomes 0x30.
                renderAnimatedItem((ChatToolInvocation) iterator.next(), animationDelayIncrement, composer, dirty >> 3 & 0x70);
            }
            composer.q(false);
            composer.q(true);
        }
        // This runs on both the skipped and the rendered path. ListContentRenderer receives
        // toolCalls, the current indent and delay, and the original changed and defaults masks.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListContentRenderer(toolCalls, indent, animationDelayIncrement, changed, defaults);
        }
    }

    /**
     * Only bit 4 of defaults is honoured here, and it sets inProgress to false. Each exit path
     * stores a DelegatingComposable with its own last argument: 0 for an empty list, 1 for the
     * flat path, 2 for the grouped or skipped path.
     */
    public static final void renderToolGroup(List toolInvocations, String stateKey, boolean inProgress, p0.p_2 composer, int changed, int defaults) {
        e9.k.e("toolInvocations", toolInvocations);
        e9.k.e("stateKey", stateKey);
        composer.Z(-969602797);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(toolInvocations) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(stateKey) ? 32 : 16;
        }
        int inProgressDefault = defaults & 4;
        if (inProgressDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(inProgress) ? 256 : 128;
        }
        p0.j1_2 scope;
        DelegatingComposable restart;
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            // An empty list emits no layout at all, not even an empty column, and returns before
            // any state is created.
            if (toolInvocations.isEmpty()) {
                scope = composer.u();
                if (scope != null) {
                    restart = new DelegatingComposable(toolInvocations, stateKey, inProgress, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Fewer than three calls are listed flat, without a collapsible header
            if (toolInvocations.size() < 3) {
                composer.X(-1781621187);
                // dirty & 0xe passes only the toolInvocations slot. Defaults 6 makes
                // renderToolList ignore both 0.0F arguments and use indent 0 and delay 6.
                renderToolList(toolInvocations, 0.0F, 0.0F, composer, dirty & 0xe, 6);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new DelegatingComposable(toolInvocations, stateKey, inProgress, changed, defaults, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(-1781511633);
            composer.q(false);
            // The scan stops at the first running call. anyRunning is recomputed on every pass and
            // goes only to the header content.
            boolean anyRunning = false;
            Iterator iterator = toolInvocations.iterator();
            while (iterator.hasNext()) {
                if (((ChatToolInvocation) iterator.next()).isRunning) {
                    anyRunning = true;
                    break;
                }
            }
            // The three saveable states below are keyed by stateKey
            Object[] headerKeys = {stateKey};
            // inProgressBits is 256 only when the inProgress slot holds its upper code, and then
            // each initializer is rebuilt with the current inProgress. If inProgress was
            // defaulted, the slot is 0x180, which is not 256, so the cached initializers are kept
            // until their cache slot is empty. ToggleStateAction receives its own index 0, 1 or 2
            // for each of the three states.
            int inProgressBits = dirty & 0x380;
            boolean headerInitChanged = inProgressBits == 256;
            Object headerInit = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (headerInitChanged || headerInit == empty) {
                headerInit = new ToggleStateAction(0, inProgress);
                composer.h0(headerInit);
            }
            p0.v0_2 headerShown = (p0.v0_2) t3.b_2.o(headerKeys, null, (d9.a_2) headerInit, composer, 0, 6);
            Object[] expandedKeys = {stateKey};
            boolean expandedInitChanged = inProgressBits == 256;
            Object expandedInit = composer.M();
            if (expandedInitChanged || expandedInit == empty) {
                expandedInit = new ToggleStateAction(1, inProgress);
                composer.h0(expandedInit);
            }
            p0.v0_2 expanded = (p0.v0_2) t3.b_2.o(expandedKeys, null, (d9.a_2) expandedInit, composer, 0, 6);
            Object[] autoToggleKeys = {stateKey};
            boolean autoToggleInitChanged = inProgressBits == 256;
            Object autoToggleInit = composer.M();
            if (autoToggleInitChanged || autoToggleInit == empty) {
                autoToggleInit = new ToggleStateAction(2, inProgress);
                composer.h0(autoToggleInit);
            }
            p0.v0_2 autoToggle = (p0.v0_2) t3.b_2.o(autoToggleKeys, null, (d9.a_2) autoToggleInit, composer, 0, 6);
            Boolean inProgressKey = inProgress;
            // The effect object is rebuilt when any of the three state objects changes or
            // inProgressBits is 256. It is then registered with inProgress as its key, and
            // SessionStateSync receives inProgress together with autoToggle, headerShown and
            // expanded.
            boolean effectChanged = composer.f(autoToggle) | inProgressBits == 256 | composer.f(headerShown) | composer.f(expanded);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                SessionStateSync sessionStateSync = new SessionStateSync(inProgress, autoToggle, headerShown, expanded, null);
                composer.h0(sessionStateSync);
                effect = sessionStateSync;
            }
            p0.d_2.f((d9.e_2) effect, inProgressKey, composer);
            // headerShown sets the indent target to toolGroupIndent or 0. expanded sets the arrow
            // angle to 90 or 0. Both animate with the shared 360 and smoothEasing spec under their
            // own labels.
            float indent = ((Boolean) headerShown.getValue()).booleanValue() ? toolGroupIndent : 0;
            p0.d2_2 indentState = s.d_2.a(indent, s.c_2.m(360, 0, smoothEasing, 2), "tool_group_indent", composer);
            p0.d2_2 arrowRotation = s.d_2.b(((Boolean) expanded.getValue()).booleanValue() ? 90.0F : 0.0F, s.c_2.m(360, 0, smoothEasing, 2),
                    "tool_group_arrow_rotation", null, composer, 3120, 20);
            b1.q_2 modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(b1.n_2.a,
                    1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // The header section is visible while headerShown is true. ToolInvocationGroupContent
            // receives expanded, anyRunning, the list and the animated arrow angle. Its exit uses
            // s.x_2.c rather than smoothEasing.
            boolean booleanValue = (Boolean) headerShown.getValue();
            r.g0_2 headerEnter = r.b0_2.b(s.c_2.m(260, 0, smoothEasing, 2), 2).a(r.b0_2.a(s.c_2.m(360, 0, smoothEasing, 2), 12));
            s.s_2 exitEasing = s.x_2.c;
            androidx.compose.animation.a_2.d(booleanValue, null, headerEnter,
                    r.b0_2.c(s.c_2.m(180, 0, exitEasing, 2), 2).a(r.b0_2.g(s.c_2.m(220, 0, exitEasing, 2), 12)), null,
                    x0.f_2.b(-644600223, new ToolInvocationGroupContent(expanded, anyRunning, toolInvocations, arrowRotation), composer), composer, 1575942, 18);
            // The item section follows expanded alone, independently of headerShown.
            // ToolGroupItemsContent receives the list and the animated indent state, so the items
            // move with the header's visibility.
            androidx.compose.animation.a_2.d((Boolean) expanded.getValue(), null,
                    r.b0_2.a(s.c_2.m(360, 0, smoothEasing, 2), 12).a(r.b0_2.b(new s.j1_2(270, 40, smoothEasing), 2)),
                    r.b0_2.g(s.c_2.m(260, 0, exitEasing, 2), 12).a(r.b0_2.c(s.c_2.m(180, 0, exitEasing, 2), 2)), null,
                    x0.f_2.b(786673944, new ToolGroupItemsContent(toolInvocations, 0, indentState), composer), composer, 1575942, 18);
            composer.q(true);
        }
        // Reached after the skipped path and after the grouped layout, both of which store variant
        // 2.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new DelegatingComposable(toolInvocations, stateKey, inProgress, changed, defaults, 2);
        scope.d = restart;
    }

    /**
     * The attachments slot is always recomputed from composer.h, whatever the caller's bits say.
     * Only onAttachmentClick honours changed & 0x30. Skipping needs 0x13 to equal 18, meaning both
     * slots hold their lower codes 2 and 16.
     */
    public static final void renderAttachmentList(List attachments, d9.c_2 onAttachmentClick, p0.p_2 composer, int changed) {
        composer.Z(-1221418338);
        int dirty = (composer.h(attachments) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAttachmentClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // attachment.kind.ordinal() routes each attachment: 0 to the image card, 1 to the file
            // card. Any other ordinal throws through TextHelpers.noWhenBranchMatched, so a new
            // kind needs its own branch here.
            for (ChatAttachment attachment : (List<ChatAttachment>) attachments) {
                int ordinal = attachment.kind.ordinal();
                p0.p0_2 empty = p0.l_2.a;
                boolean clickChanged = (dirty & 0x70) == 32;
                if (ordinal == 0) {
                    composer.X(388103156);
                    // The callback is rebuilt when composer.f reports the attachment or the
                    // onAttachmentClick slot holds 32. ItemClickAction binds onAttachmentClick to
                    // this attachment, with index 2 for images and 3 for files.
                    boolean invalid = composer.f(attachment) | clickChanged;
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onAttachmentClick, attachment, 2);
                        composer.h0(onClick);
                    }
                    renderImageAttachment(attachment, (d9.a_2) onClick, composer, 0);
                    composer.q(false);
                } else {
                    if (ordinal != 1) {
                        throw TextHelpers.noWhenBranchMatched(composer, 388101402, false);
                    }
                    composer.X(388107251);
                    boolean invalid = composer.f(attachment) | clickChanged;
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onAttachmentClick, attachment, 3);
                        composer.h0(onClick);
                    }
                    renderFileAttachment(attachment, (d9.a_2) onClick, composer, 0);
                    composer.q(false);
                }
            }
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenPartLambda(attachments, onAttachmentClick, changed, 1);
        }
    }

    /**
     * Builds a clickable card holding a row: a 36-sized icon box, a weighted column with the name
     * and a summary line, and a trailing icon. The skip test ORs both composer checks into
     * changed, whatever bits changed already carries.
     */
    public static final void renderFileAttachment(ChatAttachment attachment, d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(-16919949);
        if (((changed | (composer.f(attachment) ? 4 : 2) | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String kindLabel = attachmentTypeLabel(attachment.kind, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 sized = androidx.compose.foundation.layout.c_2.p(modifierCompanion, Float.NaN, 300);
            float cornerRadius = 22;
            // The same radius-22 shape goes to both wrapping calls so they stay matched, and the
            // card background is then applied with i1.s_2.a.
            b1.q_2 shaped = ha.d_2.l(ha.l_2.K(sized, 10, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius));
            long background = AetherColors.current().cardBackground;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 clickable = androidx.compose.foundation.a_2.f(7, androidx.compose.foundation.a_2.b(shaped, background, rectangle), onClick, null,
                    false);
            float horizontalPadding = 14;
            // The value 12 goes both to a_2.j alongside 14 and to rowMeasurePolicy. The value 14
            // is also the trailing icon's size, so editing either number changes two places.
            float spacing = 12;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(clickable, horizontalPadding, spacing);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = TextHelpers.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowModifier = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKeyHash)) {
                p4.e_2.k(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowModifier, composer);
            b1.q_2 iconBox = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36),
                    c0.e_2.a), AetherColors.current().iconBackground, rectangle);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int boxKeyHash = composer.P;
            p0.f1_2 boxLocals = composer.m();
            b1.q_2 boxModifier = b1.a_2.c(iconBox, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocals, boxLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), boxKeyHash)) {
                p4.e_2.k(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, boxModifier, composer);
            m0.c1_2.b(ha.d_2.x(), null, null, AetherColors.current().textPrimary, composer, 48, 4);
            composer.q(true);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill set lets the text column take the row width left over by
            // the icon box and the trailing icon.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnKeyHash = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnModifier = b1.a_2.c(element, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKeyHash)) {
                p4.e_2.k(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, columnModifier, composer);
            String name = attachment.name;
            p0.e2_2 localTypography = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(localTypography)).m;
            m0.c4_2.b(name, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // The summary combines the label from attachmentKindLabel with data from the
            // attachment. Both text lines use the same trailing arguments and differ only in
            // colour and typography slot.
            String summary = formatSummaryLine(kindLabel, attachment);
            j2.i0 summaryStyle = ((m0.f4_2) composer.k(localTypography)).l;
            m0.c4_2.b(summary, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 3120, 55290);
            composer.q(true);
            o1.f_2 trailingIcon = g9.a_2.A();
            long trailingTint = AetherColors.current().textSecondary;
            m0.c1_2.b(trailingIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, horizontalPadding), trailingTint, composer, 432, 0);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Index 1 marks the file card in the shared AttachmentCardRestart, and
            // renderImageAttachment stores index 0.
            scope.d = new AttachmentCardRestart(attachment, onClick, changed, 1);
        }
    }

    /**
     * Draws a clickable card with radius 24. It shows either the painter from loadImagePainter or
     * a placeholder box, both at full width and 210 height, so the card keeps its size whether or
     * not a painter is returned.
     */
    public static final void renderImageAttachment(ChatAttachment attachment, d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(395794432);
        if ((((composer.f(attachment) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            i1.h_2 preview = loadImagePainter(1400, attachment, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 sized = androidx.compose.foundation.layout.c_2.p(modifierCompanion, Float.NaN, 300);
            float cornerRadius = 24;
            b1.q_2 shaped = ha.d_2.l(ha.l_2.K(sized, 10, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius));
            long background = AetherColors.current().cardBackground;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 clickable = androidx.compose.foundation.a_2.f(7, androidx.compose.foundation.a_2.b(shaped, background, rectangle), onClick, null,
                    false);
            b1.i_2 contentAlignment = b1.b_2.I;
            y1.c0_2 boxPolicy = x.p_2.e(contentAlignment, false);
            int boxKeyHash = composer.P;
            p0.f1_2 boxLocals = composer.m();
            b1.q_2 boxModifier = b1.a_2.c(clickable, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, boxLocals, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), boxKeyHash)) {
                p4.e_2.k(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, boxModifier, composer);
            // The painter is drawn with attachment.name and y1.i_2.a, at the same full width and
            // 210 height as the placeholder.
            if (preview != null) {
                composer.X(1897551130);
                t.p0_2.d(preview, attachment.name,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                        210), y1.i_2.a, composer, 24960);
                composer.q(false);
            } else {
                // No preview available: show a placeholder icon instead
                composer.X(1897850528);
                b1.q_2 placeholder = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                        1.0F), 210), AetherColors.current().iconBackground, rectangle);
                y1.c0_2 placeholderPolicy = x.p_2.e(contentAlignment, false);
                int placeholderKeyHash = composer.P;
                p0.f1_2 placeholderLocals = composer.m();
                b1.q_2 placeholderModifier = b1.a_2.c(placeholder, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, placeholderPolicy, composer);
                p0.d_2.U(setLocals, placeholderLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), placeholderKeyHash)) {
                    p4.e_2.k(placeholderKeyHash, composer, placeholderKeyHash, setCompositeKeyHash);
                }
                p0.d_2.U(setModifier, placeholderModifier, composer);
                o1.f_2 placeholderIcon = a.a_2.r();
                long placeholderTint = AetherColors.current().textSecondary;
                b1.i_2 iconAlignment = b1.b_2.M;
                m0.c1_2.b(placeholderIcon, null, androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, iconAlignment), placeholderTint, composer, 48, 0);
                // The placeholder box node was opened inside group 1897850528, so q(true) ends the
                // node before q(false) ends the group. This mirrors the order in which they were
                // opened.
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Index 0 marks the image card in the shared AttachmentCardRestart.
            scope.d = new AttachmentCardRestart(attachment, onClick, changed, 0);
        }
    }

    /*
     * Renders chat message UI through a Compose-style composer. showEntryCard lays out one message as
     * a column holding its invocations, a text card and branch navigation, then composes the popup
     * menu from showExpandableDetails and an edit sheet. The two remembered booleans, isExpanded and
     * isEditing, are the only state it owns: the callbacks built around them receive that state, and
     * the menu's and sheet's visibility are read back from them on each pass. The smaller helpers
     * follow the same protocol. Each one starts a group with Z, computes per-argument change bits,
     * then either skips or builds nodes, and finally attaches a restart block to the value returned by
     * u().
     */
    // Composables that render chat messages and their controls.


    /**
     * Rounded, clickable pill with an icon followed by a small label.
     */
    public static final void showIconLabel(int $changed, d9.a_2 onClick, String label, o1.f_2 icon, p0.p_2 $composer) {
        $composer.Z(-137070654);
        int $dirty;
        // Each argument owns a three-bit slot in $changed and $dirty: icon uses bits 0-2, label
        // 3-5, the constant true 6-8 and onClick 9-11. When the caller left a slot at zero, the
        // ternary writes the higher value (4, 32, 256, 2048) if $composer reports a difference,
        // and the lower one (2, 16, 128, 1024) otherwise.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // This slot is filled from the literal true rather than from a parameter, so it
            // follows whatever $composer.g reports for that constant.
            $dirty |= $composer.g(true) ? 256 : 128;
        }
        int $dirtyWithClick = ($changed & 3072) == 0 ? $dirty | ($composer.h(onClick) ? 2048 : 1024) : $dirty;
        // Mask 1171 keeps bit 0 plus the low marker bit of each slot. The result equals 1170 only
        // when all four slots hold their lower value and bit 0 is clear, e.g. 2|16|128|1024. Only
        // then, and only if $composer.D() is true, is the body replaced by $composer.R().
        if (($dirtyWithClick & 1171) == 1170 && $composer.D()) {
            $composer.R();
        } else {
            c0.d_2 pillShape = c0.e_2.a(999);
            b1.n_2 companion2 = b1.n_2.a;
            // The chain nests four calls. The shape from c0.e_2.a(999) goes on first, then the
            // chip background from the current theme colours, then the wrapper that receives
            // onClick with 6 and true, and finally 12 and 8 outermost.
            b1.q_2 colorModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(
                6,
                androidx.compose.foundation.a_2.b(ha.d_2.l(companion2, pillShape), AetherColors.current().chipBackground, i1.s_2.a),
                onClick,
                null,
                true
            ), 12, 8);
            b1.h_2 startAlign = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = g8.m0_2.p(6, startAlign, $composer, 54);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(colorModifier, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            // A new node is built from constructor1 when $composer.O is set, otherwise k0 is
            // called. Either way, the U calls that follow write rowPolicy, localMap and
            // materialized1 into it.
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, $composer);
            p0.d_2.U(a2.k.e, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            // The key hash step runs only for a new node or when e9.k.a finds the stored value
            // unequal to compoundKeyHash2, so an unchanged hash is not written again.
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized1, $composer);
            long tint = AetherColors.current().secondaryContent;
            // ($dirtyWithClick & 14) forwards icon's slot unshifted, because icon is also the
            // first argument here. 432 sets both bits of the second and third slots (48 and 384),
            // which hold the null and the modifier built in place.
            m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion2, 14), tint, $composer, ($dirtyWithClick & 14) | 432, 0);
            j2.i0 captionStyle = ((m0.f4_2) $composer.k(m0.g4.a)).n;
            // label's slot sits at bits 3-5, so shifting right by 3 and masking with 14 moves it
            // into the first slot. For example, 32 (changed) becomes 4 and 16 becomes 2.
            m0.c4_2.b(
                label,
                null,
                AetherColors.current().secondaryContent,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                captionStyle,
                $composer,
                ($dirtyWithClick >> 3) & 14,
                0,
                65530
            );
            // Closes the row node opened at b0. Every b0 in this class is matched by exactly one
            // q(true), and that balance must hold when nodes are added.
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Stores a block holding icon, label, onClick and the original $changed, so a rerun
            // repeats this call with the same inputs. Nothing is stored when u() returns null.
            endRestartGroup.d = new IconLabelRestarter(icon, label, onClick, $changed);
        }
    }

    /**
     * Popup menu for a message; shown while {@code value} is true or while its visibility is still animating.
     */
    public static final void showExpandableDetails(boolean value, String keywords, d9.a_2 onClose, d9.a_2 onSubmit, d9.a_2 onReset,
            d9.a_2 onCancel, d9.a_2 onUserSelect, p0.p_2 $composer, int $changed) {
        $composer.Z(-584183379);
        p0.j1_2 endRestartGroup;
        SetupScreenContent restartBlock;
        // Mask 0x92493 keeps bit 0 and the low marker bit of all seven slots, and 599186 requires
        // every one of them to be set. The onClose and onReset slots (bits 7 and 13) are never
        // computed here, so they pass only if the caller's $changed already carries those bits, as
        // the 24960 from showEntryCard does.
        if ((($changed | ($composer.g(value) ? 4 : 2) | ($composer.f(keywords) ? 32 : 16) | ($composer.h(onSubmit) ? 2048 : 1024)
                | ($composer.h(onCancel) ? 131072 : 65536) | ($composer.h(onUserSelect) ? 1048576 : 524288)) & 0x92493) == 599186
                && $composer.D()) {
            $composer.R();
        } else {
            // The s.j0 object is created once with FALSE and kept in the composer slot, so its
            // fields survive between passes. value is pushed into it through a() on every pass
            // before b and c are read.
            Object remembered = $composer.M();
            if (remembered == p0.l_2.a) {
                remembered = new s.j0(Boolean.FALSE);
                $composer.h0(remembered);
            }
            s.j0 visibleState = (s.j0) remembered;
            visibleState.a(value);
            // When both b and c read false, nothing is composed and the restart block is
            // registered here with tag 0. The popup path instead reaches the registration at the
            // end, with tag 1.
            if (!(Boolean) visibleState.b.getValue() && !(Boolean) visibleState.c.getValue()) {
                endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    restartBlock = new SetupScreenContent(value, keywords, onClose, onSubmit, onReset, onCancel, onUserSelect, $changed, 0);
                    endRestartGroup.d = restartBlock;
                    return;
                }
                return;
            }
            long popupOffset = t3.b_2.a(0, ((v2.b_2) $composer.k(b2.w1_2.f)).P(30));
            // 28038 = 6 + 384 + 3072 + 24576 sets both bits of every argument slot except the
            // second, popupOffset, which is recomputed on every pass.
            z2.k.b(
                b1.b_2.K,
                popupOffset,
                onClose,
                new z2.x_2(8),
                x0.f_2.b(1280648874, new SessionScreenLambda(visibleState, keywords, onSubmit, onReset, onCancel, onUserSelect, 1), $composer),
                $composer,
                28038
            );
        }
        endRestartGroup = $composer.u();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new SetupScreenContent(value, keywords, onClose, onSubmit, onReset, onCancel, onUserSelect, $changed, 1);
        endRestartGroup.d = restartBlock;
    }

    /**
     * Draws the mouse pointer image.
     */
    public static final void showMousePointer(b1.q_2 modifier, p0.p_2 $composer, int $changed) {
        $composer.Z(-1577126005);
        int $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        // Only the modifier slot is tracked. ($dirty & 3) == 2 holds when $composer.f reported no
        // change and bit 0 is clear.
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            // Shifting $dirty left by 6 moves the modifier's slot (bits 0-2) into the third slot
            // (bits 6-8, mask 896), matching modifier's position; e.g. 4 becomes 256. 48 marks the
            // null second argument.
            t.p0_2.c(qa.b_2.O(R.drawable.mouse_pointer_2_white_fill, $composer), null, modifier, null, null, 0.0F, $composer,
                    ($dirty << 6) & 896 | 48, 120);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonRowComposable(modifier, $changed, 0);
        }
    }

    /**
     * Full-width clickable row with an icon followed by a label.
     */
    public static final void showCaptionLabel(int $changed, d9.a_2 onClick, String label, o1.f_2 icon, p0.p_2 $composer) {
        $composer.Z(673885373);
        // Unlike showIconLabel, every slot is computed from $composer whatever the caller set, so
        // $changed can only add bits. The skip test needs 2|16|128 = 146 under mask 147.
        int $dirty = $changed | ($composer.f(icon) ? 4 : 2) | ($composer.f(label) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128);
        if (($dirty & 147) == 146 && $composer.D()) {
            $composer.R();
        } else {
            b1.n_2 companion2 = b1.n_2.a;
            // Compared with showIconLabel, this row passes 7 and false instead of 6 and true to
            // the clickable wrapper, 22 as the shape value instead of 999, and 48 with a
            // full-width factor of 1.0. It also uses 18 instead of 6 for g8.m0_2.p, a 24 icon
            // instead of 14, and caption style field j instead of n.
            b1.q_2 colorModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(
                7,
                ha.d_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion2, 1.0F), 48), c0.e_2.a(22)),
                onClick,
                null,
                false
            ), 8, 0.0F, 2);
            b1.h_2 startAlign = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = g8.m0_2.p(18, startAlign, $composer, 54);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(colorModifier, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, $composer);
            p0.d_2.U(a2.k.e, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized1, $composer);
            long tint = AetherColors.current().secondaryContent;
            m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion2, 24), tint, $composer, ($dirty & 14) | 432, 0);
            j2.i0 captionStyle = ((m0.f4_2) $composer.k(m0.g4.a)).j;
            m0.c4_2.b(
                label,
                null,
                AetherColors.current().secondaryContent,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                captionStyle,
                $composer,
                ($dirty >> 3) & 14,
                0,
                65530
            );
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new QueueDrainerHolder(icon, label, onClick, $changed, 4);
        }
    }

    /**
     * Card with a scrollable area of limited height that shows the given text.
     *
     * @param title The text shown; a change of it or of the scroll extent restarts the scroll effect.
     * @param onClick Passed on to the text content.
     */
    public static final void showSection(String title, String description, boolean selected, d9.c_2 onClick, b1.q_2 modifier,
            p0.p_2 $composer, int $changed) {
        $composer.Z(-2055155699);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(description) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(selected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.f(modifier) ? 16384 : 8192;
        }
        // 9363 = 8192+1024+128+16+2+1. The body is skipped only when all five slots carry their
        // lower marker, giving 9362.
        if (($dirty & 9363) == 9362 && $composer.D()) {
            $composer.R();
        } else {
            t.q1_2 scrollState = t.l1_2.l($composer);
            // version is read from scrollState.d on every pass and, together with title, forms the
            // key pair for the p0.d_2.g call below.
            Integer version = scrollState.d.g();
            boolean scrollStateChanged = $composer.f(scrollState);
            Object remembered = $composer.M();
            // The QueueDrainer block is rebuilt only when $composer.f(scrollState) reports a
            // different state object or the slot is empty, so it always refers to the current
            // scrollState.
            if (scrollStateChanged || remembered == p0.l_2.a) {
                remembered = new QueueDrainer(scrollState, null, 0);
                $composer.h0(remembered);
            }
            p0.d_2.g(title, version, (d9.e_2) remembered, $composer);
            b1.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.p(modifier, Float.NaN, 320);
            // base (12) is reused as the corner value for both the shadow shape and the clip
            // shape, and as the second padding argument, so changing it moves all three together.
            float base = 12;
            b1.q_2 basic = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(sizedModifier, 18, c0.e_2.a(base), AetherColors.current().shadow,
                        AetherColors.current().shadow, 4), c0.e_2.a(base)), AetherColors.current().cardBackground, i1.s_2.a),
                14,
                base
            );
            b1.i_2 center = b1.b_2.I;
            y1.c0_2 boxPolicy = x.p_2.e(center, false);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(basic, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            a2.i_2 setResolvePolicy = a2.k.f;
            p0.d_2.U(setResolvePolicy, boxPolicy, $composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized1, $composer);
            // The inner box gets its own modifier from t.l1_2.o, which combines a modifier
            // carrying 104 with scrollState. It reuses constructor1 and the same setter values as
            // the outer box.
            b1.q_2 scrollModifier = t.l1_2.o(androidx.compose.foundation.layout.c_2.g(b1.n_2.a, 0.0F, 104, 1), scrollState);
            y1.c0_2 innerBoxPolicy = x.p_2.e(center, false);
            int compoundKeyHash22 = $composer.P;
            p0.f1_2 localMap3 = $composer.m();
            b1.q_2 materialized3 = b1.a_2.c(scrollModifier, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(setResolvePolicy, innerBoxPolicy, $composer);
            p0.d_2.U(setLocalMap, localMap3, $composer);
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash22)) {
                p4.e_2.k(compoundKeyHash22, $composer, compoundKeyHash22, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, materialized3, $composer);
            // 8190 keeps bits 1 to 12, covering the slots of title, description, selected and
            // onClick. These line up with MarkdownText's first four parameters, so no shift is
            // needed.
            MarkdownText(title, description, selected, onClick, $composer, $dirty & 8190);
            $composer.q(true);
            // Two closes: the first ends the inner scrolling box, the second the outer card box.
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShowSectionRestart(title, description, selected, onClick, modifier, $changed, 0);
        }
    }

    /**
     * A chat message with its invocations, text, branch navigation, popup menu and sheet.
     *
     * @param chatMessage The message to show.
     * @param onClick Passed on to the invocation list.
     * @param onShowActivity Called with 0 or 1 from the branch navigation.
     */
    public static final void showEntryCard(ChatMessage chatMessage, d9.c_2 onClick, d9.a_2 onEditClick, d9.a_2 onCopyClick,
            d9.a_2 onDeleteClick, d9.c_2 onShowActivity, p0.p_2 $composer, int $changed) {
        p0.p0_2 statePolicy = p0.p0_2.N;
        $composer.Z(-1610800810);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(chatMessage) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onEditClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onCopyClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onDeleteClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onShowActivity) ? 131072 : 65536;
        }
        // 74899 = 65536+8192+1024+128+16+2+1. The skip path needs every one of the six slots to
        // hold its lower marker, giving 74898.
        if (($dirty & 74899) == 74898 && $composer.D()) {
            $composer.R();
        } else {
            Object remembered = $composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (remembered == empty) {
                // isExpanded and isEditing are each created once with FALSE and kept by the
                // composer, so menu and sheet visibility persist across passes. Only the action
                // objects built below receive them.
                remembered = p0.d_2.K(Boolean.FALSE, statePolicy);
                $composer.h0(remembered);
            }
            p0.v0_2 isExpanded = (p0.v0_2) remembered;
            Object remembered2 = $composer.M();
            if (remembered2 == empty) {
                remembered2 = p0.d_2.K(Boolean.FALSE, statePolicy);
                $composer.h0(remembered2);
            }
            p0.v0_2 isEditing = (p0.v0_2) remembered2;
            String message = chatMessage.text;
            ChatBranchGroup branchGroup = chatMessage.branchGroup;
            List messageIds;
            ChatBranchNavigation branchNavigation;
            // Branch navigation only appears when there is more than one branch to switch between.
            if (branchGroup != null && (messageIds = branchGroup.branches).size() > 1) {
                int activeIndex = g9.a_2.n(branchGroup.selectedIndex, 0, ha.d_2.A(messageIds));
                branchNavigation = new ChatBranchNavigation(activeIndex, messageIds.size());
            } else {
                branchNavigation = null;
            }
            b1.n_2 companion = b1.n_2.a;
            b1.q_2 contentModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            b1.g_2 alignment = b1.b_2.W;
            x.b_2 arrangement = x.j_2.a;
            float spacing = 8;
            // x.g_2(spacing) is built for both the outer and the inner column, so changing spacing
            // affects both layers.
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(spacing), alignment, $composer, 54);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(contentModifier, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            a2.i_2 setResolvePolicy = a2.k.f;
            p0.d_2.U(setResolvePolicy, columnPolicy, $composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized1, $composer);
            // The box sits between the outer and inner columns. The menu and the sheet are
            // composed in this box after the inner column closes, not inside that column.
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
            int compoundKeyHash22 = $composer.P;
            p0.f1_2 localMap2 = $composer.m();
            b1.q_2 materialized2 = b1.a_2.c(companion, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(setResolvePolicy, boxPolicy, $composer);
            p0.d_2.U(setLocalMap, localMap2, $composer);
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash22)) {
                p4.e_2.k(compoundKeyHash22, $composer, compoundKeyHash22, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, materialized2, $composer);
            x.t_2 innerColumnPolicy = x.s_2.a(new x.g_2(spacing), alignment, $composer, 54);
            int compoundKeyHash3 = $composer.P;
            p0.f1_2 localMap3 = $composer.m();
            b1.q_2 materialized3 = b1.a_2.c(companion, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(setResolvePolicy, innerColumnPolicy, $composer);
            p0.d_2.U(setLocalMap, localMap3, $composer);
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash3)) {
                p4.e_2.k(compoundKeyHash3, $composer, compoundKeyHash3, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, materialized3, $composer);
            // $dirty & 112 keeps bits 4-6, onClick's slot, which is also the second argument of
            // renderToolInvocations, so it is passed without shifting.
            renderAttachmentList(chatMessage.attachments, onClick, $composer, $dirty & 112);
            if (!m9.i_2.u0(message)) {
                // The two arms pass different numbers to $composer.X and both end with q(false).
                // Keep these pairs balanced when adding content to either arm.
                $composer.X(199760545);
                Object onInfoClick = $composer.M();
                if (onInfoClick == empty) {
                    onInfoClick = new StateAction(isExpanded, 5);
                    $composer.h0(onInfoClick);
                }
                // 48 sets both bits of the second slot, which holds onInfoClick, an object built
                // once from isExpanded.
                InfoCard(message, (d9.a_2) onInfoClick, $composer, 48);
                $composer.q(false);
            } else {
                $composer.X(199938330);
                $composer.q(false);
            }
            if (branchNavigation != null) {
                $composer.X(199993014);
                Object onPrevious = $composer.M();
                // 458752 masks onShowActivity's slot. Both wrappers are rebuilt only when it reads
                // 131072, the changed marker, or when nothing is stored yet. onPrevious carries
                // tag 0 and onNext tag 1.
                if (($dirty & 458752) == 131072 || onPrevious == empty) {
                    onPrevious = new SuggestionEmitter(onShowActivity, 0);
                    $composer.h0(onPrevious);
                }
                Object onNext = $composer.M();
                if (($dirty & 458752) == 131072 || onNext == empty) {
                    onNext = new SuggestionEmitter(onShowActivity, 1);
                    $composer.h0(onNext);
                }
                PageNavigator(branchNavigation, (d9.a_2) onPrevious, (d9.a_2) onNext, $composer, 0);
                $composer.q(false);
            } else {
                $composer.X(200242874);
                $composer.q(false);
            }
            // Closes the inner column; the timestamp, menu and sheet below belong to the box.
            $composer.q(true);
            boolean menuVisible = (Boolean) isExpanded.getValue();
            long createdAt = chatMessage.createdAtMillis;
            String timestampText = "";
            // A zero or negative createdAtMillis skips formatting and leaves an empty string. Any
            // Throwable from conversion or formatting is caught, so the card still composes.
            if (createdAt > 0L) {
                Object formatted;
                try {
                    // Formatting uses ZoneId.systemDefault(), so the same millis produce different
                    // text on devices set to different zones.
                    formatted = Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).format(timestampFormatter);
                } catch (Throwable e) {
                    formatted = s1.c_2.m(e);
                }
                // A failed formatting leaves the timestamp empty.
                if (!(formatted instanceof o8.i_2)) {
                    timestampText = (String) formatted;
                }
            }
            // onDismissMenu and onToggleEdit depend only on remembered state and are built once.
            // The three menu callbacks are rebuilt when their slot reads the changed marker: 2048
            // for onCopyClick, 256 for onEditClick and 16384 for onDeleteClick.
            Object onDismissMenu = $composer.M();
            if (onDismissMenu == empty) {
                onDismissMenu = new StateAction(isExpanded, 6);
                $composer.h0(onDismissMenu);
            }
            Object onCopyFromMenu = $composer.M();
            if (($dirty & 7168) == 2048 || onCopyFromMenu == empty) {
                onCopyFromMenu = new MenuCallbackAction(onCopyClick, isExpanded, 2);
                $composer.h0(onCopyFromMenu);
            }
            Object onToggleEdit = $composer.M();
            if (onToggleEdit == empty) {
                onToggleEdit = new StatePairSetter((p0.MutableState) isExpanded, (p0.MutableState) isEditing, 1);
                $composer.h0(onToggleEdit);
            }
            Object onEditFromMenu = $composer.M();
            if (($dirty & 896) == 256 || onEditFromMenu == empty) {
                onEditFromMenu = new MenuCallbackAction(onEditClick, isExpanded, 3);
                $composer.h0(onEditFromMenu);
            }
            Object onDeleteFromMenu = $composer.M();
            if (($dirty & 57344) == 16384 || onDeleteFromMenu == empty) {
                onDeleteFromMenu = new MenuCallbackAction(onDeleteClick, isExpanded, 4);
                $composer.h0(onDeleteFromMenu);
            }
            // 24960 = 384 + 24576 sets both bits of the third and fifth slots, which hold
            // onDismissMenu and onToggleEdit. Those two are stable for the life of this call site.
            showExpandableDetails(menuVisible, timestampText, (d9.a_2) onDismissMenu, (d9.a_2) onCopyFromMenu, (d9.a_2) onToggleEdit,
                    (d9.a_2) onEditFromMenu, (d9.a_2) onDeleteFromMenu, $composer, 24960);
            boolean sheetVisible = (Boolean) isEditing.getValue();
            Object onDismissSheet = $composer.M();
            if (onDismissSheet == empty) {
                onDismissSheet = new StateAction(isEditing, 7);
                $composer.h0(onDismissSheet);
            }
            // sheetVisible is read from isEditing on this pass, and the sheet receives the same
            // message text the InfoCard shows.
            ConditionalSheet(384, (d9.a_2) onDismissSheet, message, $composer, sheetVisible);
            $composer.q(true);
            // These two closes end the box and then the outer column opened at the top.
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Captures the message, all five callbacks and the original $changed, so a rerun uses
            // exactly these inputs.
            endRestartGroup.d = new ComposableWrapper(chatMessage, onClick, onEditClick, onCopyClick, onDeleteClick, onShowActivity, $changed);
        }
    }

    /*
     * Draws an agent replay card and a small page navigator as Compose UI. ReplayContent keeps the
     * selected step index in remembered state, keyed on the task goal and the trace count. From the
     * selected AgentReplayStep it draws a header, the step's screenshot inside a frame, a cursor and
     * an optional caption bubble that slide to their new targets, and previous and next buttons when
     * there is more than one step. The overlay box records its measured size into containerSize, and
     * the cursor and bubble positions are computed from that size, so their placement is only right
     * once the first layout has happened. PageNavigator shows two arrow buttons around an
     * "index/count" label, and it builds each arrow icon once and caches it in a static field.
     */
    /**
     * Shared by the cursor and bubble offset animations, which both pass it together with 260.
     */
    public static final s.s_2 replayEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    public static DateTimeFormatter timeFormatter;

    /**
     * Each parameter has three bits in changed and dirty: traces uses bits 0 to 3, taskGoal 4 to
     * 6, statusMessage 7 to 9, expanded 10 to 12 and onClose 13 to 15. A slot holds 2, 16, 128,
     * 1024 or 8192 when the composer reports that value unchanged, and 4, 32, 256, 2048 or 16384
     * when it differs. traces must be non-empty, because get runs on the stored index even after
     * the index is reset to 0.
     */
    public static final void ReplayContent(List traces, String taskGoal, String statusMessage, boolean expanded, d9.c_2 onClose, p0.p_2 composer, int changed) {
        composer.Z(-1864962610);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(traces) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(taskGoal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(statusMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(expanded) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onClose) ? 16384 : 8192) : dirty;
        // The body is skipped only when every slot reads "same" (2+16+128+1024+8192 = 9362), the
        // low force bit is clear, and the composer allows skipping. Otherwise the whole card is
        // emitted again.
        if ((flags & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            // Because taskGoal and the trace count are the keys, switching tasks or recording a
            // new step resets the index through ListItemSupplier (mode 0). The initializer is itself
            // remembered again whenever the traces list changes.
            Object[] keys = {taskGoal, traces.size()};
            boolean tracesChanged = composer.h(traces);
            Object initializer = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (tracesChanged || initializer == empty) {
                initializer = new ListItemSupplier(0, traces);
                composer.h0(initializer);
            }
            p0.v0_2 indexState = (p0.v0_2) t3.b_2.o(keys, null, (d9.a_2) initializer, composer, 0, 6);
            int size = traces.size();
            int index = currentIndex(indexState);
            // This clamps a stale index into range. For example, with five traces and a saved
            // index of 7, the index becomes 4. With an empty list it becomes 0.
            if (index < 0 || index >= size) {
                int lastIndex = traces.size() - 1;
                indexState.setValue(lastIndex < 0 ? 0 : lastIndex);
            }
            AgentModeReplayFrame step = (AgentModeReplayFrame) traces.get(((Number) indexState.getValue()).intValue());
            String caption = step.overlayText;
            Number cursorY = step.cursorY;
            Number cursorX = step.cursorX;
            int frameHeight = step.height;
            int frameWidth = step.width;
            String screenshotPath = step.previewPath;
            long capturedAt = step.completedAtUptimeMillis;
            // Both the path and capturedAt are change keys, so a new capture written to the same
            // path is still decoded again.
            boolean frameChanged = composer.f(screenshotPath) | composer.e(capturedAt);
            Object remembered = composer.M();
            if (frameChanged || remembered == empty) {
                // A blank path or a file that does not exist leaves remembered as null. That null
                // is stored in the slot and leads to the unavailable text below instead of an
                // image.
                boolean blank = m9.i_2.u0(screenshotPath);
                remembered = null;
                if (blank || !new File(screenshotPath).exists()) {
                    screenshotPath = null;
                }
                if (screenshotPath != null) {
                    // The decode runs during composition, but only when the keys change, because
                    // the result is cached in the slot.
                    remembered = BitmapFactory.decodeFile(screenshotPath);
                }
                composer.h0(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float cornerRadius = 24;
            b1.q_2 card = androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(fullWidth, 12, c0.e_2.a(cornerRadius), app.theme.AetherColors.current().shadow,
                    app.theme.AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius)), app.theme.AetherColors.current().cardBackground, i1.s_2.a);
            float cardPadding = 14;
            b1.q_2 paddedCard = androidx.compose.foundation.layout.a_2.i(card, cardPadding);
            x.b_2 arrangement = x.j_2.a;
            float spacing = 10;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(spacing), b1.b_2.U, composer, 6);
            // Each layout node follows the same pattern: it takes the composite hash and the
            // locals, materializes the modifier, and then either creates a node from nodeFactory
            // while inserting (O) or reuses the existing one. It then sets the measure policy, the
            // locals, the hash (only when inserting or when the hash differs) and the modifier.
            int columnHash = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnModifier = b1.a_2.c(paddedCard, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, columnLocals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), columnHash)) {
                p4.e_2.k(columnHash, composer, columnHash, setHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, columnModifier, composer);
            // The header comes first in the column, so it sits above the frame.
            ReplayStepHeader(step, composer, 0);
            b1.q_2 frameModifier = ha.d_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), 280), c0.e_2.a(18));
            // Five colour stops from 0 to 1 make the frame's gradient backdrop, which is seen
            // around and behind the screenshot.
            o8.g_2[] colorStops = new o8.g_2[5];
            Float stop0 = 0.0F;
            long color0 = i1.s_2.d(4290702335L);
            i1.x_2 boxedColor0 = new i1.x_2(color0);
            colorStops[0] = new o8.g_2(stop0, boxedColor0);
            Float stop1 = 0.22F;
            long color1 = i1.s_2.d(4285908991L);
            i1.x_2 boxedColor1 = new i1.x_2(color1);
            colorStops[1] = new o8.g_2(stop1, boxedColor1);
            Float stop2 = 0.44F;
            long color2 = i1.s_2.d(4292209151L);
            i1.x_2 boxedColor2 = new i1.x_2(color2);
            colorStops[2] = new o8.g_2(stop2, boxedColor2);
            Float stop3 = 0.68F;
            long color3 = i1.s_2.d(4286821887L);
            i1.x_2 boxedColor3 = new i1.x_2(color3);
            colorStops[3] = new o8.g_2(stop3, boxedColor3);
            Float stop4 = 1.0F;
            long color4 = i1.s_2.d(4283336439L);
            i1.x_2 boxedColor4 = new i1.x_2(color4);
            colorStops[4] = new o8.g_2(stop4, boxedColor4);
            b1.q_2 frameBackground = androidx.compose.foundation.a_2.a(frameModifier, ha.n_2.l(colorStops, 0L, y4.t_2.a(900.0F, 620.0F)));
            y1.c0_2 frameBoxPolicy = x.p_2.e(b1.b_2.M, false);
            int frameHash = composer.P;
            p0.f1_2 frameLocals = composer.m();
            b1.q_2 frameBoxModifier = b1.a_2.c(frameBackground, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, frameBoxPolicy, composer);
            p0.d_2.U(setLocals, frameLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), frameHash)) {
                p4.e_2.k(frameHash, composer, frameHash, setHash);
            }
            p0.d_2.U(setModifier, frameBoxModifier, composer);
            // Holds the overlay's measured size as one packed long, with the width in the high 32
            // bits and the height in the low 32. It starts at 0, which makes the cursor branch
            // below fall back to offset 0 until the first measure.
            Object sizeState = composer.M();
            if (sizeState == empty) {
                sizeState = p0.d_2.K(new v2.j_2(0L), p0.p0_2.N);
                composer.h0(sizeState);
            }
            p0.v0_2 containerSize = (p0.v0_2) sizeState;
            v2.b_2 density = (v2.b_2) composer.k(b2.w1_2.f);
            float insetPx = density.G(spacing);
            // Any change in container size, frame dimensions or cursor coordinates recomputes the
            // target. Density is not a key here, although insetPx depends on it.
            boolean cursorInputsChanged = composer.e(((v2.j_2) containerSize.getValue()).a) | composer.d(frameWidth) | composer.d(frameHeight) | composer.f(cursorX) | composer.f(cursorY);
            Object cursorTarget = composer.M();
            if (cursorInputsChanged || cursorTarget == empty) {
                // Map the recorded cursor onto the letterboxed frame; without a position it sits near the centre.
                long packedSize = ((v2.j_2) containerSize.getValue()).a;
                int containerWidth = (int) (packedSize >> 32);
                int containerHeight;
                long target;
                // This scales the frame to fit the inset box while keeping its aspect ratio,
                // centres it, and maps the cursor onto it. For example, a 1000x800 container with
                // a 20 px inset leaves 960x760. A 1080x2400 frame then gets scale min(0.889,
                // 0.317) = 0.317, so it is drawn 342x760 at left 329 and top 20. A cursorX of 540
                // becomes 0.5 × 342 + 329 = 500.
                if (containerWidth > 0 && (containerHeight = (int) (packedSize & 0xffffffffL)) > 0) {
                    float totalInset = insetPx * 2.0F;
                    float availableWidth = containerWidth - totalInset;
                    if (availableWidth < 1.0F) {
                        availableWidth = 1.0F;
                    }
                    float availableHeight = containerHeight - totalInset;
                    if (availableHeight < 1.0F) {
                        availableHeight = 1.0F;
                    }
                    // A frame width or height below 1 is treated as 1, which prevents division by
                    // zero in the scale and in the relative cursor values.
                    float sourceWidth = frameWidth < 1 ? 1 : frameWidth;
                    float sourceHeight = frameHeight < 1 ? 1 : frameHeight;
                    float scale = Math.min(availableWidth / sourceWidth, availableHeight / sourceHeight);
                    float drawnWidth = sourceWidth * scale;
                    float drawnHeight = scale * sourceHeight;
                    float left = (availableWidth - drawnWidth) / 2.0F + insetPx;
                    float top = (availableHeight - drawnHeight) / 2.0F + insetPx;
                    float relativeX = cursorX != null ? cursorX.intValue() / sourceWidth : 0.58F;
                    float relativeY = cursorY != null ? cursorY.intValue() / sourceHeight : 0.56F;
                    // Relative positions are clamped to the range 0 to 1, so a cursor recorded
                    // outside the frame is pinned to its edge. The rounded x and y are packed into
                    // one long offset.
                    target = t3.b_2.a(g9.a_2.Z(g9.a_2.m(relativeX, 0.0F, 1.0F) * drawnWidth + left),
                            g9.a_2.Z(g9.a_2.m(relativeY, 0.0F, 1.0F) * drawnHeight + top));
                } else {
                    target = 0L;
                }
                v2.h_2 offset = new v2.h_2(target);
                composer.h0(offset);
                cursorTarget = offset;
            }
            long cursorOffset = ((v2.h_2) cursorTarget).a;
            s.s_2 easing = AgentDisplayUiKt.replayEasing;
            // Animates from the previous target to cursorOffset. A new step therefore slides the
            // cursor rather than making it jump.
            p0.d2_2 animatedCursor = s.d_2.c(cursorOffset, s.c_2.m(260, 0, easing, 2), "agent_mode_replay_cursor_offset", composer, 432);
            if (bitmap != null) {
                // Each branch opens its own keyed group and closes it with q(false), so the image
                // path and the text path keep separate slot layouts.
                composer.X(138197730);
                t.p0_2.d(new i1.h_2(bitmap), s1.c_2.X(R.string.agent_mode_replay_frame, composer),
                        ha.d_2.l(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, spacing),
                        c0.e_2.a(cardPadding)), y1.i_2.b, composer, 24576);
                composer.q(false);
            } else {
                composer.X(138641898);
                String unavailableText = s1.c_2.X(R.string.agent_mode_replay_preview_unavailable, composer);
                j2.i0 unavailableStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                m0.c4_2.b(unavailableText, null, app.theme.AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, unavailableStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
            b1.q_2 matchParent = androidx.compose.foundation.layout.b_2.a.b();
            Object sizeListener = composer.M();
            if (sizeListener == empty) {
                // This listener is installed once, because it only writes the overlay's measured
                // size into containerSize. That write triggers the cursor and bubble
                // recomputations above.
                sizeListener = new SizeStateSetter(containerSize, 6);
                composer.h0(sizeListener);
            }
            b1.q_2 overlayModifier = androidx.compose.ui.layout.a_2.c(matchParent, (d9.c_2) sizeListener);
            y1.c0_2 overlayPolicy = x.p_2.e(b1.b_2.I, false);
            int overlayHash = composer.P;
            p0.f1_2 overlayLocals = composer.m();
            b1.q_2 overlayBoxModifier = b1.a_2.c(overlayModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, overlayPolicy, composer);
            p0.d_2.U(setLocals, overlayLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), overlayHash)) {
                p4.e_2.k(overlayHash, composer, overlayHash, setHash);
            }
            p0.d_2.U(setModifier, overlayBoxModifier, composer);
            // The provider reads animatedCursor through density each time it is asked for an
            // offset. Only a new density or a new animation state object replaces it.
            boolean cursorChanged = composer.f(density) | composer.f(animatedCursor);
            Object cursorOffsetProvider = composer.M();
            if (cursorChanged || cursorOffsetProvider == empty) {
                cursorOffsetProvider = new CursorOffsetProvider(density, animatedCursor, 0);
                composer.h0(cursorOffsetProvider);
            }
            ReplayCursor(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.e((d9.c_2) cursorOffsetProvider), 30), composer,
                    0);
            // The bubble is drawn only for a caption that is not blank. Without one, an empty
            // group keeps the slot structure stable.
            if (!m9.i_2.u0(caption)) {
                composer.X(-516279810);
                long sizeNow = ((v2.j_2) containerSize.getValue()).a;
                boolean cursorMoved = composer.e(cursorOffset);
                boolean bubbleInputsChanged = composer.e(sizeNow) | cursorMoved | composer.f(density);
                Object bubbleTarget = composer.M();
                if (bubbleInputsChanged || bubbleTarget == empty) {
                    // Put the bubble beside the cursor: below it in the upper half, above it otherwise, kept inside the frame.
                    long currentSize = ((v2.j_2) containerSize.getValue()).a;
                    // For example, with a density of 2 the bubble is 640x256 px, the gap is 68 and
                    // the margin is 16. In a 1000x800 container with the cursor at (500, 300), 300
                    // < 400 puts the top at 368. The left would be 568, but it is clamped to 1000
                    // − 640 − 16 = 344.
                    int bubbleWidth = density.P(320);
                    int bubbleHeight = density.P(128);
                    float cursorGap = 34;
                    int horizontalGap = density.P(cursorGap);
                    int verticalGap = density.P(cursorGap);
                    int margin = density.P(8);
                    int cursorTop = (int) (cursorOffset & 0xffffffffL);
                    int containerHeight = (int) (currentSize & 0xffffffffL);
                    int bubbleTop = cursorTop < containerHeight / 2 ? cursorTop + verticalGap : cursorTop - verticalGap - bubbleHeight;
                    int maxLeft = (int) (currentSize >> 32) - bubbleWidth - margin;
                    // When the container is narrower than the bubble plus the margin, maxLeft
                    // falls below margin. The upper bound is then raised to margin, so the clamp
                    // range stays valid and the bubble is pinned at the margin.
                    int bubbleLeft = g9.a_2.n((int) (cursorOffset >> 32) + horizontalGap, margin, maxLeft < margin ? margin : maxLeft);
                    int maxTop = containerHeight - margin;
                    // The lower vertical bound is containerHeight − margin, and the bubble height
                    // is not subtracted here. The bubble can therefore extend past the bottom edge
                    // when the cursor is low.
                    long bubblePosition = t3.b_2.a(bubbleLeft, g9.a_2.n(bubbleTop, margin, maxTop < margin ? margin : maxTop));
                    bubbleTarget = new v2.h_2(bubblePosition);
                    composer.h0(bubbleTarget);
                }
                p0.d2_2 animatedBubble = s.d_2.c(((v2.h_2) bubbleTarget).a, s.c_2.m(260, 0, easing, 2), "agent_mode_replay_bubble_offset", composer,
                        432);
                boolean bubbleChanged = composer.f(animatedBubble);
                Object bubbleOffsetProvider = composer.M();
                if (bubbleChanged || bubbleOffsetProvider == empty) {
                    bubbleOffsetProvider = new BubbleOffsetProvider(animatedBubble, 2);
                    composer.h0(bubbleOffsetProvider);
                }
                // Shifting by 3 moves statusMessage, expanded and onClose from slots 7 to 15 into
                // slots 4 to 12, matching their positions in ReplayBubble. The mask 0x1ff0 keeps
                // only those three slots.
                ReplayBubble(caption, statusMessage, expanded, onClose, androidx.compose.foundation.layout.a_2.e((d9.c_2) bubbleOffsetProvider), composer, flags >> 3 & 0x1ff0);
                composer.q(false);
            } else {
                composer.X(-515088170);
                composer.q(false);
            }
            // These close the overlay box and then the frame box, in reverse order of opening.
            // They must stay balanced with the b0 calls above.
            composer.q(true);
            composer.q(true);
            // The navigator row appears only for more than one step. A single trace gets an empty
            // group instead.
            if (traces.size() > 1) {
                composer.X(-705395783);
                b1.q_2 navigatorModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                x.q0_2 rowPolicy = x.p0_2.a(x.j_2.e, b1.b_2.S, composer, 54);
                int rowHash = composer.P;
                p0.f1_2 rowLocals = composer.m();
                b1.q_2 rowModifier = b1.a_2.c(navigatorModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                p0.d_2.U(setLocals, rowLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                    p4.e_2.k(rowHash, composer, rowHash, setHash);
                }
                p0.d_2.U(setModifier, rowModifier, composer);
                // The previous button is enabled only above index 0. Its action is recreated when
                // the index state object changes.
                boolean hasPrevious = ((Number) indexState.getValue()).intValue() > 0;
                boolean indexChanged = composer.f(indexState);
                Object previousAction = composer.M();
                if (indexChanged || previousAction == empty) {
                    previousAction = new StateAction(indexState, 8);
                    composer.h0(previousAction);
                }
                ReplayNavigationButton(hasPrevious, true, (d9.a_2) previousAction, composer, 48);
                // The position is shown 1-based, so index 2 of 7 reads "3 / 7".
                String position = ((Number) indexState.getValue()).intValue() + 1 + " / " + traces.size();
                b1.q_2 positionModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, cardPadding, 0.0F, 2);
                j2.i0 positionStyle = ((m0.f4_2) composer.k(m0.g4.a)).n;
                long positionColor = app.theme.AetherColors.current().textSecondary;
                p0.d2_2 indexHolder = indexState;
                m0.c4_2.b(position, positionModifier, positionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 48, 0, 65528);
                // The next button is enabled while the index is below ha.d_2.A(traces). The action
                // captures traces too, so it is rebuilt when the list changes.
                boolean hasNext = ((Number) indexHolder.getValue()).intValue() < ha.d_2.A(traces);
                boolean nextInputsChanged = composer.f(indexHolder) | composer.h(traces);
                Object nextAction = composer.M();
                if (nextInputsChanged || nextAction == empty) {
                    nextAction = new NextStepAction(traces, 3, indexHolder);
                    composer.h0(nextAction);
                }
                ReplayNavigationButton(hasNext, false, (d9.a_2) nextAction, composer, 48);
                // These close the row node, the navigator group and then the column, in that
                // order.
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-704426134);
                composer.q(false);
            }
            composer.q(true);
        }
        // After the body, a restart lambda is registered with the original arguments and changed.
        // This lets the composer recompose this call alone when state read inside it changes.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReplayContentRestarter(traces, taskGoal, statusMessage, expanded, onClose, changed);
        }
    }

    public static final void setBooleanState(p0.v0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the boxed Number held by the state as an int. The state is expected to hold an index,
     * as ReplayContent stores there.
     */
    public static final int currentIndex(p0.v0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * dirty packs state, onPrevious and onNext into three-bit slots starting at bits 0, 4 and 7.
     * Unlike ReplayContent, every slot is recomputed here regardless of changed. The body is
     * skipped when all three read "same" (2+16+128 = 146) and skipping is allowed.
     */
    public static final void PageNavigator(ChatBranchNavigation state, d9.a_2 onPrevious, d9.a_2 onNext, p0.p_2 composer, int changed) {
        composer.Z(1736336861);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onPrevious) ? 32 : 16) | (composer.h(onNext) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            float endPadding = 16;
            // Only end padding of 16 is applied, and the row places its children 10 apart.
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(b1.n_2.a, 0.0F, 0.0F, endPadding, 0.0F, 11);
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(10), b1.b_2.S, composer, 54);
            int rowHash = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 materializedModifier = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, composer);
            p0.d_2.U(a2.k.e, rowLocals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                p4.e_2.k(rowHash, composer, rowHash, setHash);
            }
            p0.d_2.U(a2.k.d, materializedModifier, composer);
            boolean canGoPrevious = state.hasPrevious;
            // The left arrow vector is built on first use and stored in ha.d_2.a_3. Later
            // compositions reuse it instead of rebuilding the path.
            o1.f_2 leftArrow = ha.d_2.a_3;
            if (leftArrow == null) {
                o1.e_2 builder = new o1.e_2("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFillType = o1.h0_2.a;
                i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                e9.y_2 path = new e9.y_2(2, (byte) 0);
                path.n(14.71F, 15.88F);
                path.l(10.83F, 12.0F);
                path.m(3.88F, -3.88F);
                path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.l(8.71F, 11.3F);
                path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.m(4.59F, 4.59F);
                path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.i(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                path.g();
                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                leftArrow = builder.b();
                ha.d_2.a_3 = leftArrow;
            }
            // Shifting left by 3 moves onPrevious from slot 4 to slot 7, which is the third
            // parameter of PagerArrowButton. The mask keeps only that slot.
            PagerArrowButton(canGoPrevious, leftArrow, onPrevious, composer, dirty << 3 & 0x380);
            // The label is built from state.index + 1 and state.count with no spaces, for example
            // "2/5". The style copies the theme's text style with a different weight.
            String position = state.selectedIndex + 1 + "/" + state.branchCount;
            j2.i0 positionStyle = j2.i0.a(((m0.f4_2) composer.k(m0.g4.a)).m, 0L, 0L, o2.k.M, null, 0L, 0L, null, null, 16777211);
            m0.c4_2.b(position, null, app.theme.AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 65530);
            boolean canGoNext = state.hasNext;
            // The right arrow uses the same lazy build, cached in ha.l_2.a.
            o1.f_2 rightArrow = ha.l_2.a;
            if (rightArrow == null) {
                o1.e_2 builder = new o1.e_2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFillType = o1.h0_2.a;
                i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                e9.y_2 path = new e9.y_2(2, (byte) 0);
                path.n(9.29F, 15.88F);
                path.l(13.17F, 12.0F);
                path.l(9.29F, 8.12F);
                path.i(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.m(4.59F, 4.59F);
                path.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.l(10.7F, 17.3F);
                path.i(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.i(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
                path.g();
                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                rightArrow = builder.b();
                ha.l_2.a = rightArrow;
            }
            // onNext already occupies slot 7, so it is masked without a shift.
            PagerArrowButton(canGoNext, rightArrow, onNext, composer, dirty & 0x380);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Registers a restart lambda with the original changed flags, so this navigator can
            // recompose on its own.
            scope.d = new PageNavigatorRestarter(state, onPrevious, onNext, changed, 6);
        }
    }

    /*
     * Builds the small Compose pieces that show agent output in the chat, plus two helpers that do no
     * drawing: one writes a JSON summary fragment and one picks an attachment label. Each composable
     * works the same way. It opens a restart group and merges the caller's changed bits with the
     * composer's own checks. It skips when nothing changed; otherwise it emits nodes, remembers
     * callbacks, closes the nodes and registers a restart block. Colors are read from
     * AetherColors.current() and styles from the typography composition local on every pass, so theme
     * changes reach every piece. The only saved state is the expanded flag that CollapsibleSection
     * stores under its stateKey.
     */
    /**
     * Has only static members, and because the class is abstract it is never instantiated; callers use
     * its functions directly on the class.
     */
    // Easing curve shared by the expand/collapse animations.
    public static final Easing motionEasing = new Easing(0.22F, 0.84F, 0.18F);
    public static float compactGap;
    public static float regularGap;
    public static float wideGap;
    public static float smallCorner;
    public static float largeCorner;
    public static float borderWidth;

    /**
     * Draws one notice as a row on the chip background, clipped to an 18-radius rounded shape: a
     * fixed-color icon, then notice.message in the title style at semibold weight.
     */
    public static final void AgentNoticeRow(AgentNotice notice, Composer composer, int changed) {
        composer.startRestartGroup(245354687);
        // For example, changed 0 with notice unchanged gives (0|2)&3 = 2, so the body and its node
        // are left as they are while the composer is skipping; a changed notice gives 4&3 = 0 and
        // the row is rebuilt.
        if (((changed | (composer.changed(notice) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            n_2 base = n_2.a;
            float weight = 1.0F;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), RoundedShapes.rounded(18)), AetherColors.current().chipBackground, GraphicsDefaults.rectangleShape), 14, 10);
            h_2 verticalAlignment = b_2.S;
            HorizontalArrangement arrangement = Arrangements.start;
            // Row children are 8 units apart and centered vertically.
            RowMeasurePolicy measurePolicy = TextHelpers.rowMeasurePolicy(8, verticalAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = a_2.c(rowModifier, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            // Emit the row node, reusing the existing one when recomposing.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when the remembered
            // hash differs, so a plain recomposition does not touch the node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            ImageVector icon = AgentIcons.noticeIcon();
            long iconColor = GraphicsDefaults.colorOf(4284316927L);
            IconComposable.icon(icon, null, androidx.compose.foundation.layout.c_2.k(base, 16), iconColor, composer, 3504, 0);
            String message = notice.message;
            if (!(1.0F > 0.0)) {
                String error = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // A weight of 1 with fill true gives the message the row width left after the icon and
            // the gap.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Copies the title style, passing semiBold as the font weight.
            TextStyle style = TextStyle.copyOf(((Typography) composer.consume(TypographyLocals.localTypography)).titleText, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 16777211);
            TextComposable.text(message, element, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55288);
            // Closes the node opened by startReusableNode; every node start needs this matching
            // end or the composer's groups fall out of step.
            composer.end(true);
        }
        // The scope is null when this pass read nothing that can trigger recomposition; otherwise
        // the block reruns the function with the same notice and changed bits.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 4, notice);
        }
    }

    /**
     * Shows text in the card-text color inside a card that has a shadow of elevation 10 and is
     * clipped to a 24-radius rounded shape; onClick goes into the card's modifier chain along with
     * a remembered lambda.
     */
    public static final void InfoCard(String text, kotlin.jvm.functions.Function0 onClick, p0.p_2 composer, int changed) {
        composer.startRestartGroup(41621863);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Skipping needs (dirty & 0x13) == 0x12: bit 0x02 set because the composer saw text
        // unchanged, bit 0x10 supplied by the caller, and bit 0x01 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = 300;
            Modifier sized = androidx.compose.foundation.layout.c_2.p(n_2.a, Float.NaN, maxWidth);
            float radius = 24;
            Modifier card = androidx.compose.foundation.a_2.b(ClipModifiers.clip(UiExtensions.shadow(sized, 10, RoundedShapes.rounded(radius), AetherColors.current().shadow,
                    AetherColors.current().shadow, 4), RoundedShapes.rounded(radius)), AetherColors.current().cardBackground, GraphicsDefaults.rectangleShape);
            // The lambda is built only while the slot holds the empty marker, so one instance is
            // reused on every later pass and the modifier chain gets a stable argument.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.empty) {
                remembered = new ConstantLambda(10);
                composer.updateRememberedValue(remembered);
            }
            Modifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.h(card, onClick, (Function0) remembered),
                    18, 14);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(b_2.I, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = a_2.c(padded, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            TextStyle bodyMedium = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyMedium;
            // dirty & 0xe forwards text's changed bits, so the text call can skip on its own when
            // text is the same.
            TextComposable.text(text, null, AetherColors.current().cardText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, dirty & 0xe, 0, 65530);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps text, onClick and the caller's original changed bits.
            scope.block = new TextActionRestart(text, onClick, changed, 1);
        }
    }

    /**
     * Draws a column with a header row (the title and a rotating chevron) above a body that
     * animates in and out. rememberSaveable stores the expanded flag under stateKey, so the flag
     * survives recreation of the hosting screen.
     */
    public static final void CollapsibleSection(String title, String stateKey, Modifier modifier, ComposableContent content, p0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("stateKey", stateKey);
        composer.startRestartGroup(817131);
        // 0xd80 always sets bits 0x80 and 0x400, so the skip test then depends only on title being
        // unchanged (0x02), stateKey being unchanged (0x10), the caller's bit 0x2000 and bit 0x01
        // being clear.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(stateKey) ? 32 : 16) | 0xd80;
        Modifier restartModifier;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // stateKey is the input to rememberSaveable, so a different key starts a new flag from
            // the remembered initializer rather than reusing the old one.
            Object[] keys = {stateKey};
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (remembered == empty) {
                remembered = new ConstantLambda(7);
                composer.updateRememberedValue(remembered);
            }
            MutableState expandedState = (MutableState) Saveables.rememberSaveable(keys, null, (Function0) remembered, composer, 0, 6);
            // Expanded targets 90 and collapsed targets 0; each time the flag flips, the value
            // animates to the new target over 360 ms with motionEasing.
            float targetRotation = ((Boolean) expandedState.getValue()).booleanValue() ? 90.0F : 0.0F;
            Easing easing = AgentDisplayUiKt.motionEasing;
            StateHolder arrowRotation = AnimateFloat.animateFloatAsState(targetRotation, Tweens.tween(360, 0, easing, 2), "agent_work_arrow_rotation", null, composer, 3120, 20);
            n_2 base = n_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            HorizontalArrangement arrangement = Arrangements.start;
            float spacing = 8;
            // Column children are start-aligned with 8-unit gaps, and the same 8 spaces the title
            // and chevron in the header row.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(spacing), b_2.U, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = a_2.c(columnModifier, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeUtils.set(setLocalMap, columnLocals, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeUtils.set(setModifier, columnMaterialized, composer);
            Modifier headerWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            // The toggle is rebuilt only when the state object itself is replaced; flipping its
            // value keeps the same object, so the header keeps one stable callback.
            boolean stateChanged = composer.changed(expandedState);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new StateAction((p0.v0_2) expandedState, 4);
                composer.updateRememberedValue(toggle);
            }
            // Clicking the header row toggles the saved expanded state.
            Modifier headerModifier = clickableModifier(headerWidth, (d9.a_2) toggle);
            RowMeasurePolicy rowPolicy = TextHelpers.rowMeasurePolicy(spacing, b_2.S, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = a_2.c(headerModifier, composer);
            // The header row is a second node inside the column; it reuses the column's factory
            // and setters and must be closed before the animated body is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, rowPolicy, composer);
            ComposeUtils.set(setLocalMap, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.set(setModifier, rowMaterialized, composer);
            if (!(1.0F > 0.0)) {
                String error = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).titleText;
            long titleColor = AetherColors.current().onSurface;
            StateHolder expanded = expandedState;
            TextComposable.text(title, element, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65528);
            ImageVector chevron = AndroidUtils.chevronIcon();
            int groupKey;
            int labelRes;
            // Each branch has its own group key, so the collapse and expand label lookups live in
            // separate slot groups and toggling swaps one group for the other.
            if ((Boolean) expanded.getValue()) {
                groupKey = -1548115139;
                labelRes = R.string.agent_work_collapse;
            } else {
                groupKey = -1548113541;
                labelRes = R.string.agent_work_expand;
            }
            // The label is handed to the chevron icon as its description, where the other icons
            // here pass null, so it names the action a tap will take.
            String label = TextHelpers.stringResourceInGroup(composer, groupKey, labelRes, composer, false);
            long iconColor = AetherColors.current().onSurface;
            Modifier iconSize = androidx.compose.foundation.layout.c_2.k(base, 14);
            boolean rotationChanged = composer.changed(arrowRotation);
            Object rotationBlock = composer.rememberedValue();
            // The rotation block is rebuilt only when the animated state holder changes, not on
            // each frame of the animation.
            if (rotationChanged || rotationBlock == empty) {
                rotationBlock = new GraphicsLayerBlock(arrowRotation, 1);
                composer.updateRememberedValue(rotationBlock);
            }
            IconComposable.icon(chevron, label, androidx.compose.ui.graphics.a_2.a(iconSize, (Function1) rotationBlock), iconColor, composer, 0, 0);
            // Closes the header row; the end(true) further down closes the column, so the animated
            // body is placed under the header inside the column.
            composer.end(true);
            boolean visible = (Boolean) expanded.getValue();
            // Opening expands over 360 ms while fading in over 270 ms after a 40 ms delay. Closing
            // shrinks over 260 ms and fades out over 180 ms with the standard easing, so the fade
            // ends before the shrink does.
            EnterTransition enter = Transitions.expandVertically(Tweens.tween(360, 0, easing, 2), 12).plus(Transitions.fadeIn(new TweenSpec(270, 40, easing), 2));
            Easing exitEasing = Easings.standard;
            // Passes the saved flag, the enter pair, the exit pair and the content; the content is
            // wrapped in a composable lambda with a fixed key so the body keeps its identity
            // across passes.
            androidx.compose.animation.a_2.d(visible, null, enter,
                    Transitions.shrinkVertically(Tweens.tween(260, 0, exitEasing, 2), 12).plus(Transitions.fadeOut(Tweens.tween(180, 0, exitEasing, 2), 2)), null,
                    ComposableLambdas.composableLambda(-826468643, new AnimatedVisibilityLambda(content, 0), composer), composer, 1575942, 18);
            composer.end(true);
            restartModifier = base;
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the modifier value this pass ended with, together with title,
            // stateKey, content and the original changed bits.
            scope.block = new ScreenRenderer(title, stateKey, restartModifier, content, changed, 3);
        }
    }

    /**
     * Draws a rounded chip for a web source: the favicon once it has loaded, a globe icon until
     * then, followed by source.domain in the title style. Its click action is built from onClick
     * and source.
     */
    public static final void IconTextRow(WebSourceMetadata source, d9.c_2 onClick, p0.p_2 composer, int changed) {
        composer.startRestartGroup(-1222302083);
        int dirty;
        // Nonzero bits for a parameter (changed & 6 here, changed & 0x30 below) mean the caller
        // already knows whether that value changed, so the composer is asked only when those bits
        // are 0.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(source) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String faviconUrl = source.faviconUrl;
            // The loader is keyed on faviconUrl: a new URL creates a new loader, and produceState,
            // which is keyed on the same URL, restarts loading for it.
            boolean urlChanged = composer.changed(faviconUrl);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (urlChanged || loader == empty) {
                loader = new FaviconLoader(faviconUrl, null, 28);
                composer.updateRememberedValue(loader);
            }
            // Null until the favicon has been loaded.
            ImageBitmap favicon = (ImageBitmap) ComposeUtils.produceState(faviconUrl, (Function2) loader, composer, 6).getValue();
            // Corner radii are limited to half the shorter side, so 999 gives fully round ends for
            // any chip under 1998 units tall.
            RoundedShape pillShape = RoundedShapes.rounded(999);
            n_2 base = n_2.a;
            Modifier chip = androidx.compose.foundation.a_2.b(ClipModifiers.clip(base, pillShape), ColorAlpha.withAlpha(0.72F, AetherColors.current().chipBackground), GraphicsDefaults.rectangleShape);
            // dirty & 0xe equals 4 when source changed, and dirty & 0x70 equals 32 when onClick
            // changed; either one rebuilds the click action, so it never holds an old source or
            // callback.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new DispatchLambda(onClick, 2, source);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = clickableModifier(chip, (d9.a_2) clickAction);
            float vertical = 7;
            Modifier padded = androidx.compose.foundation.layout.a_2.l(clickable, 10, vertical, 12, vertical);
            h_2 verticalAlignment = b_2.S;
            HorizontalArrangement arrangement = Arrangements.start;
            // The 7 used for vertical padding is also the gap between the icon and the domain
            // text.
            RowMeasurePolicy measurePolicy = TextHelpers.rowMeasurePolicy(vertical, verticalAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = a_2.c(padded, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            // The image branch and the fallback branch use separate replace groups. When the
            // favicon arrives, the globe's group is replaced instead of being misread as image
            // slots.
            if (favicon != null) {
                composer.startReplaceGroup(-1833910862);
                // The favicon is clipped to a circle and scaled with crop to fill it.
                ImageComposable.image(favicon, null, ClipModifiers.clip(androidx.compose.foundation.layout.c_2.k(base, 16), RoundedShapes.circle), ContentScales.crop,
                        composer, 24624);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1833616331);
                ImageVector fallbackIcon = UiExtensions.globeIcon();
                long iconColor = AetherColors.current().onSurface;
                IconComposable.icon(fallbackIcon, null, androidx.compose.foundation.layout.c_2.k(base, 16), iconColor, composer, 432, 0);
                composer.end(false);
            }
            String domain = source.domain;
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).titleText;
            TextComposable.text(domain, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55290);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SourceChipLambda(changed, 2, source, onClick);
        }
    }

    /**
     * Draws the title and then a thin box filled with the divider color at 0.62 alpha, stacked in
     * a column with a 12-unit gap.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("title", title);
        composer.startRestartGroup(2142953879);
        // 0x30 always supplies bit 0x10, so skipping depends only on title being unchanged (0x02)
        // and bit 0x01 being clear.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x30;
        Modifier restartModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            n_2 base = n_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            HorizontalArrangement arrangement = Arrangements.start;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12), b_2.U, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = a_2.c(columnModifier, composer);
            UiNodeCompanionHolder.instance.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(UiNodeOps.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(UiNodeOps.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(UiNodeOps.setModifier, materialized, composer);
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).titleText;
            TextComposable.text(title, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65530);
            // restartModifier is EmptyModifier.INSTANCE from here on, and it also serves as the
            // divider's starting modifier.
            restartModifier = base;
            // One-pixel divider under the title.
            BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(restartModifier,
                    1.0F), 1), ColorAlpha.withAlpha(0.62F, AetherColors.current().divider), GraphicsDefaults.rectangleShape), composer, 0);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(changed, 4, title, restartModifier);
        }
    }

    /**
     * Appends " key=value" to builder when key, or failing that fallbackKey, holds text that is
     * not blank. For example {"q":" cats "} with key "query" and fallbackKey "q" appends "
     * query=cats".
     */
    public static final void appendJsonField(StringBuilder builder, JSONObject json, String key, String fallbackKey) {
        // optString returns an empty string rather than null when the key is missing, so the blank
        // checks cover both a missing key and a value of only whitespace.
        String value = json.optString(key);
        if (StringUtils.isBlank(value)) {
            // fallbackKey is read only when key's value is blank and fallbackKey itself is not
            // blank; a blank fallbackKey yields "". The label written below is always key, even
            // when the value came from fallbackKey.
            value = StringUtils.isBlank(fallbackKey) ? "" : json.optString(fallbackKey);
        }
        Intrinsics.checkNotNullExpressionValue("ifBlank(...)", value);
        // The value is trimmed before the blank check, so a value of only spaces counts as empty;
        // then nothing is appended, not even the leading space.
        String trimmed = StringUtils.trim(value).toString();
        if (StringUtils.isBlank(trimmed)) {
            return;
        }
        builder.append(' ');
        builder.append(key);
        builder.append('=');
        // A 100-character value appends its first 96 characters plus "...", 99 in all; a value of
        // exactly 96 characters gets no ellipsis.
        builder.append(StringUtils.take(trimmed, 96));
        if (trimmed.length() > 96) {
            builder.append("...");
        }
    }

    /**
     * Emits one entry per attachment and picks the renderer from the attachment's kind ordinal;
     * each entry's tap action holds onItemClick and that item.
     */
    public static final void ItemList(List list, d9.c_2 onItemClick, p0.p_2 composer, int changed) {
        composer.startRestartGroup(44643975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ChatAttachment item : (List<ChatAttachment>) list) {
                // Ordinal 0 goes to renderToolHeader and ordinal 1 to renderToolCard. Any other
                // ordinal throws through noWhenBranchMatched, so a new kind needs its own branch
                // here.
                int ordinal = item.kind.ordinal();
                EmptyMarker empty = ComposerCompanion.empty;
                // callbackChanged stays true only when the onItemClick bits equal 32, meaning
                // changed. OR-ed with composer.changed(item), a change to either rebuilds that
                // item's remembered action.
                boolean callbackChanged = true;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw TextHelpers.noWhenBranchMatched(composer, -1659973809, false);
                    }
                    // Each kind has its own replace-group key, so the remembered actions of card
                    // entries and header entries sit in separate groups.
                    composer.startReplaceGroup(-1659967960);
                    if ((dirty & 0x70) != 32) {
                        callbackChanged = false;
                    }
                    boolean invalid = composer.changed(item) | callbackChanged;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ItemClickAction(onItemClick, item, 5);
                        composer.updateRememberedValue(action);
                    }
                    renderFileAttachment(item, (d9.a_2) action, composer, 0);
                    composer.end(false);
                    // continue moves straight to the next item so the header branch below does not
                    // also run for this item.
                    continue;
                }
                composer.startReplaceGroup(-1659972055);
                if ((dirty & 0x70) != 32) {
                    callbackChanged = false;
                }
                boolean invalid = composer.changed(item) | callbackChanged;
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new ItemClickAction(onItemClick, item, 4);
                    composer.updateRememberedValue(action);
                }
                renderImageAttachment(item, (d9.a_2) action, composer, 0);
                composer.end(false);
            }
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the list with the same list, callback and original changed
            // bits.
            scope.block = new ScreenPartLambda(list, onItemClick, changed, 2);
        }
    }

    /**
     * Image gets the photo label; every other kind, and a null kind, gets the file label.
     */
    public static final String attachmentTypeLabel(AttachmentKind kind, p0.p_2 composer) {
        return ComposeStringsKt.stringResource(kind == AttachmentKind.Image ? R.string.attachment_type_photo : R.string.attachment_type_file, composer);
    }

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
    /**
     * Used only for the show transitions. The popup's alpha and scale animations use it when
     * becoming visible and a different easing when hiding.
     */
    public static final s.s_2 popupEasing = new s.s_2(0.22F, 0.84F, 0.18F);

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
            List toolCalls = message.toolInvocations;
            ReasoningTrace thinking = message.reasoningTrace;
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
                        if (!kotlin.text.StringsKt.equals(((ChatToolInvocation) element).toolName, "agent_display", true)) {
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
            scopeEndRestartGroup.d = new ComposableLambda(message, displayItems, hiddenAttachmentIds, markdownSessionId,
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
            if (kotlin.text.StringsKt.equals(call.toolName, "agent_display", true)) {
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
            long tint = enabled ? AetherColors.current().contentColor : i1.x_2.b(0.36F, AetherColors.current().contentColor);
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
            o1.f_2 imageVector = ComposeHelpers.sharedIconCache2;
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
                ComposeHelpers.sharedIconCache2 = imageVector;
            }
            // Copy passes false with defaults 4, so it is always enabled. dirtyAll & 0x1c00 is
            // onCopy's slot, which already sits at the onClick position.
            renderActionButton(imageVector, s1.c_2.X(R.string.common_copy_reply, composer), false, onCopy, composer,
                    dirtyAll & 0x1c00, 4);
            o1.f_2 imageVector2 = ComposeHelpers.sharedIconCache3;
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
                ComposeHelpers.sharedIconCache3 = imageVector2;
            }
            String redoLabel = s1.c_2.X(R.string.common_redo_reply, composer);
            // The isLastAssistantReply slot (0x380) already matches the enabled slot and is reused
            // for both redo and delete. >> 3 moves onRedo's slot from 0xe000 to 0x1c00.
            int enabledFlags = dirtyAll & 0x380;
            renderActionButton(imageVector2, redoLabel, isLastAssistantReply, onRedo, composer,
                    enabledFlags | dirtyAll >> 3 & 0x1c00, 0);
            o1.f_2 imageVector3 = ComposeHelpers.sharedIconCache4;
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
                ComposeHelpers.sharedIconCache4 = imageVector3;
            }
            // >> 6 moves onDelete's slot from 0x70000 to the onClick position 0x1c00.
            renderActionButton(imageVector3, s1.c_2.X(R.string.common_delete_reply, composer), isLastAssistantReply,
                    onDelete, composer, enabledFlags | dirtyAll >> 6 & 0x1c00, 0);
            // Unlike the three icons above, this icon comes from a method on AppIcons instead of a
            // field cached here.
            o1.f_2 statisticsIcon = ComposeHelpers.chartNoAxesColumnIcon();
            String statisticsLabel = s1.c_2.X(R.string.statistics_title, composer);
            boolean visibleChanged = composer.f(popupVisible);
            Object toggleAction = composer.M();
            // The toggle action is rebuilt when the popupVisible check passes, and it receives
            // both popupMounted and popupVisible. Its button gets no forwarded slots and a
            // defaulted enabled.
            if (visibleChanged || toggleAction == empty) {
                toggleAction = new StatePairSetter((p0.MutableState) popupMounted, (p0.MutableState) popupVisible, 2);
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
        return p8.m_2.j0(kotlin.collections.ArraysKt.filterNotNull(new String[]{label, size != null ? formatByteSize(size.longValue()) : null}),
                " | ", null, null, null, 62);
    }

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

    public static final void renderMessage(ChatMessage message, boolean expanded, boolean showStatistics, String language,
            boolean showAttachmentPreview, d9.c_2 onItemClick, d9.c_2 onContentClick, d9.a_2 onStatisticsToggle,
            d9.a_2 onStatisticsOpen, d9.a_2 onStatisticsClose, Long statisticsTime, p0.p_2 composer, int changed,
            int changed1) {
        ReasoningTrace reasoning = message.reasoningTrace;
        String content = message.text;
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
            List items = message.attachments;
            String id = message.id;
            List toolCalls = message.toolInvocations;
            Long durationMillis = message.thoughtDurationMillis;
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
            ComposableContent workContent = x0.f_2.b(148667022,
                    new SectionBlock(message, previews, language, showAttachmentPreview, onItemClick, onContentClick), composer);
            if (showWork != 0) {
                composer.X(1610190138);
                // The section title uses the stored durationMillis when present; otherwise it uses
                // elapsedMillis computed from ha.d_2.D(message) and createdAt. The key is built
                // from "message-work-" and the id, so each message gets its own section.
                CollapsibleSection(formatWorkingDuration(durationMillis != null
                        ? durationMillis.longValue()
                        : elapsedMillis(ha.d_2.D(message), Long.valueOf(message.createdAtMillis)), composer),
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
                        m0.c4_2.b(thoughtText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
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
                    renderToolGroup(message.toolInvocations, a2.f0_2.x("message-tools-", id), false, composer, 0, 4);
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
                ColumnLayoutKt.MessageContent(message.text, null, 0L, language, showAttachmentPreview, onContentClick, null,
                        composer, dirtyAll & 0xfc00 | dirtyAll >> 3 & 0x70000, 70);
                composer.q(false);
            } else {
                composer.X(1612202596);
                composer.q(false);
            }
            if (showStatistics) {
                composer.X(1612238618);
                ChatUsageStatistics statistics = message.usageStatistics;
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
        ReasoningTrace reasoning = message.reasoningTrace;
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
                Number durationMillis = message.thoughtDurationMillis;
                if (durationMillis == null) {
                    composer.X(184605077);
                    composer.q(false);
                } else {
                    composer.X(184605078);
                    String thoughtText = s1.c_2.Y(R.string.chat_thought_for_duration,
                            new Object[]{formatDuration(durationMillis.longValue())}, composer);
                    j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(thoughtText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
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
                renderToolGroup(message.toolInvocations, a2.f0_2.x("message-tools-", id), false, composer, 0, 4);
                composer.q(false);
            } else {
                composer.X(185425865);
                composer.q(false);
            }
            // onItemClick sits in slot 4 (0xe000); >>9 & 0x70 moves it to ItemList's slot 1.
            ItemList(message.attachments, onItemClick, composer, dirty >> 9 & 0x70);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The restart uses the same SectionBlock class that renderMessage builds for
            // workContent, here with changed as a seventh argument.
            scope.d = new SectionBlock(message, previews, language, showAttachmentPreview, onItemClick, onContentClick, changed);
        }
    }

    public static final String buildStatusLine(String text, String serverLine, String sizeLine, ChatAttachment attachment) {
        AttachmentStatus status = attachment.workspaceState;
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
        String summary = formatSummaryLine(text, attachment);
        // When m9.i_2.u0 is true for the summary, it is replaced by null before the final join.
        if (m9.i_2.u0(summary)) {
            summary = null;
        }
        // For Pending, the sizeLine chosen above is discarded and rebuilt; transferred, total and
        // speed values of zero or less are treated as unknown. For example, 512000 transferred of
        // 2097152 at 1024 per second gives the pieces "500.0 KB / 2.0 MB" and a speed text built
        // from "1.0 KB" and "/s".
        if (status == AttachmentStatus.Pending) {
            long transferred = attachment.workspaceBytesCopied;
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
            Number total = attachment.sizeBytes;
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
            long speed = attachment.workspaceBytesPerSecond;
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
            // serverLine, sizeText and speedText, any of which may be null, go through ArraysKt.filterNotNull
            // and are handed to p8.m_2.j0 with " · " as the separator.
            sizeLine = p8.m_2.j0(kotlin.collections.ArraysKt.filterNotNull(new String[]{serverLine, sizeText, speedText}), " \u00b7 ", null, null, null, 62);
        }
        // The summary and the size line are combined the same way, with " | " as the separator.
        return p8.m_2.j0(kotlin.collections.ArraysKt.filterNotNull(new String[]{summary, sizeLine}), " | ", null, null, null, 62);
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
                loader = new androidx.lifecycle.KindedLaunchedBlock(attachment, context, null, 13);
                composer.h0(loader);
            }
            // The loader is reused until the attachment or context changes; the value read here
            // can be null, which shows the unavailable message instead of the preview.
            AttachmentTextPreview preview = (AttachmentTextPreview) p0.d_2.N(attachment, (kotlin.jvm.functions.Function2) loader, composer,
                    attachmentBits << 3 & 0x70 | 6).getValue();
            b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(
                    androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F), c0.e_2.a(24)), AetherColors.current().surface,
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
                m0.c4_2.b(unavailableText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.X(680642878);
                h0.u0_2.b(null, x0.f_2.b(771819855, new a9.SelectableTextContent(5, preview), composer), composer, 48);
                // The truncated note is drawn only under a non-null preview, after its text block.
                if (preview.isTruncated) {
                    composer.X(681202397);
                    String truncatedText = s1.c_2.X(R.string.attachment_preview_truncated, composer);
                    j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(truncatedText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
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
                    AetherColors.current().surface, i1.s_2.a);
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
                long tint = AetherColors.current().textSecondary;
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
    /**
     * Holds only static functions and, being abstract, can never be instantiated.
     */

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
        kotlin.sequences.Sequence matches = m9.g_2.b(new m9.g_2("\\s+|~?/[\\w./-]+|\\b\\d+\\b|[A-Za-z_][A-Za-z0-9_]*:|[^\\s]+"), code);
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
            // accent, all-digit tokens get highlight, tokens for which kotlin.text.StringsKt.endsWith(token, ":") holds
            // get textPrimary with o2.k.L, and everything else gets textSecondary.
            j2.b0_2 style = m9.i_2.u0(token) ? null : (m9.i_2.j0(lowerCase, "error", false)
                    || m9.i_2.j0(lowerCase, "failed", false)
                    || m9.i_2.j0(lowerCase, "denied", false))
                    ? new j2.b0_2(AetherColors.current().error, 0L, o2.k.L, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                    : (kotlin.text.StringsKt.startsWith(token, "/", false) || kotlin.text.StringsKt.startsWith(token, "~/", false))
                    ? new j2.b0_2(AetherColors.current().accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    : !allDigits
                    ? (kotlin.text.StringsKt.endsWith(token, ":", false) ? new j2.b0_2(AetherColors.current().textPrimary, 0L, o2.k.L, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530) : new j2.b0_2(AetherColors.current().textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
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

    /**
     * Holds only static functions and no state, so each call depends only on its arguments and the
     * composer passed in.
     */

    /**
     * Emits one column node whose children are attachment rows in list order, and registers itself
     * with the current scope so the composer can call it again with the same arguments.
     */
    public static final void attachmentList(List<ChatAttachment> attachments, d9.c_2 onRemoveAttachment, p0.p_2 composer, int changed) {
        e9.k.e("attachments", attachments);
        e9.k.e("onRemoveAttachment", onRemoveAttachment);
        composer.Z(-1692426098);
        // Bits recording which arguments changed since the last composition
        int dirty;
        // When bits 1–2 of changed are clear, the caller gave no change information for
        // attachments, so composer.h decides between 4 (changed) and 2 (same); otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(attachments) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 do the same job for onRemoveAttachment: 32 means changed and 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRemoveAttachment) ? 32 : 16;
        }
        // 0x13 masks both "same" bits and bit 0; for example, 2 | 16 gives 18, so when neither
        // input changed and composer.D() is true, the body is skipped through composer.R().
        if ((dirty & 0x13) != 18 || !composer.D()) {
            // The container is full width, rounded with radius 24, filled with color c at alpha
            // 0.96 and padded by 10; the same value 10 is also passed to x.g_2 for the column
            // policy.
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            float padding = 10;
            float cornerRadius = 24;
            b1.q_2 containerModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(fillWidth,
                    padding, c0.e_2.a(cornerRadius), AetherColors.current().scrim, AetherColors.current().scrim, 4), c0.e_2.a(cornerRadius)), i1.x_2.b(0.96F, AetherColors.current().surface),
                    i1.s_2.a), padding);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(padding), b1.b_2.U, composer, 6);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(containerModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor = a2.k.b;
            composer.b0();
            // composer.O chooses between creating the node with constructor and calling k0 on the
            // node already in place; every node in this file follows the same pattern.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            // The composite key is written only on insertion or when the stored slot value differs
            // from it, so an unchanged key causes no extra update.
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            composer.X(1091420036);
            // Each iteration opens its own group with a distinct key for images and for files, so
            // rows of the two kinds do not share slot state.
            Iterator<ChatAttachment> iterator = attachments.iterator();
            while (iterator.hasNext()) {
                ChatAttachment attachment = iterator.next();
                p0.p0_2 emptySlot = p0.l_2.a;
                if (attachment.kind == AttachmentKind.Image) {
                    composer.X(-1597930082);
                    // (dirty & 0x70) == 32 means onRemoveAttachment changed; the non-short-circuit
                    // | makes composer.f(attachment) run on every pass even when the first test is
                    // already true.
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.f(attachment);
                    Object removeAction = composer.M();
                    if (inputsChanged || removeAction == emptySlot) {
                        // A new ItemClickAction is built only on a change or an empty slot and is
                        // then stored with h0, so later passes reuse the same instance; its last
                        // argument is 0 here and 1 in the file branch.
                        removeAction = new ItemClickAction(onRemoveAttachment, attachment, 0);
                        composer.h0(removeAction);
                    }
                    imageAttachment(attachment, (d9.a_2) removeAction, composer, 0);
                    composer.q(false);
                } else {
                    composer.X(-1597791233);
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.f(attachment);
                    Object removeAction = composer.M();
                    if (inputsChanged || removeAction == emptySlot) {
                        removeAction = new ItemClickAction(onRemoveAttachment, attachment, 1);
                        composer.h0(removeAction);
                    }
                    fileAttachment(attachment, (d9.a_2) removeAction, composer, 0);
                    composer.q(false);
                }
            }
            // The q(false) closes the group opened by X(1091420036), and the q(true) that follows
            // closes the column node opened by b0().
            composer.q(false);
            composer.q(true);
        } else {
            // On the skip path no nodes are emitted, and the scope below is still registered.
            composer.R();
        }
        // The scope keeps the original changed value, not dirty, so a later rerun starts its
        // change checks again from the caller's bits.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenPartLambda(attachments, onRemoveAttachment, changed, 0);
        }
    }

    /**
     * Chains onto the given modifier a ComposeModifierLambda that holds onClick, through b1.a_2.a.
     */
    public static b1.Modifier clickableModifier(b1.q_2 modifier, d9.a_2 onClick) {
        return b1.a_2.a(modifier, new ComposeModifierLambda(0, onClick, true));
    }

    /**
     * Builds a row with a 38-unit rounded icon box, a weighted text column and a remove control;
     * its tag in the scope below is 3, while imageAttachment uses 2.
     */
    public static final void fileAttachment(ChatAttachment attachment, d9.a_2 onRemove, p0.p_2 composer, int changed) {
        composer.Z(1050841352);
        // Unlike attachmentList, both inputs are always compared through the composer and the
        // results are ORed into the caller's bits.
        int dirty = changed | (composer.f(attachment) ? 4 : 2) | (composer.h(onRemove) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String typeLabel = attachmentTypeLabel(attachment.kind, composer);
            String copyingText = s1.c_2.X(R.string.attachment_copying_to_workspace, composer);
            String copyFailedText = s1.c_2.X(R.string.attachment_workspace_copy_failed, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            // The full-width row is clipped to radius 20, filled with color d, then padded 12
            // horizontally and 10 vertically.
            b1.q_2 rowShape = ha.d_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), c0.e_2.a(20));
            long rowBackground = AetherColors.current().surfaceHigh;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 rowBackgroundModifier = androidx.compose.foundation.a_2.b(rowShape, rowBackground, rectangle);
            float spacing = 12;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(rowBackgroundModifier, spacing, 10);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            // The row policy receives spacing 12 and the vertical alignment b1.b_2.S, which it
            // applies to the icon box, text column and remove control.
            x.q0_2 rowPolicy = g8.m0_2.p(spacing, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, rowLocalMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompositeKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            // This box is sized 38 and clipped with the shape c0.e_2.a; its single child is the
            // icon drawn just after it.
            b1.q_2 iconBoxModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 38),
                    c0.e_2.a), AetherColors.current().surface, rectangle);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int boxKey = composer.P;
            p0.f1_2 boxLocalMap = composer.m();
            b1.q_2 boxMaterialized = b1.a_2.c(iconBoxModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocalMap, boxLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), boxKey)) {
                p4.e_2.k(boxKey, composer, boxKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, boxMaterialized, composer);
            m0.c1_2.b(y4.t_2.z(), null, null, AetherColors.current().onSurface, composer, 48, 4);
            // Closes the icon box, so the text column that follows becomes a sibling in the row
            // and not a child of the box.
            composer.q(true);
            // Weight must be positive; it is capped at Float.MAX_VALUE
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with the flag true lets the text column take the row width left over after
            // the icon box and the remove control.
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnKey = composer.P;
            p0.f1_2 columnLocalMap = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocalMap, columnLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            String name = attachment.name;
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
            m0.c4_2.b(name, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // Status text comes from the localized type label plus the copying and copy-failed
            // strings, along with the attachment's own state.
            String statusLine = buildStatusLine(typeLabel, copyingText, copyFailedText, attachment);
            j2.i0 statusStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(statusLine, null, AetherColors.current().onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
            composer.q(true);
            // Shifting dirty left by 6 moves the onRemove bits from 0x70 into 0x1c00, the slot of
            // RenderHeaderLabel's fourth argument; for example, 32 << 6 gives 2048 (0x800).
            RenderHeaderLabel(qa.b_2.s(), s1.c_2.X(R.string.attachment_remove, composer), false, onRemove, composer, dirty << 6 & 0x1c00);
            composer.q(true);
        }
        // Tag 3 lets ActionDispatcher rerun this function with the same attachment, onRemove and
        // changed.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionDispatcher(attachment, onRemove, changed, 3);
        }
    }

    public static final String normalizeHost(String input) {
        String trimmed = m9.i_2.M0(input).toString();
        if (!m9.i_2.u0(trimmed)) {
            String withScheme = m9.i_2.j0(trimmed, "://", false) ? trimmed : "https://".concat(trimmed);
            Object host;
            try {
                host = new URI(withScheme).getHost();
            } catch (Throwable e) {
                host = s1.c_2.m(e);
            }
            // A parse failure is caught and wrapped by s1.c_2.m into a value that the o8.i_2 check
            // treats as failure; it then becomes an empty host, which triggers the text fallback.
            // URI.getHost can also return null, for example when a label contains an underscore,
            // and that case takes the same fallback.
            String parsedHost = (String) (host instanceof o8.i_2 ? null : host);
            if (parsedHost == null) {
                parsedHost = "";
            }
            // Without a parsed host, fall back to the text before any path, query or fragment
            String bareHost = m9.i_2.N0(m9.i_2.u0(parsedHost) ? m9.i_2.I0(m9.i_2.I0(m9.i_2.I0(trimmed, '/'), '?'), '#') : parsedHost, '.');
            Object unicodeHost = bareHost;
            if (!m9.i_2.u0(bareHost)) {
                Object converted;
                try {
                    // IDN.toUnicode turns ASCII-encoded labels into Unicode; if it throws, the
                    // host keeps its ASCII form instead of failing.
                    converted = IDN.toUnicode(bareHost);
                } catch (Throwable e) {
                    converted = s1.c_2.m(e);
                }
                if (!(converted instanceof o8.i_2)) {
                    unicodeHost = converted;
                }
                e9.k.d("getOrDefault(...)", unicodeHost);
                String withoutWww = m9.i_2.A0((String) unicodeHost, "www.");
                Locale locale = Locale.US;
                // Locale.US keeps lowercasing independent of the device locale, so the same input
                // always gives the same host.
                return a2.f0_2.o(locale, "US", withoutWww, locale, "toLowerCase(...)");
            }
        }
        return "";
    }

    /**
     * Like fileAttachment, but with a 62-unit preview box that shows a scaled image when one can
     * be loaded.
     */
    public static final void imageAttachment(ChatAttachment attachment, d9.a_2 onRemove, p0.p_2 composer, int changed) {
        composer.Z(-863343605);
        int dirty = changed | (composer.f(attachment) ? 4 : 2) | (composer.h(onRemove) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String typeLabel = attachmentTypeLabel(attachment.kind, composer);
            String copyingText = s1.c_2.X(R.string.attachment_copying_to_workspace, composer);
            String copyFailedText = s1.c_2.X(R.string.attachment_workspace_copy_failed, composer);
            // The painter is requested with size 600 and can be null, which selects the
            // placeholder branch below.
            i1.h_2 preview = loadImagePainter(600, attachment, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 rowShape = ha.d_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), c0.e_2.a(20));
            long rowBackground = AetherColors.current().surfaceHigh;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(rowShape, rowBackground, rectangle), 10);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = g8.m0_2.p(12, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, rowLocalMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompositeKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            b1.q_2 previewBoxModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 62),
                    c0.e_2.a(16)), AetherColors.current().surface, rectangle);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int boxKey = composer.P;
            p0.f1_2 boxLocalMap = composer.m();
            b1.q_2 boxMaterialized = b1.a_2.c(previewBoxModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocalMap, boxLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), boxKey)) {
                p4.e_2.k(boxKey, composer, boxKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, boxMaterialized, composer);
            // The two branches use distinct group keys, so a switch between image and placeholder
            // replaces the content cleanly.
            if (preview != null) {
                composer.X(-190960471);
                // The image fills its box and uses the attachment name as its description.
                t.p0_2.d(preview, attachment.name, androidx.compose.foundation.layout.c_2.c, y1.i_2.a, composer, 24960);
                composer.q(false);
            } else {
                // No preview available: show a placeholder icon
                composer.X(-190701094);
                m0.c1_2.b(a.a_2.r(), null, null, AetherColors.current().onSurfaceVariant, composer, 48, 4);
                composer.q(false);
            }
            composer.q(true);
            // Weight must be positive; it is capped at Float.MAX_VALUE
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnKey = composer.P;
            p0.f1_2 columnLocalMap = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocalMap, columnLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            String name = attachment.name;
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
            m0.c4_2.b(name, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            String statusLine = buildStatusLine(typeLabel, copyingText, copyFailedText, attachment);
            j2.i0 statusStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(statusLine, null, AetherColors.current().onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
            composer.q(true);
            RenderHeaderLabel(qa.b_2.s(), s1.c_2.X(R.string.attachment_remove, composer), false, onRemove, composer, dirty << 6 & 0x1c00);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Tag 2 makes ActionDispatcher rerun imageAttachment instead of fileAttachment.
            scope.d = new ActionDispatcher(attachment, onRemove, changed, 2);
        }
    }

    /**
     * Returns the parsed URI as a string only for http or https with a non-blank host; every other
     * case returns an empty string.
     */
    public static final String normalizeUrl(String input) {
        String trimmed = m9.i_2.M0(input).toString();
        if (!m9.i_2.u0(trimmed)) {
            String withScheme = !m9.i_2.j0(trimmed, "://", false) ? "https://".concat(trimmed) : trimmed;
            Object parsed;
            try {
                parsed = new URI(withScheme);
            } catch (Throwable e) {
                parsed = s1.c_2.m(e);
            }
            // A parse failure is detected with the same o8.i_2 check used in normalizeHost, and
            // leaves uri null.
            boolean failed = parsed instanceof o8.i_2;
            String scheme = null;
            URI uri = (URI) (failed ? null : parsed);
            if (uri != null) {
                String rawScheme = uri.getScheme();
                if (rawScheme != null) {
                    Locale locale = Locale.US;
                    scheme = a2.f0_2.o(locale, "US", rawScheme, locale, "toLowerCase(...)");
                }
                if (scheme == null) {
                    scheme = "";
                }
                // Only web URLs with a non-blank host are accepted
                if (scheme.equals("http") || scheme.equals("https")) {
                    String host = uri.getHost();
                    if (!m9.i_2.u0(host == null ? "" : host)) {
                        String result = uri.toString();
                        e9.k.d("toString(...)", result);
                        return result;
                    }
                }
            }
        }
        return "";
    }

    /*
     * Renders a chat conversation as Compose UI and offers small JSON helpers for the same package.
     * RenderMessageList turns a list of ChatMessage objects into one column. It builds a cached replay
     * timeline from the messages' tool calls, shows the last unmerged text, folds earlier work into a
     * collapsible section when it can, and shows a statistics popup once no message is streaming.
     * RenderMessage picks the user-card or assistant rendering for a single message.
     * RenderHeaderLabel, RenderTitleSubtitle and loadImagePainter are smaller building blocks. Every
     * composable ends by storing a Restart* object in the scope returned by composer.u(), built from
     * the same arguments, so that scope can re-run the call.
     */
    /**
     * Holds only static members; the composables here take the composer and a changed bit word as
     * their last arguments.
     */


    /**
     * Chooses between two layouts. When the timeline has frames, it shows the replay, the last
     * unmerged text and the popup. Otherwise it shows an optional thought label, an optional
     * collapsible work section and the individual messages. Which layout is used depends on the
     * message list alone, through the cached timeline and the text search.
     */
    public static final void RenderMessageList(List messages, boolean toolsExpanded, String highlight,
            boolean highlightEnabled, d9.c_2 onOpenAttachment, d9.c_2 onOpenLink, d9.a_2 onCopy,
            d9.a_2 onRedo, d9.a_2 onDelete, Long durationMs, p0.p_2 composer, int changed) {
        List shownMessages = messages;
        b1.g_2 start = b1.b_2.U;
        e9.k.e("messages", messages);
        e9.k.e("onOpenAttachment", onOpenAttachment);
        e9.k.e("onOpenLink", onOpenLink);
        e9.k.e("onCopy", onCopy);
        e9.k.e("onRedo", onRedo);
        e9.k.e("onDelete", onDelete);
        composer.Z(-778775067);
        // Each argument adds one of two bit values, depending on whether the composer reports it
        // as changed. The combined word is later shifted and masked to forward each bit group to
        // the callee that receives that argument.
        int dirty0 = changed | (composer.h(messages) ? 4 : 2) | (composer.g(toolsExpanded) ? 32 : 16)
                | (composer.f(highlight) ? 256 : 128) | (composer.g(highlightEnabled) ? 2048 : 1024)
                | (composer.h(onOpenLink) ? 131072 : 65536) | (composer.h(onCopy) ? 1048576 : 524288)
                | (composer.h(onRedo) ? 8388608 : 4194304) | (composer.h(onDelete) ? 67108864 : 33554432);
        int dirty = (composer.f(durationMs) ? 536870912 : 268435456) | dirty0;
        p0.j1_2 scope;
        RestartMessageList restart;
        // The body runs unless the dirty word matches the all-unchanged pattern and composer.D()
        // allows skipping; otherwise composer.R() is called at the bottom.
        if ((0x12492493 & dirty) != 306783378 || !composer.D()) {
            // An empty list draws nothing but still registers a restart, tagged 0, so a later
            // non-empty list can recompose this call.
            if (messages.isEmpty()) {
                scope = composer.u();
                if (scope != null) {
                    restart = new RestartMessageList(messages, toolsExpanded, highlight, highlightEnabled,
                            onOpenAttachment, onOpenLink, onCopy, onRedo, onDelete, durationMs, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Last message that carries reasoning info.
            ListIterator backwards = messages.listIterator(messages.size());
            ChatMessage noMessage;
            Object previous;
            do {
                boolean hasPrevious = backwards.hasPrevious();
                noMessage = null;
                if (!hasPrevious) {
                    previous = null;
                    break;
                }
                previous = backwards.previous();
            } while (((ChatMessage) previous).usageStatistics == null);
            // previous is null only when the backward scan ran out, so reasoningInfo stays null
            // unless some message carries it.
            ChatMessage withInfo = (ChatMessage) previous;
            ChatUsageStatistics reasoningInfo;
            if (withInfo != null) {
                reasoningInfo = withInfo.usageStatistics;
            } else {
                reasoningInfo = null;
            }
            // reasoningDuration is read from lastMessage only, never from earlier messages, and is
            // null when that lookup yields null.
            ChatMessage lastMessage = (ChatMessage) p8.m_2.l0(messages);
            Long reasoningDuration;
            if (lastMessage != null) {
                reasoningDuration = lastMessage.thoughtDurationMillis;
            } else {
                reasoningDuration = null;
            }
            int hasThinking;
            // hasThinking becomes 1 as soon as any message has non-null thinking; an empty scan
            // leaves it 0.
            anyThinking: {
                noThinking: {
                    if (!messages.isEmpty()) {
                        Iterator scan = messages.iterator();
                        do {
                            if (!scan.hasNext()) {
                                break noThinking;
                            }
                        } while (((ChatMessage) scan.next()).reasoningTrace == null);
                        hasThinking = 1;
                        break anyThinking;
                    }
                }
                hasThinking = 0;
            }
            int noneStreaming;
            // noneStreaming is 1 only when no message has streaming set; it gates the statistics
            // popup in both layouts.
            someStreaming: {
                allIdle: {
                    if (!messages.isEmpty()) {
                        Iterator scan = messages.iterator();
                        do {
                            if (!scan.hasNext()) {
                                break allIdle;
                            }
                        } while (!((ChatMessage) scan.next()).assistantActionsHidden);
                        noneStreaming = 0;
                        break someStreaming;
                    }
                }
                noneStreaming = 1;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The timeline is rebuilt when the context or the message list changes, or when
            // nothing is cached yet (the p0.l_2.a sentinel). Otherwise the stored
            // AgentModeReplayTimeline is reused across recompositions.
            boolean inputsChanged = composer.f(context) | composer.f(messages);
            Object cached = composer.M();
            if (inputsChanged || cached == p0.l_2.a) {
                // Collects the replay frames of all messages; a message's text becomes the caption of the
                // last frame so far when a later message still adds frames.
                ArrayList frames = new ArrayList<>();
                LinkedHashSet mergedIds = new LinkedHashSet<>();
                Iterator iterator = messages.iterator();
                int firstFrameIndex = -1;
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    ChatMessage message = (ChatMessage) next;
                    List toolCalls = message.toolInvocations;
                    String content = message.text;
                    // Frames are built from the message's toolCalls through buildPreviewList; a
                    // message without preview frames adds nothing.
                    q8.b_2 messageFrames = buildPreviewList(context, toolCalls);
                    if (!messageFrames.isEmpty()) {
                        // firstFrameIndex keeps the index of the first message that produced
                        // frames and stays -1 when none did.
                        if (firstFrameIndex < 0) {
                            firstFrameIndex = index;
                        }
                        kotlin.collections.CollectionsKt.addAll(frames, messageFrames);
                    }
                    caption: {
                        // A caption is attached only when the content passes the m9.i_2.u0 check,
                        // a frame already exists, and some later message also yields frames.
                        // buildPreviewList is re-run for each later message until one does.
                        // Example: A has frames and text "x", B has only text "y", C has frames.
                        // At A the last frame gets caption "x". At B the same frame is replaced
                        // again with caption "y". At C nothing later follows, so C's text is not
                        // merged.
                        if (!m9.i_2.u0(content) && !frames.isEmpty()) {
                            List rest = p8.m_2.a0(messages, nextIndex);
                            if (!rest.isEmpty()) {
                                Iterator restIterator = rest.iterator();
                                do {
                                    if (!restIterator.hasNext()) {
                                        break caption;
                                    }
                                } while (buildPreviewList(context, ((ChatMessage) restIterator.next()).toolInvocations).isEmpty());
                                // The frame is immutable, so it is copied with every field kept
                                // and content put in the caption slot, then written back at the
                                // last position.
                                int lastIndex = ha.d_2.A(frames);
                                AgentModeReplayFrame lastFrame = (AgentModeReplayFrame) p8.m_2.k0(frames);
                                String id = lastFrame.previewPath;
                                int kind = lastFrame.width;
                                int state = lastFrame.height;
                                Integer progress = lastFrame.cursorX;
                                Integer total = lastFrame.cursorY;
                                long timestamp = lastFrame.completedAtUptimeMillis;
                                String toolTitle = lastFrame.toolTitle;
                                frames.set(lastIndex, new AgentModeReplayFrame(id, kind, state, progress, total, content,
                                        timestamp, toolTitle));
                                // Recording the id hides this message's text from the later text
                                // search, so its words show only as a frame caption.
                                mergedIds.add(message.id);
                            }
                        }
                    }
                    index = nextIndex;
                }
                // firstFrameIndex is stored with the frames so the cached value also carries where
                // replay rendering starts.
                AgentModeReplayTimeline built = new AgentModeReplayTimeline(frames, mergedIds, firstFrameIndex);
                composer.h0(built);
                cached = built;
            }
            AgentModeReplayTimeline timeline = (AgentModeReplayTimeline) cached;
            ArrayList frames = timeline.frames;
            LinkedHashSet mergedIds = timeline.interleavedTextMessageIds;
            int firstFrameIndex = timeline.firstFrameMessageIndex;
            // Last message with text of its own that was not merged into a frame.
            ListIterator textSearch = messages.listIterator(messages.size());
            int lastTextIndex;
            while (true) {
                if (!textSearch.hasPrevious()) {
                    lastTextIndex = -1;
                    break;
                }
                ChatMessage candidate = (ChatMessage) textSearch.previous();
                if (!m9.i_2.u0(candidate.text) && !mergedIds.contains(candidate.id)) {
                    // After previous() the iterator's nextIndex() equals the index of the element
                    // just returned, so lastTextIndex is that message's position. It stays -1 when
                    // every message is blank or merged.
                    lastTextIndex = textSearch.nextIndex();
                    break;
                }
            }
            boolean empty = frames.isEmpty();
            b1.n_2 modifier = b1.n_2.a;
            // This layout draws no message by itself: only the replay, the one text message found
            // above and, when idle, the popup. It then returns with restart tag 1.
            if (!empty) {
                composer.X(926657986);
                b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                x.b_2 topArrangement = x.j_2.a;
                x.t_2 column = x.s_2.a(new x.g_2(10), start, composer, 6);
                int hash = composer.P;
                p0.f1_2 locals = composer.m();
                b1.q_2 materialized = b1.a_2.c(fillWidth, composer);
                a2.l_2.a.getClass();
                a2.j_2 factory = a2.k.b;
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(a2.k.f, column, composer);
                p0.d_2.U(a2.k.e, locals, composer);
                a2.i_2 setHash = a2.k.g;
                if (composer.O || !e9.k.a(composer.M(), hash)) {
                    p4.e_2.k(hash, composer, hash, setHash);
                }
                p0.d_2.U(a2.k.d, materialized, composer);
                // The replay key uses the turnId of the message from p8.m_2.d0, falling back to
                // that message's id when turnId is null, so each turn gets its own key.
                String turnId = ((ChatMessage) p8.m_2.d0(messages)).responseGroupId;
                ReplayContent(frames, a2.f0_2.x("agent-mode-replay-", turnId == null ? ((ChatMessage) p8.m_2.d0(messages)).id : turnId),
                        highlight, highlightEnabled, onOpenLink, composer, dirty & 0x1f80 | dirty >> 3 & 0xe000);
                // A negative lastTextIndex becomes null, so no MessageText is drawn; noMessage is
                // always null here.
                Number textIndex = lastTextIndex;
                if (lastTextIndex < 0) {
                    textIndex = null;
                }
                ChatMessage textMessage = textIndex != null ? (ChatMessage) messages.get(textIndex.intValue()) : noMessage;
                if (textMessage == null) {
                    composer.X(-1065115774);
                    composer.q(false);
                } else {
                    composer.X(-1065115773);
                    ColumnLayoutKt.MessageText(textMessage.text, null, 0L, highlight, highlightEnabled, onOpenLink, null,
                            composer, dirty << 3 & 0xfc00 | dirty & 0x70000, 70);
                    composer.q(false);
                }
                // The popup receives reasoningInfo from the last message that has it, not
                // necessarily from the last message.
                if (noneStreaming != 0) {
                    composer.X(-1064765318);
                    int shifted = dirty >> 9;
                    renderStatisticsPopup(reasoningInfo, durationMs, toolsExpanded, onCopy, onRedo, onDelete, composer,
                            dirty >> 24 & 0x70 | dirty << 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
                    composer.q(false);
                } else {
                    composer.X(-1064416475);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new RestartMessageList(messages, toolsExpanded, highlight, highlightEnabled,
                            onOpenAttachment, onOpenLink, onCopy, onRedo, onDelete, durationMs, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(927975517);
            composer.q(false);
            // Messages before the last text message are folded into a collapsible work section.
            int collapseWork;
            // An index of 0 means the text message is already first, so nothing lies before it to
            // fold and the plain layout is used.
            if (lastTextIndex > 0) {
                collapseWork = 1;
            } else {
                collapseWork = 0;
            }
            kotlin.collections.EmptyList noMessages = kotlin.collections.EmptyList.INSTANCE;
            List before;
            if (collapseWork != 0) {
                // before holds the messages ahead of lastTextIndex and feeds the work section and
                // its duration. When nothing is folded it is the shared kotlin.collections.EmptyList.INSTANCE value.
                before = p8.m_2.t0(messages, lastTextIndex);
            } else {
                before = noMessages;
            }
            if (collapseWork != 0) {
                // shownMessages keeps the messages from lastTextIndex on; the final loop renders
                // only these when folding.
                shownMessages = p8.m_2.a0(messages, lastTextIndex);
            }
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            x.b_2 topArrangement = x.j_2.a;
            x.t_2 column = x.s_2.a(new x.g_2(10), start, composer, 6);
            int hash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 materialized = b1.a_2.c(fillWidth, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, column, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hash)) {
                p4.e_2.k(hash, composer, hash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // The "thought for" label appears only without folding and without any thinking text,
            // and only when reasoningDuration is set.
            if (collapseWork == 0 && hasThinking == 0) {
                composer.X(-1289098782);
                if (reasoningDuration == null) {
                    composer.X(-1307356577);
                    composer.q(false);
                } else {
                    composer.X(-1307356576);
                    String label = s1.c_2.Y(R.string.chat_thought_for_duration,
                            new Object[]{formatDuration(reasoningDuration.longValue())}, composer);
                    j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(label, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 65530);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.X(-1307092301);
                composer.q(false);
            }
            int replayStart;
            if (collapseWork != 0) {
                composer.X(-1306992698);
                long workDuration;
                if (reasoningDuration != null) {
                    workDuration = reasoningDuration;
                } else {
                    // Without a stored reasoning duration, the work time is computed by
                    // elapsedMillis from the folded messages and the timestamp of the text message
                    // that ends them. Example: if the text message is at index 3, the messages at
                    // 0 to 2 are measured against message 3's timestamp.
                    workDuration = elapsedMillis(before, ((ChatMessage) messages.get(lastTextIndex)).createdAtMillis);
                }
                String title = formatWorkingDuration(workDuration, composer);
                String turnId = ((ChatMessage) p8.m_2.d0(messages)).responseGroupId;
                // The section key is "assistant-work-" plus the turn id or fallback id. The folded
                // content receives the full message list, the before list, the timeline and
                // replayStart to draw inside the section.
                CollapsibleSection(title, a2.f0_2.x("assistant-work-", turnId == null ? ((ChatMessage) p8.m_2.d0(messages)).id : turnId), null,
                        x0.f_2.b(1602576687, new ReplayListContent(frames, messages, highlight, highlightEnabled,
                                onOpenLink, before, replayStart = firstFrameIndex, mergedIds, onOpenAttachment), composer),
                        composer, 24576);
                composer.q(false);
            } else {
                replayStart = firstFrameIndex;
                composer.X(-1305258093);
                composer.q(false);
            }
            // Messages ahead of replayStart render on their own with empty frame and merged sets,
            // so none of them is hidden as merged.
            if (collapseWork == 0 && !frames.isEmpty() && replayStart > 0) {
                composer.X(-1305126126);
                for (ChatMessage message : (List<ChatMessage>) p8.m_2.t0(messages, replayStart)) {
                    int shifted = dirty << 3;
                    renderAgentMessages(message, noMessages, kotlin.collections.EmptySet.INSTANCE, highlight, highlightEnabled, onOpenAttachment,
                            onOpenLink, composer, shifted & 0x1c00 | 0x1b0 | shifted & 0xe000 | 0x30000 | shifted & 0x380000);
                }
                composer.q(false);
            } else {
                composer.X(-1304602381);
                composer.q(false);
            }
            if (collapseWork == 0 && !frames.isEmpty()) {
                composer.X(-1304509629);
                String turnId = ((ChatMessage) p8.m_2.d0(messages)).responseGroupId;
                ReplayContent(frames, a2.f0_2.x("agent-mode-replay-", turnId == null ? ((ChatMessage) p8.m_2.d0(messages)).id : turnId),
                        highlight, highlightEnabled, onOpenLink, composer, dirty & 0x1f80 | dirty >> 3 & 0xe000);
                composer.q(false);
            } else {
                composer.X(-1304155981);
                composer.q(false);
            }
            composer.X(-1288994207);
            Iterator iterator = messages.iterator();
            int index = 0;
            // Without folding every message is drawn; with folding only those in shownMessages,
            // matched through List.contains. Messages before replayStart are skipped only when
            // frames exist.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                ChatMessage message = (ChatMessage) next;
                if ((collapseWork == 0 || shownMessages.contains(message)) && (frames.isEmpty() || index >= replayStart)) {
                    renderAgentMessages(message, frames, mergedIds, highlight, highlightEnabled, onOpenAttachment,
                            onOpenLink, composer, dirty << 3 & 0x3ffc00);
                }
                index = nextIndex;
            }
            composer.q(false);
            // The popup follows the messages, so it sits below the last rendered message once no
            // message streams.
            if (noneStreaming != 0) {
                composer.X(-1303354228);
                int shifted = dirty >> 9;
                renderStatisticsPopup(reasoningInfo, durationMs, toolsExpanded, onCopy, onRedo, onDelete, composer,
                        dirty >> 24 & 0x70 | dirty << 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
                composer.q(false);
            } else {
                composer.X(-1303039981);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        // Reached after the folded or plain layout and after a skipped body; both register restart
        // tag 2 with the original changed word.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new RestartMessageList(messages, toolsExpanded, highlight, highlightEnabled, onOpenAttachment,
                onOpenLink, onCopy, onRedo, onDelete, durationMs, changed, 2);
        scope.d = restart;
    }

    /**
     * Reads key with JSONObject.optString and falls back to fallbackKey when the first value fails
     * the m9.i_2.u0 check. Example: with key "name" and fallbackKey "title" on {"title":"X"}, the
     * fallback "X" is returned whenever u0 holds for the name value.
     */
    public static final String pickJsonString(String key, String fallbackKey, JSONObject json) {
        String fallback = null;
        String value;
        if (json != null) {
            value = json.optString(key);
        } else {
            value = null;
        }
        // Only a null json leaves value null; the check turns it into an empty string before the
        // m9.i_2.u0 test.
        if (value == null) {
            value = "";
        }
        // When json is null the fallback is never read, so the result is an empty string.
        if (m9.i_2.u0(value)) {
            if (json != null) {
                fallback = json.optString(fallbackKey);
            }
            if (fallback == null) {
                return "";
            }
            return fallback;
        }
        return value;
    }

    /**
     * Routes one message by role. User messages go to showEntryCard with edit, copy, retry and
     * branch callbacks, while onRedo, onDelete and durationMs are not passed there. All other
     * roles go to renderMessage.
     */
    public static final void RenderMessage(ChatMessage message, boolean toolsExpanded, String highlight,
            boolean highlightEnabled, d9.c_2 onOpenAttachment, d9.c_2 onOpenLink, d9.a_2 onEdit, d9.a_2 onDelete,
            d9.a_2 onCopy, d9.a_2 onRedo, d9.a_2 onRetry, d9.c_2 onSwitchBranch, Long durationMs,
            p0.p_2 composer, int changed) {
        e9.k.e("onOpenAttachment", onOpenAttachment);
        e9.k.e("onOpenLink", onOpenLink);
        e9.k.e("onEdit", onEdit);
        e9.k.e("onDelete", onDelete);
        e9.k.e("onCopy", onCopy);
        e9.k.e("onRedo", onRedo);
        e9.k.e("onRetry", onRetry);
        e9.k.e("onSwitchBranch", onSwitchBranch);
        composer.Z(2003071945);
        int dirty0 = changed | (composer.h(message) ? 4 : 2) | (composer.g(toolsExpanded) ? 32 : 16);
        int dirty = dirty0 | (composer.f(highlight) ? 256 : 128) | (composer.g(highlightEnabled) ? 2048 : 1024)
                | (composer.h(onOpenLink) ? 131072 : 65536) | (composer.h(onEdit) ? 1048576 : 524288)
                | (composer.h(onDelete) ? 8388608 : 4194304) | (composer.h(onCopy) ? 67108864 : 33554432)
                | (composer.h(onRedo) ? 536870912 : 268435456);
        // The arguments after the tenth tracked one need a second bit word, dirty1, passed on
        // separately to renderMessage.
        int dirty1 = (composer.h(onRetry) ? 4 : 2) | (composer.h(onSwitchBranch) ? 32 : 16)
                | (composer.f(durationMs) ? 256 : 128);
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
        } else if (message.author == MessageSender.User) {
            composer.X(-758805064);
            int shifted = dirty1 << 12;
            showEntryCard(message, onOpenAttachment, onEdit, onCopy, onRetry, onSwitchBranch, composer,
                    dirty & 0xe | 0x30 | dirty >> 12 & 0x380 | dirty >> 15 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
            composer.q(false);
        } else {
            composer.X(-758536046);
            // finished is the opposite of streaming, so a message still streaming is drawn as
            // unfinished.
            boolean finished = !message.assistantActionsHidden;
            int up = dirty << 3;
            int down = dirty >> 3;
            renderMessage(message, toolsExpanded, finished, highlight, highlightEnabled, onOpenAttachment, onOpenLink,
                    onCopy, onRedo, onDelete, durationMs, composer,
                    dirty & 0x7e | up & 0x1c00 | up & 0xe000 | 0x30000 | up & 0x380000 | 0x1c00000 & down
                    | down & 0xe000000 | 0x70000000 & dirty << 6, dirty1 >> 6 & 0xe);
            composer.q(false);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartMessage(message, toolsExpanded, highlight, highlightEnabled, onOpenAttachment,
                    onOpenLink, onEdit, onDelete, onCopy, onRedo, onRetry, onSwitchBranch, durationMs, changed);
        }
    }

    /**
     * Returns the value of the first key that is present and not JSON null, or null when none
     * qualifies. Example: keys ("progress", "current") on {"progress":null,"current":3} skip
     * progress and return 3.
     */
    public static final Integer optFirstInt(JSONObject json, String... keys) {
        int length = keys.length;
        int index = 0;
        String key;
        while (true) {
            if (index >= length) {
                key = null;
                break;
            }
            key = keys[index];
            if (json.has(key) && !json.isNull(key)) {
                break;
            }
            index++;
        }
        if (key != null) {
            // optInt is used after the presence check, so a present but non-numeric value gives
            // optInt's default rather than moving on to the next key.
            return json.optInt(key);
        }
        return null;
    }

    /**
     * Draws a 28-unit clickable box with the surface colour at 0.72 alpha, holding a 16-unit icon
     * tinted textPrimary.
     */
    public static final void RenderHeaderLabel(o1.f_2 icon, String contentDescription, boolean enabled,
            d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(312561748);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // The composer is asked about an argument only when the caller's changed word has no bits
        // for it; the bits for enabled are always set to a fixed value.
        int dirty = ((changed & 0x30) == 0 ? dirty0 | (composer.f(contentDescription) ? 32 : 16) : dirty0) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            float size = 28;
            b1.n_2 modifier = b1.n_2.a;
            b1.q_2 button = androidx.compose.foundation.a_2.f(6,
                    androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifier, size),
                    c0.e_2.a), i1.x_2.b(0.72F, AetherColors.current().surface), i1.s_2.a), onClick, null, true);
            y1.c0_2 box = x.p_2.e(b1.b_2.M, false);
            int hash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 materialized = b1.a_2.c(button, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, box, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hash)) {
                p4.e_2.k(hash, composer, hash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            long tint = AetherColors.current().textPrimary;
            m0.c1_2.b(icon, contentDescription, androidx.compose.foundation.layout.c_2.k(modifier, 16), tint, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.q(true);
            enabled = true;
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartHeaderLabel(icon, contentDescription, enabled, onClick, changed);
        }
    }

    /**
     * Returns null for text that passes the m9.i_2.u0 check, and otherwise tries to build a
     * JSONObject.
     */
    public static final JSONObject parseJsonObject(String text) {
        boolean blank = text == null || m9.i_2.u0(text);
        Object none = null;
        if (blank) {
            return null;
        }
        Object result;
        // Any Throwable from the constructor is caught and handed to s1.c_2.m, so parse errors
        // never propagate from here.
        try {
            result = new JSONObject(text);
        } catch (Throwable e) {
            result = s1.c_2.m(e);
        }
        // A result that is an o8.i_2 becomes null; anything else is cast to JSONObject and
        // returned.
        return (JSONObject) (!(result instanceof o8.i_2) ? result : none);
    }

    /**
     * Lays out a full-width row with title in textPrimary and subtitle in textSecondary, both
     * styled from the composer's typography.
     */
    public static final void RenderTitleSubtitle(String title, String subtitle, p0.p_2 composer, int changed) {
        composer.Z(350833171);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            x.q0_2 row = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
            int hash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 materialized = b1.a_2.c(fillWidth, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, row, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hash)) {
                p4.e_2.k(hash, composer, hash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typography)).l;
            m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty & 0xe, 0, 65530);
            // The subtitle style copies typography field k_2 and overrides one property with
            // o2.k.L; the other arguments keep their defaults.
            j2.i0 subtitleStyle = j2.i0.a(((m0.f4_2) composer.k(typography)).k_2, 0L, 0L, o2.k.L, null, 0L, 0L, null,
                    null, 16777211);
            m0.c4_2.b(subtitle, null, AetherColors.current().textSecondary, 0L, null, 0L, new u2.g_2(6), 0L, 0, false,
                    0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 0, 65018);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartTextPair(changed, 0, title, subtitle);
        }
    }

    /**
     * Returns the current value of a state that p0.d_2.M produces for this attachment and size.
     */
    public static final i1.h_2 loadImagePainter(int size, ChatAttachment attachment, p0.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Integer boxedSize = size;
        // The SessionCleanupCoroutine producer is recreated only when the attachment or context
        // changes. size is not part of this check but goes to p0.d_2.M together with the
        // attachment.
        boolean invalid = composer.f(attachment) | composer.h(context);
        Object cached = composer.M();
        if (invalid || cached == p0.l_2.a) {
            cached = new SessionCleanupCoroutine(attachment, size, context, null);
            composer.h0(cached);
        }
        // The state value is read on every call and cast to i1.h_2, so callers get whatever the
        // producer has set so far, which may be null.
        return (i1.h_2) p0.d_2.M(null, attachment, boxedSize, (d9.e_2) cached, composer, 390).getValue();
    }

    // Plain composables the display pieces call: they show the data they are given and hand the callbacks on.

    /** A timeline step's badge: its icon (none for a plain step); isLast only affects the connector, which draws nothing here. */
    public static final void renderIconBadge(o1.f_2 icon, boolean isLast, p0.p_2 composer, int changed, int defaults) {
        if (icon != null) {
            IconComposable.icon(icon, null, n_2.a, AetherColors.current().secondaryText, composer, 0, 0);
        }
    }

    /** An arrow button of the branch pager; disabled at either end. */
    public static final void PagerArrowButton(boolean enabled, o1.f_2 icon, d9.a_2 onClick, p0.p_2 composer, int changed) {
        m0.k1_2.f(onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    IconComposable.icon(icon, null, n_2.a, AetherColors.current().textPrimary, (p0.p_2) c, 0, 0);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    /** The replay's step button: Back for the previous step, Next for the next one. */
    public static final void ReplayNavigationButton(boolean enabled, boolean previous, d9.a_2 onClick, p0.p_2 composer, int changed) {
        String label = s1.c_2.X(previous ? R.string.common_back : R.string.common_next, composer);
        m0.k1_2.f(onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    SettingsViews.text(label, AetherColors.current().textPrimary, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    /** The pointer drawn over a replay frame at the modifier's offset (drawing does nothing). */
    public static final void ReplayCursor(b1.q_2 modifier, p0.p_2 composer, int changed) {
        showMousePointer(modifier, composer, 0);
    }

    /** The caption bubble of a replay step: the caption as markdown, with the replay's label, enabled flag and link callback. */
    public static final void ReplayBubble(String caption, String statusMessage, boolean expanded, d9.c_2 onClose, b1.q_2 modifier,
            p0.p_2 composer, int changed) {
        ColumnLayoutKt.renderText(caption, modifier, 0L, statusMessage, expanded, onClose, null, composer, 0, 0);
    }

    /** The replay step's header: the step's tool title. */
    public static final void ReplayStepHeader(AgentModeReplayFrame step, p0.p_2 composer, int changed) {
        SettingsViews.text(step.toolTitle, AetherColors.current().textPrimary, composer);
    }

    /** One replay frame: its tool title and overlay text. */
    public static final void AgentModeReplayFrameCard(AgentModeReplayFrame frame, p0.p_2 composer, int changed) {
        SettingsViews.titleAndText(frame.toolTitle, frame.overlayText, composer);
    }

    /** A reasoning trace: its latest status and its raw text. */
    public static final void ReasoningTraceCard(ReasoningTrace trace, p0.p_2 composer, int changed) {
        SettingsViews.titleAndText(trace.latestStatusText, trace.rawText, composer);
    }

    /** A tool call: the row chat.ChatComposables draws for it. */
    public static final void renderToolInvocation(ChatToolInvocation invocation, float padding, p0.p_2 composer, int changed) {
        chat.ChatComposables.renderToolInvocation(invocation, padding, (p0.Composer) composer, changed);
    }
}
