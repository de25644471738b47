/*
 * Zero-argument action that hands the id of the held LlmProviderConfig to onSubmit. Both variant
 * branches run the same call.
 */
package app.chat;

import app.agent.LlmProviderConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
   public final int variant;
   public final Function1 onSubmit;
   public final LlmProviderConfig draft;

   public SubmitAction(Function1 onSubmit, LlmProviderConfig draft, int variant) {
      this.variant = variant;
      this.onSubmit = onSubmit;
      this.draft = draft;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // The draft must be non-null; whatever onSubmit returns is dropped, and Unit is
            // returned.
            this.onSubmit.invoke(this.draft.id);
            return Unit.INSTANCE;
         default:
            this.onSubmit.invoke(this.draft.id);
            return Unit.INSTANCE;
      }
   }
}
