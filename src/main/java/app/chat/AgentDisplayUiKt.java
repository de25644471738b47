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

import com.baimoqilin.aether.R;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.theme.AetherColors;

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
         o1.f_2 icon = AppIcons.chartNoAxesColumn();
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
         if (statistics != null && (tokensPerSecond = statistics.tokensPerSecond()) != null) {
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
            Number firstTokenMillis = statistics.timeToFirstTokenMillis();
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
   }
}
