/*
 * Renders an agent's tool calls and reasoning traces in the chat as Compose UI. Each tool
 * invocation becomes a row with an icon badge beside a title and, for the two web tools, a source
 * link derived from the call's JSON arguments and output. A reasoning trace is shown either as a
 * padded column of its content or as a clickable header that summarizes it and opens a sheet with
 * the full trace. While a trace is still running, its header text is typed out by an animator.
 * Every function caches its derived values (parsed JSON, titles, source metadata, state holders)
 * in the composer and recomputes them only when the inputs they are keyed on change. Each function
 * also registers a restart action that holds its own arguments so it can be re-run alone.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AgentDisplayUiKt {
    public static final float spacingSmall;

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
                        l9.f_2 resultSequence = l9.k.d0(p8.m_2.W(g9.a_2.g0(0, results.length())),
                                new b2.q_2(1, results, JSONArray.class, "optJSONObject",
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
                    if ((m9.p_2.f0(favicon, "http://", false) || m9.p_2.f0(favicon, "https://", false))
                            && !m9.p_2.Y(favicon, ".svg", true)) {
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
                m0.c4_2.b(title, null, AetherColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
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
            if (trace.steps.isEmpty() && trace.toolCalls.isEmpty() && trace.finishedAt == null) {
                composer.X(-1454852439);
                reasoningSection(trace.text, composer, 0);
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
        Long finishedAt = trace.finishedAt;
        List steps = trace.steps;
        String summary = trace.summary;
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
                    } while (m9.i_2.u0(step.summary) && m9.i_2.u0(step.text));
                    ReasoningSummaryChunk lastStep = (ReasoningSummaryChunk) found;
                    String lastText;
                    if (lastStep != null) {
                        lastText = lastStep.summary;
                        if (m9.i_2.u0(lastText)) {
                            lastText = lastStep.text;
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
                long startedAt = trace.startedAt;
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
                int toolCount = trace.toolCalls.size();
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
                m0.c4_2.b(header, null, AetherColors.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else if (!m9.i_2.u0(header)) {
                composer.X(-1204352666);
                EditableText(header, AetherColors.colors().textSecondary, composer, 0);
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
                m0.f2_2.a((d9.a_2) dismissAction, null, null, 0.0F, null, AetherColors.colors().sheetBackground, AetherColors.colors().textPrimary, 0.0F, 0L,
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
}
