/*
 * Handles a new p2.w_2 text value for one entry in a settings list. It stores the value in
 * primaryState, reads its plain text through value.a.I, and passes the list, position, both states
 * and onChanged to SettingsScreens.updateEntry.
 */
package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e9.Intrinsics;

public final class TextChangeHandler implements d9.c_2 {
   public final int variant;
   public final p0.v0_2 primaryState;
   public final List items;
   public final int position;
   public final p0.v0_2 secondaryState;
   public final Function1 onChanged;

   public TextChangeHandler(p0.v0_2 primaryState, List items, int position, p0.v0_2 secondaryState, Function1 onChanged, int variant) {
      this.variant = variant;
      this.primaryState = primaryState;
      this.items = items;
      this.position = position;
      this.secondaryState = secondaryState;
      this.onChanged = onChanged;
   }

   @Override
   public final Object j(Object arg) {
      int kind = this.variant;
      p2.w_2 value = (p2.w_2)arg;
      switch (kind) {
         case 0: {
            // Null input fails here, before any state is touched.
            Intrinsics.e("it", value);
            this.primaryState.setValue(value);
            String text = value.a.I;
            // Variant 0 passes the text as the first string with flag 64, and the states in the
            // order they were given.
            SettingsScreens.updateEntry(this.items, this.position, this.primaryState, this.secondaryState, this.onChanged, text, null, 64);
            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.e("it", value);
            this.primaryState.setValue(value);
            String text = value.a.I;
            // This variant swaps the state arguments and passes the text as the second string with
            // flag 32, so the other slot of the entry is updated.
            SettingsScreens.updateEntry(this.items, this.position, this.secondaryState, this.primaryState, this.onChanged, null, text, 32);
            return Unit.INSTANCE;
         }
      }
   }
}
