/*
 * Provides the bodies for four composable content lambdas that share one three-argument callback,
 * and the branch value chosen at construction selects which body runs. Branch 0 sizes and draws an
 * image in a box. Branch 1 builds and shows a Mermaid diagram document. Branch 2 renders the
 * Alpine setup status page. Branch 3, and any other value, lists providers in a dropdown menu. The
 * four untyped capture fields are cast differently by each branch. In every branch p1 is a scope
 * or modifier, p2 is the composer and p3 is an integer of change flags, and every branch returns
 * the same unit object.
 */
package app.chat;

import android.graphics.Bitmap;

import app.agent.ProviderType;
import app.agent.TextHelpers;
import app.alpine.AvailabilityResult;
import app.runtime.RuntimeState;
import app.theme.AetherColors;

import com.baimoqilin.aether.R;

import java.util.List;

/**
 * Each instance runs only the branch fixed when it was built, so the creator must fill the capture
 * fields in the order and with the types that branch's casts expect.
 */
public final class ComposeLambda implements d9.f_2 {
  public final Object capture1;
  public final Object capture2;
  public final Object capture3;
  public final Object capture4;
  public final int branch;

    /**
     * General constructor for branches 0, 1 and 2. For example, branch 2 expects the availability
     * result first, then the continue, refresh and initialize callbacks.
     */
    public ComposeLambda(Object capture1, Object capture2, Object capture3, Object capture4, int branch) {
        this.branch = branch;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    // Dropdown menu item list.
    public ComposeLambda(List items, String current, d9.c_2 onSelect, p0.v0_2 expanded) {
        // Stores onSelect in capture2 and current in capture3, which is the order the default case
        // casts them in. Since there is no case 3, branch 3 lands in the default case.
        this.branch = 3;
        this.capture1 = items;
        this.capture3 = current;
        this.capture2 = onSelect;
        this.capture4 = expanded;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        final int selector = branch;
        // Read once for the whole call: the base modifier, the empty marker that values from
        // composer.M() are compared against, and the unit object every branch returns.
        final b1.n_2 modifier = b1.n_2.a;
        final p0.p0_2 empty = p0.l_2.a;
        final o8.o_2 unit = o8.o_2.a;
        switch (selector) {
          default: {
            Iterable items = (List) capture1;
            String current = (String) capture3;
            d9.c_2 onSelect = (d9.c_2) capture2;
            p0.v0_2 expanded = (p0.v0_2) capture4;
            x.u_2 menuScope = (x.u_2) p1;
            p0.p_2 composer = (p0.p_2) p2;
            int dirty = (Integer) p3;
            e9.k.e("$this$DropdownMenu", menuScope);
            // When the flags masked by 0x11 equal 16 and composer.D() is true, only composer.R()
            // runs and no menu items are emitted.
            if ((dirty & 0x11) == 16 && composer.D()) {
              composer.R();
            } else {
              for (ProviderType option : (Iterable<ProviderType>) items) {
                // The selected icon goes only to providers whose display name equals current, so
                // no item gets it when nothing matches.
                x0.a_2 leadingIcon = option.displayName.equals(current) ? ComposeHelpers.selectedIcon : null;
                x0.a_2 content = x0.f_2.b(-796531031, new ContentSection(option), composer);
                // The click action is built again only when either check flags a change in
                // onSelect or the provider's ordinal, or when composer.M() returns the empty
                // marker. Otherwise the value composer.M() returned is reused for this item.
                boolean invalid = composer.f(onSelect) | composer.d(option.ordinal());
                Object onClick = composer.M();
                if (invalid || onClick == empty) {
                  onClick = new StateUpdateAction(onSelect, option, expanded, 3);
                  composer.h0(onClick);
                }
                m0.q_2.b(content, (d9.a_2) onClick, null, leadingIcon, false, null, null, composer, 6);
              }
            }
            return unit;
          }
          // Alpine setup page: the status colour, label and pair of action buttons are all chosen
          // from the ordinal of result.status, and a message line is shown between the status row
          // and the buttons.
          case 2: {
            AvailabilityResult result = (AvailabilityResult) capture1;
            d9.a_2 onContinue = (d9.a_2) capture2;
            d9.a_2 onRefresh = (d9.a_2) capture3;
            d9.a_2 onInitialize = (d9.a_2) capture4;
            x.u_2 columnScope = (x.u_2) p1;
            p0.p_2 composer = (p0.p_2) p2;
            int dirty = (Integer) p3;
            e9.k.e("$this$ConversationStepPage", columnScope);
            if ((dirty & 0x11) == 16 && composer.D()) {
              composer.R();
            } else {
              b1.q_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
              x.b_2 arrangement = x.j_2.a;
              x.t_2 measurePolicy = x.s_2.a(new x.g_2(18), b1.b_2.U, composer, 6);
              int compositeKey = composer.P;
              p0.f1_2 locals = composer.m();
              b1.q_2 materialized = b1.a_2.c(columnModifier, composer);
              a2.l_2.a.getClass();
              a2.j_2 nodeFactory = a2.k.b;
              composer.b0();
              if (composer.O) {
                composer.l(nodeFactory);
              } else {
                composer.k0();
              }
              p0.d_2.U(a2.k.f, measurePolicy, composer);
              p0.d_2.U(a2.k.e, locals, composer);
              a2.i_2 setCompositeKey = a2.k.g;
              // The composite key is applied again only when composer.O is true or the value from
              // composer.M() differs from compositeKey.
              if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
              }
              p0.d_2.U(a2.k.d, materialized, composer);
              o1.f_2 icon = y4.t_2.A();
              RuntimeState status = result.status;
              int ordinal = status.ordinal();
              // Ordinal 0 gets the success colour, ordinals 5, 6 and 8 get the error colour, and
              // every other ordinal gets the warning colour. For example, ordinal 3 shows in
              // warning colour beside the not-ready label.
              long statusColor = ordinal != 0
                      ? ordinal != 8 && ordinal != 5 && ordinal != 6 ? AetherColors.current().warning : AetherColors.current().error
                      : AetherColors.current().success;
              int groupKey;
              int labelRes;
              // Ordinals 1 and 2 share the not-installed label, and ordinals 3, 4 and 7 share the
              // not-ready label. Any ordinal above 8 reaches the default case and throws what
              // TextHelpers.unmatchedBranch returns, so a RuntimeState constant past ordinal 8
              // fails here.
              switch (status.ordinal()) {
                case 0:
                  groupKey = 562280733;
                  labelRes = R.string.onboarding_alpine_status_ready;
                  break;
                case 1:
                case 2:
                  groupKey = 562284933;
                  labelRes = R.string.onboarding_alpine_status_not_installed;
                  break;
                case 3:
                case 4:
                case 7:
                  groupKey = 562300545;
                  labelRes = R.string.onboarding_alpine_status_not_ready;
                  break;
                case 5:
                  groupKey = 562288263;
                  labelRes = R.string.onboarding_alpine_status_unsupported_abi;
                  break;
                case 6:
                  groupKey = 562291622;
                  labelRes = R.string.onboarding_alpine_status_missing_assets;
                  break;
                case 8:
                  groupKey = 562294718;
                  labelRes = R.string.onboarding_alpine_status_failed;
                  break;
                default:
                  throw TextHelpers.unmatchedBranch(composer, 562279591, false);
              }
              ConversationStepComposables.StatusRow(icon, statusColor, "Alpine", TextHelpers.groupedString(composer, groupKey, labelRes, composer, false), composer, 384);
              // The message is drawn only when m9.i_2.u0 returns false for it. Both sides open a
              // group with composer.X and close it with composer.q(false), so the call sequence
              // stays balanced whichever side runs.
              if (!m9.i_2.u0(result.message)) {
                composer.X(-1057831720);
                String detail = result.message;
                j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                m0.c4_2.b(detail, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                        65530);
                composer.q(false);
              } else {
                composer.X(-1057644852);
                composer.q(false);
              }
              // The buttons follow the same split as the colours. Ordinal 0 offers Continue then
              // Refresh. Ordinals 5, 6 and 8 offer Refresh then Skip. Every other ordinal offers
              // Initialize then Skip, and Skip always calls onContinue.
              int actionOrdinal = status.ordinal();
              if (actionOrdinal != 0) {
                if (actionOrdinal != 8 && actionOrdinal != 5 && actionOrdinal != 6) {
                  composer.X(2044118318);
                  ConversationStepComposables.ActionRow(0, onInitialize, onContinue, s1.c_2.X(R.string.settings_initialize, composer),
                          s1.c_2.X(R.string.common_skip, composer), composer);
                  composer.q(false);
                } else {
                  composer.X(2044108774);
                  ConversationStepComposables.ActionRow(0, onRefresh, onContinue, s1.c_2.X(R.string.common_refresh, composer),
                          s1.c_2.X(R.string.common_skip, composer), composer);
                  composer.q(false);
                }
              } else {
                composer.X(2044095306);
                ConversationStepComposables.ActionRow(0, onContinue, onRefresh, s1.c_2.X(R.string.common_continue, composer),
                        s1.c_2.X(R.string.common_refresh, composer), composer);
                composer.q(false);
              }
              composer.q(true);
            }
            return unit;
          }
          // Mermaid diagram body: p1 is a width modifier, and the document string passed to
          // EmbeddedContent.ContentView comes from EmbeddedContent.buildDocument.
          case 1: {
            MermaidSpec block = (MermaidSpec) capture1;
            MarkdownMediaLayout options = block.layout;
            MarkdownSourceText source = block.code;
            p0.v0_2 state = (p0.v0_2) capture2;
            String code = (String) capture3;
            String diagramType = (String) capture4;
            b1.q_2 widthModifier = (b1.q_2) p1;
            p0.p_2 composer = (p0.p_2) p2;
            int dirty = (Integer) p3;
            e9.k.e("widthModifier", widthModifier);
            // This flag check differs from the fixed-receiver checks: when the bits under mask 6
            // are zero, it first adds 4 or 2 according to composer.f(widthModifier), and it skips
            // the body only when the result masked by 0x13 equals 18.
            if ((((dirty & 6) == 0 ? dirty | (composer.f(widthModifier) ? 4 : 2) : dirty) & 0x13) == 18 && composer.D()) {
              composer.R();
            } else {
              // The document is built again only when a check flags source.text or options, or
              // when composer.M() returns the empty marker. Otherwise the earlier string is reused
              // across calls.
              boolean invalid = composer.f(source.text) | composer.f(options);
              Object cached = composer.M();
              if (invalid || cached == empty) {
                cached = EmbeddedContent.buildDocument(source.text, options, code, diagramType);
                composer.h0(cached);
              }
              String document = (String) cached;
              b1.q_2 contentModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(widthModifier, c0.e_2.a(18)), AetherColors.current().surface,
                      i1.s_2.a);
              boolean stateChanged = composer.f(state);
              Object onClick = composer.M();
              // The click action wraps the diagram state and is built again only when the state
              // check flags a change or the empty marker comes back.
              if (stateChanged || onClick == empty) {
                onClick = new StateAction(state, 21);
                composer.h0(onClick);
              }
              EmbeddedContent.ContentView(document, options, 220, 640, contentModifier, 0L, (d9.a_2) onClick, null, composer, 3456, 160);
            }
            return unit;
          }
          // Image body inside a box whose scope arrives as p1. It picks a display height from the
          // layout options and the bitmap's aspect ratio, then decides whether the image scrolls
          // inside that height.
          case 0: {
            MarkdownMediaLayout options = (MarkdownMediaLayout) capture1;
            i1.h_2 image = (i1.h_2) capture2;
            String description = (String) capture3;
            y1.g0_2 contentScale = (y1.g0_2) capture4;
            x.r_2 boxScope = (x.r_2) p1;
            p0.p_2 composer = (p0.p_2) p2;
            int dirty = (Integer) p3;
            e9.k.e("$this$BoxWithConstraints", boxScope);
            if ((((dirty & 6) == 0 ? dirty | (composer.f(boxScope) ? 4 : 2) : dirty) & 0x13) == 18 && composer.D()) {
              composer.R();
            } else {
              Integer maxHeight = options.maxHeightDp;
              boolean fullHeight = options.showAll;
              // When maxHeightDp is null, the cap defaults to 420.
              float maxHeightDp = maxHeight != null ? maxHeight.intValue() : 420;
              Integer height = options.heightDp;
              v2.e_2 fixedHeight;
              // heightDp takes effect only when showAll is false, because the showAll path below
              // never reads fixedHeight.
              if (height != null) {
                float heightValue = height.intValue();
                fixedHeight = new v2.e_2(heightValue);
              } else {
                fixedHeight = null;
              }
              // Height the bitmap takes at the available width, keeping its aspect ratio.
              Bitmap bitmap;
              float intrinsicHeightDp;
              // A bitmap with zero width or height falls back to the cap, and testing the width
              // first also keeps the division off a zero width. For example, an 800 by 400 bitmap
              // with maxWidth 360 gives 400 / 800 * 360 = 180.
              if (image.a.getWidth() > 0 && (bitmap = image.a).getHeight() > 0) {
                float maxWidth = boxScope.a();
                intrinsicHeightDp = (float) bitmap.getHeight() / bitmap.getWidth() * maxWidth;
              } else {
                intrinsicHeightDp = maxHeightDp;
              }
              float effectiveHeightDp;
              // With showAll, the full intrinsic height is kept and raised to at least 1. A set
              // heightDp is used as it is, with no cap or floor. Otherwise the intrinsic height is
              // cut to the cap and raised to at least 1, so intrinsic 900 with the default cap
              // gives 420 and intrinsic 0.5 gives 1.
              if (fullHeight) {
                v2.e_2 intrinsic = new v2.e_2(intrinsicHeightDp);
                v2.e_2 minimum = new v2.e_2(1);
                effectiveHeightDp = (intrinsic.compareTo(minimum) < 0 ? minimum : intrinsic).I;
              } else if (fixedHeight != null) {
                effectiveHeightDp = fixedHeight.I;
              } else {
                v2.e_2 intrinsic = new v2.e_2(intrinsicHeightDp);
                v2.e_2 limit = new v2.e_2(maxHeightDp);
                if (intrinsic.compareTo(limit) > 0) {
                  intrinsic = limit;
                }
                v2.e_2 minimum = new v2.e_2(1);
                effectiveHeightDp = (intrinsic.compareTo(minimum) < 0 ? minimum : intrinsic).I;
              }
              // Scrolling needs showAll off, options.scroll on and an intrinsic height above the
              // chosen one. Intrinsic 900 cut to 420 scrolls, and intrinsic 180 does not. A
              // heightDp smaller than the intrinsic height also enables it.
              boolean scroll = !fullHeight && options.scroll && Float.compare(intrinsicHeightDp, effectiveHeightDp) > 0;
              b1.q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                      1.0F), effectiveHeightDp), 12);
              y1.c0_2 measurePolicy = x.p_2.e(scroll ? b1.b_2.J : b1.b_2.M, false);
              int compositeKey = composer.P;
              p0.f1_2 locals = composer.m();
              b1.q_2 materialized = b1.a_2.c(boxModifier, composer);
              a2.l_2.a.getClass();
              a2.j_2 nodeFactory = a2.k.b;
              composer.b0();
              if (composer.O) {
                composer.l(nodeFactory);
              } else {
                composer.k0();
              }
              a2.i_2 setMeasurePolicy = a2.k.f;
              p0.d_2.U(setMeasurePolicy, measurePolicy, composer);
              a2.i_2 setLocals = a2.k.e;
              p0.d_2.U(setLocals, locals, composer);
              a2.i_2 setCompositeKey = a2.k.g;
              if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
              }
              a2.i_2 setModifier = a2.k.d;
              p0.d_2.U(setModifier, materialized, composer);
              // The image is drawn in one of three ways. With scroll, it goes in an inner box
              // wrapped in the scroll modifier. With no heightDp and either showAll or an image
              // that fits, it uses the full-width modifier. In every other case it uses
              // androidx.compose.foundation.layout.c_2.c, which covers a set heightDp and a capped
              // image when scrolling is off.
              if (scroll) {
                composer.X(-1740359531);
                // The inner box reuses nodeFactory and the setters read for the outer box, and it
                // is closed by composer.q(true) before the group opened with composer.X is closed
                // by composer.q(false).
                b1.q_2 scrollModifier = t.l1_2.o(androidx.compose.foundation.layout.c_2.c, t.l1_2.l(composer));
                y1.c0_2 innerPolicy = x.p_2.e(b1.b_2.I, false);
                int innerKey = composer.P;
                p0.f1_2 innerLocals = composer.m();
                b1.q_2 innerModifier = b1.a_2.c(scrollModifier, composer);
                composer.b0();
                if (composer.O) {
                  composer.l(nodeFactory);
                } else {
                  composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, innerPolicy, composer);
                p0.d_2.U(setLocals, innerLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), innerKey)) {
                  p4.e_2.k(innerKey, composer, innerKey, setCompositeKey);
                }
                p0.d_2.U(setModifier, innerModifier, composer);
                // The description is passed only when m9.i_2.u0 returns false for it; otherwise
                // null is passed. The same rule applies in all three drawing paths.
                t.p0_2.d(image, !m9.i_2.u0(description) ? description : null, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        contentScale, composer, 384);
                composer.q(true);
                composer.q(false);
              } else if (fixedHeight == null && (fullHeight || Float.compare(intrinsicHeightDp, effectiveHeightDp) <= 0)) {
                composer.X(-1740332973);
                t.p0_2.d(image, !m9.i_2.u0(description) ? description : null, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        contentScale, composer, 384);
                composer.q(false);
              } else {
                composer.X(-1740341550);
                t.p0_2.d(image, !m9.i_2.u0(description) ? description : null, androidx.compose.foundation.layout.c_2.c, contentScale, composer,
                        384);
                composer.q(false);
              }
              composer.q(true);
            }
            return unit;
          }
        }
    }
}
