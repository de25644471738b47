/*
 * Renders a single label in one of eleven branches chosen by kind. Most branches first test p2:
 * when its low two bits equal 2 and composer.D() is true, only composer.R() runs and nothing is
 * drawn. Otherwise they draw the label through m0.c4_2.b with theme colours and styles, or
 * delegate to helpers such as reasoningSection, Caption, Description, LabelChip and MarkdownMedia.
 * Kind 3 nests a kind-0 instance of this class built over the same label.
 */
package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class SetupSectionLambda implements d9.e_2 {
    /**
     * Values 0 to 9 have their own branch. Any other value falls to the default, which draws the
     * same plain text as 8 and 9.
     */
    public final int kind;
    public final String label;

    public SetupSectionLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        int kind = this.kind;
        b1.n_2 modifier = b1.n_2.a;
        String label = this.label;
        o8.o_2 unit = o8.o_2.a;
        switch (kind) {
            case 0: {
                p0.p_2 composer = (p0.p_2) p1;
                // Example: p2 = 6 gives 6 & 3 = 2, so R() runs when D() is true. p2 = 3 gives 3,
                // so the text is drawn.
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    // Uses style j of the value looked up from m0.g4.a and the theme text colour.
                    // Kind 1 instead uses style k_2, secondaryText and a modifier.
                    j2.i0 bodyStyle = ((m0.f4_2) composer.k(m0.g4.a)).j;
                    long textColor = AetherColors.current().text;
                    m0.c4_2.b(this.label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 1: {
                p0.p_2 composer = (p0.p_2) p1;
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    // The chain starts from b1.n_2.a and adds the constants 1.0, 18 and 14 and the
                    // surface colour. The result is used only for this text.
                    b1.q_2 textModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), c0.e_2.a(18)), AetherColors.current().surface, i1.s_2.a), 14);
                    j2.i0 labelStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                    long textColor = AetherColors.current().secondaryText;
                    m0.c4_2.b(this.label, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
                }
                return unit;
            }
            case 2: {
                p0.p_2 composer = (p0.p_2) p1;
                // There is no p2 check here; the branch always delegates, passing flag 1 through
                // p0.d_2.Y.
                AgentDisplayUiKt.reasoningSection(label, composer, p0.d_2.Y(0x0 | 0x1));
                return unit;
            }
            case 3: {
                p0.p_2 composer = (p0.p_2) p1;
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    // The card modifier is built in two steps: a size part from 0.9, NaN and 520,
                    // then the shadow and card colours with padding 22 and radius 28, each value
                    // shared by two calls.
                    b1.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.c(modifier,
                            0.9F), Float.NaN, 520);
                    float padding = 22;
                    float cornerRadius = 28;
                    b1.q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(sizeModifier,
                            padding, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius)),
                            AetherColors.current().card, i1.s_2.a), padding);
                    x.b_2 arrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(16), b1.b_2.U, composer, 6);
                    // keyHash is read before composer.b0(). It is written through setKeyHash only
                    // when composer.O is true or composer.M() differs from it.
                    int keyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 materialized = b1.a_2.c(cardModifier, composer);
                    a2.j_2 factory = a2.k.b;
                    // composer.b0() is paired with composer.q(true) at the end of this branch; the
                    // U calls, the select text and the nested lambda all run between them.
                    composer.b0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materialized, composer);
                    String selectText = s1.c_2.X(R.string.common_select_text, composer);
                    j2.i0 captionStyle = ((m0.f4_2) composer.k(m0.g4.a)).h;
                    m0.c4_2.b(selectText, null, AetherColors.current().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    // The nested content is a kind-0 SetupSectionLambda over the same label,
                    // created through x0.f_2.b with a constant first argument.
                    h0.u0_2.b(null, x0.f_2.b(-1511563608, new SetupSectionLambda(label, 0), composer), composer, 48);
                    composer.q(true);
                }
                return unit;
            }
            case 4: {
                p0.p_2 composer = (p0.p_2) p1;
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    // 320 and 820 appear both inside the layout object and as separate
                    // MarkdownMedia arguments. The surface colour feeds both the modifier
                    // background and backgroundColor.
                    MarkdownMediaLayout mediaLayout = new MarkdownMediaLayout(Integer.valueOf(320), Integer.valueOf(820), false, 19);
                    b1.q_2 mediaModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), c0.e_2.a(24)), AetherColors.current().surface, i1.s_2.a);
                    long backgroundColor = AetherColors.current().surface;
                    ColumnLayoutKt.MarkdownMedia(this.label, mediaLayout, 320, 820, mediaModifier, backgroundColor, null, null, composer, 3456, 192);
                }
                return unit;
            }
            case 5: {
                p0.p_2 composer = (p0.p_2) p1;
                // Caption gets flag 0x31 before p0.d_2.Y, while Description and LabelChip below
                // get 0x1.
                TextHelpers.Caption(label, composer, p0.d_2.Y(0x0 | 0x31));
                return unit;
            }
            case 6: {
                p0.p_2 composer = (p0.p_2) p1;
                TextHelpers.Description(label, composer, p0.d_2.Y(0x0 | 0x1));
                return unit;
            }
            case 7: {
                p0.p_2 composer = (p0.p_2) p1;
                ComposeHelpers.LabelChip(label, composer, p0.d_2.Y(0x0 | 0x1));
                return unit;
            }
            case 8: {
                p0.p_2 composer = (p0.p_2) p1;
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    // Every text parameter except the label and composer is left at zero or null,
                    // so no modifier, style or colour is set.
                    m0.c4_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 9: {
                p0.p_2 composer = (p0.p_2) p1;
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    m0.c4_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                p0.p_2 composer = (p0.p_2) p1;
                if ((((Integer) p2).intValue() & 0x3) == 0x2 && composer.D()) {
                    composer.R();
                } else {
                    m0.c4_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }

    // The middle argument is not used.
    public SetupSectionLambda(String label, int marker, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
