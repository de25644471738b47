/*
 * Fills the body of a ConversationStepPage scope. It lays out a full-width column holding a
 * StepHeader, then the message in muted color, then a scrollable container with one BulletChip per
 * bullet string. Below these come a PrimaryButton that always shows, and up to two
 * SecondaryButtons. All display data and callbacks are fixed at construction, and invoke reads
 * them on each call without changing them.
 */
package app.chat;

import app.theme.AetherColors;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import e9.Intrinsics;

public final class DetailStepContent implements Function3 {
   public final o1.f_2 icon;
   public final long iconColor;
   public final String title;
   public final String subtitle;
   public final String message;
   public final String actionLabel;
   public final Function0 onAction;
   public final String secondaryLabel;
   /**
    * May be null; the secondary button appears only when this and secondaryLabel are both set.
    */
   public final Function0 onSecondary;
   public final String tertiaryLabel;
   public final Function0 onTertiary;
   /**
    * Elements are cast to String one by one when rendered, so non-String entries throw at that
    * point.
    */
   public final List bullets;

   public DetailStepContent(o1.f_2 icon, long iconColor, String title, String subtitle, String message, String actionLabel, Function0 onAction, String secondaryLabel, Function0 onSecondary, String tertiaryLabel, Function0 onTertiary, List bullets) {
      this.icon = icon;
      this.iconColor = iconColor;
      this.title = title;
      this.subtitle = subtitle;
      this.message = message;
      this.actionLabel = actionLabel;
      this.onAction = onAction;
      this.secondaryLabel = secondaryLabel;
      this.onSecondary = onSecondary;
      this.tertiaryLabel = tertiaryLabel;
      this.onTertiary = onTertiary;
      this.bullets = bullets;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      x.u_2 scope = (x.u_2)scopeArg;
      p0.p_2 composer = (p0.p_2)composerArg;
      int changed = (Integer)changedArg;
      // The scope argument must be non-null; the check reports a failure under the receiver name
      // ConversationStepPage.
      Intrinsics.e("$this$ConversationStepPage", scope);
      // Drawing is skipped only when (changed & 17) equals 16 and composer.D() is true. Example:
      // changed 16 gives 16, which can skip, while changed 17 gives 17 and always draws.
      if ((changed & 17) != 16 || !composer.D()) {
         b1.n_2 modifierCompanion = b1.n_2.a;
         b1.q_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
         x.b_2 arrangement = x.j_2.a;
         // The column takes its spacing from x.g_2(18) and its alignment from b1.b_2.U; the
         // bullets container below uses 10 and b1.b_2.R.
         x.t_2 columnPolicy = x.s_2.a(new x.g_2(18), b1.b_2.U, composer, 6);
         int columnKeyHash = composer.P;
         p0.f1_2 columnLocals = composer.m();
         b1.q_2 columnMaterialized = b1.a_2.c(columnModifier, composer);
         a2.l_2.a.getClass();
         a2.j_2 nodeFactory = a2.k.b;
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         a2.i_2 setPolicy = a2.k.f;
         p0.d_2.U(setPolicy, columnPolicy, composer);
         a2.i_2 setLocals = a2.k.e;
         p0.d_2.U(setLocals, columnLocals, composer);
         a2.i_2 setKeyHash = a2.k.g;
         // The key hash is written only when composer.O is set or the value read from composer.M()
         // differs from columnKeyHash.
         if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
            p4.e_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         a2.i_2 setModifier = a2.k.d;
         p0.d_2.U(setModifier, columnMaterialized, composer);
         ConversationStepComposables.StepHeader(this.icon, this.iconColor, this.title, this.subtitle, composer, 0);

         // The message takes its style from the k_2 field of the value that composer.k(m0.g4.a)
         // returns.
         j2.i0 messageStyle = ((m0.f4_2)composer.k(m0.g4.a)).k_2;
         m0.c4_2.b(this.message, null, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
         // Scrollable container holding the bullet entries
         b1.q_2 bulletsModifier = t.l1_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), t.l1_2.l(composer));
         // The setter handles fetched for the column are reused, so this container goes through
         // the same policy, locals, key-hash and modifier sequence.
         x.q0_2 bulletsPolicy = x.p0_2.a(new x.g_2(10), b1.b_2.R, composer, 6);
         int bulletsKeyHash = composer.P;
         p0.f1_2 bulletsLocals = composer.m();
         b1.q_2 bulletsMaterialized = b1.a_2.c(bulletsModifier, composer);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }

         p0.d_2.U(setPolicy, bulletsPolicy, composer);
         p0.d_2.U(setLocals, bulletsLocals, composer);
         if (composer.O || !Intrinsics.areEqual(composer.M(), bulletsKeyHash)) {
            p4.e_2.k(bulletsKeyHash, composer, bulletsKeyHash, setKeyHash);
         }

         p0.d_2.U(setModifier, bulletsMaterialized, composer);
         composer.X(-496057003);
         // Chips come out in list order; an empty list leaves the container empty, and the buttons
         // still render.
         Iterator bulletIterator = this.bullets.iterator();

         while(bulletIterator.hasNext()) {
            ConversationStepComposables.BulletChip((String)bulletIterator.next(), composer, 0);
         }

         composer.q(false);
         composer.q(true);
         // The primary button takes actionLabel and onAction with no null check, unlike the two
         // optional buttons below.
         ConversationStepComposables.PrimaryButton(this.actionLabel, null, false, this.onAction, false, composer, 0, 22);
         Function0 action;
         // Secondary and tertiary actions are shown only when both label and callback are present
         if (this.secondaryLabel != null && (action = this.onSecondary) != null) {
            // Each branch calls composer.X with its own key and then composer.q(false), so the
            // calls stay paired whichever branch runs.
            composer.X(-459023523);
            ConversationStepComposables.SecondaryButton(this.secondaryLabel, action, 0L, composer, 0, 4);
            composer.q(false);
         } else {
            composer.X(-458872646);
            composer.q(false);
         }

         // Example: a tertiaryLabel with onTertiary null skips this button. When both are set, it
         // reuses SecondaryButton but passes mutedText as an explicit color, where the secondary
         // button passes 0L.
         if (this.tertiaryLabel != null && (action = this.onTertiary) != null) {
            composer.X(-458804880);
            long tertiaryColor = AetherColors.current().mutedText;
            ConversationStepComposables.SecondaryButton(this.tertiaryLabel, action, tertiaryColor, composer, 0, 0);
            composer.q(false);
         } else {
            composer.X(-458610758);
            composer.q(false);
         }

         composer.q(true);
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
