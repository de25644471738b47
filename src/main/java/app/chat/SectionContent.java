/*
 * Implements four content lambdas behind one Function3, chosen by kind. They are an item menu with
 * rename, export and delete actions (0), a steer-or-queue menu tied to a MutableState (1), an
 * optional API-key step with a field and a continue button (2), and, for any other kind, a
 * provider button body with an icon beside a weighted title and subtitle. Each constructor fills
 * three untyped slots, and invoke casts them back per kind. Every branch then builds its layout
 * through the same sequence of composer calls and returns Unit.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;

import app.agent.ProviderType;
import app.agent.TextHelpers;
import app.theme.AetherColors;

import com.baimoqilin.aether.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionContent implements Function3 {
    /**
     * Each branch of invoke casts these slots to its own types. A slot filled with the wrong type
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * The only constructor that takes kind directly, and the only way to reach kind 0 or the
     * provider-button default. For kind 0 all three slots must hold Function0; for the default
     * they must hold a ProviderType, a title String and a subtitle String.
     */
    public SectionContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 2 stores onContinue in first, apiKey in second and onApiKeyChange in third, the same
     * slots case 2 reads them back from.
     */
    public SectionContent(String apiKey, Function1 onApiKeyChange, Function0 onContinue) {
        this.kind = 2;
        this.second = apiKey;
        this.third = onApiKeyChange;
        this.first = onContinue;
    }

    /**
     * Kind 1 stores onSteer in first, onQueue in second and showMenu in third.
     */
    public SectionContent(MutableState showMenu, Function0 onSteer, Function0 onQueue) {
        this.kind = 1;
        this.third = showMenu;
        this.first = onSteer;
        this.second = onQueue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // weight is read only by the provider-button branch, where it becomes the
        // LayoutWeightElement weight.
        float weight = 1.0F;
        Unit unit = Unit.INSTANCE;
        b1.n_2 modifierCompanion = b1.n_2.a;
        switch (this.kind) {
            // Unlike case 2 and the default, this branch has no skip path. Its int argument is
            // unboxed and dropped, so the menu body runs on every invoke.
            case 0: {
                // Item menu: rename, export, delete
                Function0 onRename = (Function0) this.first;
                Function0 onExport = (Function0) this.second;
                Function0 onDelete = (Function0) this.third;
                r.r_2 $this$AnimatedVisibility = (r.r_2) obj;
                p0.p_2 $composer = (p0.p_2) obj2;
                ((Number) obj3).intValue();
                e9.k.e("$this$AnimatedVisibility", $this$AnimatedVisibility);
                b1.q_2 modifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 188, 220);
                // The same cornerRadius goes to both c0.e_2.a calls, so the two calls always
                // receive matching values.
                float cornerRadius = 24;
                b1.q_2 modifier2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(modifier,
                        18, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4),
                        c0.e_2.a(cornerRadius)), AetherColors.current().surface, i1.s_2.a), 8);
                x.b_2 arrangement = x.j_2.a;
                x.t_2 measurePolicy = x.s_2.a(new x.g_2(2), b1.b_2.U, $composer, 6);
                // Every branch keeps this order: read P and m(), call b0(), let O choose between
                // l(nodeFactory) and k0(), apply the p0.d_2.U setters, emit the content, then call
                // q(true).
                int compositeKeyHash = $composer.P;
                p0.f1_2 localMap = $composer.m();
                b1.q_2 materialized = b1.a_2.c(modifier2, $composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                $composer.b0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy, $composer);
                p0.d_2.U(a2.k.e, localMap, $composer);
                a2.i_2 setCompositeKeyHash = a2.k.g;
                // p4.e_2.k runs when O is true or when M() differs from the hash read above. For
                // example, with O false and M() equal to compositeKeyHash, the call is skipped.
                if ($composer.O || !e9.k.a($composer.M(), compositeKeyHash)) {
                    p4.e_2.k(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                }
                p0.d_2.U(a2.k.d, materialized, $composer);
                // Rename and export use identical leading ints and a false last argument; delete
                // is the only action passed true and different leading ints.
                AgentMenus.MenuAction(0, 4, onRename, s1.c_2.X(R.string.common_rename, $composer), $composer, false);
                AgentMenus.MenuAction(0, 4, onExport, s1.c_2.X(R.string.common_export, $composer), $composer, false);
                AgentMenus.MenuAction(384, 0, onDelete, s1.c_2.X(R.string.common_delete, $composer), $composer, true);
                // One q(true) here matches the single b0() call in this branch.
                $composer.q(true);
                return unit;
            }
            case 1: {
                // Branch menu: steer the current run or queue for the next turn
                MutableState showMenu = (MutableState) this.third;
                Function0 onSteer = (Function0) this.first;
                Function0 onQueue = (Function0) this.second;
                r.r_2 $this$AnimatedVisibility = (r.r_2) obj;
                p0.p_2 $composer = (p0.p_2) obj2;
                ((Number) obj3).intValue();
                e9.k.e("$this$AnimatedVisibility", $this$AnimatedVisibility);
                // The numbers passed here and for cornerRadius differ from case 0, but the node
                // sequence below is the same.
                b1.q_2 modifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 252, 284);
                float cornerRadius = 30;
                b1.q_2 modifier2 = androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(modifier, 20,
                        c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4),
                        c0.e_2.a(cornerRadius)), AetherColors.current().surface, i1.s_2.a);
                float padding = 12;
                b1.q_2 modifier3 = androidx.compose.foundation.layout.a_2.j(modifier2, padding, padding);
                x.b_2 arrangement = x.j_2.a;
                x.t_2 measurePolicy = x.s_2.a(new x.g_2(2), b1.b_2.U, $composer, 6);
                int compositeKeyHash = $composer.P;
                p0.f1_2 localMap = $composer.m();
                b1.q_2 materialized = b1.a_2.c(modifier3, $composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                $composer.b0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy, $composer);
                p0.d_2.U(a2.k.e, localMap, $composer);
                a2.i_2 setCompositeKeyHash = a2.k.g;
                if ($composer.O || !e9.k.a($composer.M(), compositeKeyHash)) {
                    p4.e_2.k(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                }
                p0.d_2.U(a2.k.d, materialized, $composer);
                String steerLabel = s1.c_2.X(R.string.branch_steer_current_run, $composer);
                o1.f_2 steerIcon = a.a_2.n();
                long steerColor = i1.s_2.d(4287458351L);
                long steerBackground = i1.s_2.d(4294964190L);
                // The non-short-circuit | makes both $composer.f checks run on every pass. With
                // ||, the second check would be skipped whenever the first returned true.
                boolean steerChanged = $composer.f(showMenu) | $composer.f(onSteer);
                Object steerClick = $composer.M();
                p0.p0_2 empty = p0.l_2.a;
                // A new ResetFlagAction with kind 5 is built and stored with h0 only when a check
                // above is true or M() returned the p0.l_2.a value. Otherwise the object from M()
                // is passed on as the click handler.
                if (steerChanged || steerClick == empty) {
                    steerClick = new ResetFlagAction((d9.Function0) onSteer, (p0.v0_2) showMenu, 5);
                    $composer.h0(steerClick);
                }
                ActionButtons.ItemActionButton(steerLabel, steerIcon, steerColor, steerBackground, (Function0) steerClick,
                        false, $composer, 3456, 32);
                String queueLabel = s1.c_2.X(R.string.branch_queue_next_turn, $composer);
                o1.f_2 queueIcon = s1.c_2.p();
                long queueColor = i1.s_2.d(4281298339L);
                long queueBackground = i1.s_2.d(4293587711L);
                // The queue button follows the same pattern. It checks showMenu and onQueue and
                // builds a ResetFlagAction with kind 6, reusing the empty value read for the steer
                // button.
                boolean queueChanged = $composer.f(showMenu) | $composer.f(onQueue);
                Object queueClick = $composer.M();
                if (queueChanged || queueClick == empty) {
                    queueClick = new ResetFlagAction((d9.Function0) onQueue, (p0.v0_2) showMenu, 6);
                    $composer.h0(queueClick);
                }
                ActionButtons.ItemActionButton(queueLabel, queueIcon, queueColor, queueBackground, (Function0) queueClick,
                        false, $composer, 3456, 32);
                $composer.q(true);
                return unit;
            }
            case 2: {
                // Optional search API key step
                String apiKey = (String) this.second;
                Function1 onApiKeyChange = (Function1) this.third;
                Function0 onContinue = (Function0) this.first;
                x.u_2 $this$ConversationStepPage = (x.u_2) obj;
                p0.p_2 $composer = (p0.p_2) obj2;
                // $changed is kept only because the skip test below reads it; cases 0 and 1
                // discard this same argument.
                int $changed = ((Number) obj3).intValue();
                e9.k.e("$this$ConversationStepPage", $this$ConversationStepPage);
                // Nothing changed since the last composition: skip
                if (($changed & 17) == 16 && $composer.D()) {
                    $composer.R();
                } else {
                    b1.q_2 modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    x.b_2 arrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(18), b1.b_2.U, $composer, 6);
                    int compositeKeyHash = $composer.P;
                    p0.f1_2 localMap = $composer.m();
                    b1.q_2 materialized = b1.a_2.c(modifier, $composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, $composer);
                    p0.d_2.U(a2.k.e, localMap, $composer);
                    a2.i_2 setCompositeKeyHash = a2.k.g;
                    if ($composer.O || !e9.k.a($composer.M(), compositeKeyHash)) {
                        p4.e_2.k(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materialized, $composer);
                    ConversationStepComposables.OnboardingBody(s1.c_2.X(R.string.onboarding_tavily_optional_body, $composer),
                            $composer, 48);
                    // second is final, so the key shown here changes only when a new
                    // SectionContent is built; calling onApiKeyChange does not alter this
                    // instance.
                    ConversationStepComposables.OnboardingKeyField(s1.c_2.X(R.string.onboarding_api_key, $composer), apiKey,
                            s1.c_2.X(R.string.onboarding_paste_it_here, $composer), null, onApiKeyChange, $composer, 0, 8);
                    ConversationStepComposables.PrimaryButton(s1.c_2.X(R.string.common_continue, $composer), null, false,
                            onContinue, false, $composer, 0, 22);
                    // Pairs with the one b0() call of the compose path; the skip path makes
                    // neither call.
                    $composer.q(true);
                }
                return unit;
            }
            default: {
                // Provider button: icon, title and subtitle
                ProviderType provider = (ProviderType) this.first;
                // These are the three slots the four-argument constructor filled: a ProviderType
                // in first, then the title and subtitle Strings.
                String title = (String) this.second;
                String subtitle = (String) this.third;
                x.r0_2 $this$Button = (x.r0_2) obj;
                p0.p_2 $composer = (p0.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                e9.k.e("$this$Button", $this$Button);
                // Nothing changed since the last composition: skip
                if (($changed & 17) == 16 && $composer.D()) {
                    $composer.R();
                } else {
                    b1.q_2 modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    // verticalAlignment goes into the outer node's policy only; the inner node's
                    // policy uses b1.b_2.U.
                    b1.h_2 verticalAlignment = b1.b_2.S;
                    x.b_2 arrangement = x.j_2.a;
                    x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(14), verticalAlignment, $composer, 54);
                    int compositeKeyHash = $composer.P;
                    p0.f1_2 localMap = $composer.m();
                    b1.q_2 materialized = b1.a_2.c(modifier, $composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.k0();
                    }
                    // The setters are kept in locals because the inner node reuses them, together
                    // with nodeFactory from the outer sequence.
                    a2.i_2 setMeasurePolicy = a2.k.f;
                    p0.d_2.U(setMeasurePolicy, rowPolicy, $composer);
                    a2.i_2 setLocalMap = a2.k.e;
                    p0.d_2.U(setLocalMap, localMap, $composer);
                    a2.i_2 setCompositeKeyHash = a2.k.g;
                    if ($composer.O || !e9.k.a($composer.M(), compositeKeyHash)) {
                        p4.e_2.k(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    a2.i_2 setModifier = a2.k.d;
                    p0.d_2.U(setModifier, materialized, $composer);
                    ConversationStepComposables.ProviderIcon(provider, $composer, 0);
                    // A weight that is not greater than zero throws IllegalArgumentException, with
                    // a message built by TextHelpers.concatWithFloat.
                    if (!(1.0F > 0.0)) {
                        String message = TextHelpers.concatWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weight is capped at Float.MAX_VALUE and passed with fill set to true;
                    // with the local weight of 1.0F the cap leaves it at 1.0F.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    x.t_2 columnPolicy = x.s_2.a(new x.g_2(2), b1.b_2.U, $composer, 54);
                    int columnKeyHash = $composer.P;
                    p0.f1_2 columnLocalMap = $composer.m();
                    // The LayoutWeightElement, not modifierCompanion, is materialized for the
                    // inner node, so only that node carries the weight.
                    b1.q_2 columnModifier = b1.a_2.c(element, $composer);
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(setMeasurePolicy, columnPolicy, $composer);
                    p0.d_2.U(setLocalMap, columnLocalMap, $composer);
                    if ($composer.O || !e9.k.a($composer.M(), columnKeyHash)) {
                        p4.e_2.k(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
                    }
                    p0.d_2.U(setModifier, columnModifier, $composer);
                    p0.e2_2 localTypography = m0.g4.a;
                    // Title and subtitle read different fields, h and l, of the same typography
                    // object fetched through localTypography.
                    j2.i0 titleStyle = ((m0.f4_2) $composer.k(localTypography)).h;
                    // The subtitle call below differs from this one only in its text, colour
                    // (textSecondary instead of textPrimary) and style.
                    m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            titleStyle, $composer, 0, 3120, 55290);
                    j2.i0 subtitleStyle = ((m0.f4_2) $composer.k(localTypography)).l;
                    m0.c4_2.b(subtitle, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1,
                            0, subtitleStyle, $composer, 0, 3120, 55290);
                    // The two q(true) calls match the two b0() calls of this branch, in reverse of
                    // their b0() order.
                    $composer.q(true);
                    $composer.q(true);
                }
                // All four branches return the same Unit.INSTANCE.
                return unit;
            }
        }
    }
}
