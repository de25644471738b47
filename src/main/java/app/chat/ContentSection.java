/*
 * Holds a ProviderType and acts as a two-argument callback that takes a composer and an Integer of
 * change flags. The one-argument constructor sets variant 1, which draws the type's displayName in
 * the current primaryText color. The two-argument constructor ignores its int, sets variant 0, and
 * re-invokes AgentNoteCard with the same state.
 */
package app.chat;

import app.agent.ProviderType;
import app.theme.AetherColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSection implements Function2 {
   public final int variant;
   public final ProviderType state;

   // Renders the note's text
   public ContentSection(ProviderType state) {
      this.variant = 1;
      this.state = state;
   }

   // Restarts the note card composable
   public ContentSection(ProviderType state, int ignored) {
      this.variant = 0;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value, Object value2) {
      switch (this.variant) {
         case 0: {
            p0.p_2 composer = (p0.p_2)value;
            ((Integer)value2).getClass();
            // Fresh flags from p0.d_2.Y(1) are passed on in place of the incoming ones.
            int updatedChanged = p0.d_2.Y(1);
            ConversationStepComposables.AgentNoteCard(this.state, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         default: {
            p0.p_2 composer = (p0.p_2)value;
            // Example: flags 6 give 6 & 3 = 2, so if composer.D() is also true, composer.R() runs
            // and no text is drawn; flags 1 always draw.
            if ((((Integer)value2).intValue() & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               m0.c4_2.b(this.state.displayName, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
