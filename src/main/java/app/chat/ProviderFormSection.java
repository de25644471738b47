/*
 * Renders a provider editor form section from a ProviderConfigEditor. Variant 0 shows labeled name
 * and provider-id fields, and any other variant shows a compatibility toggle bound to
 * enabledState. Each callback is taken from composer.M() and is rebuilt and stored through
 * composer.h0 only when composer.f(editor) returns true or the slot holds p0.l_2.a. A callback
 * built for one editor therefore stays in use until the editor changes.
 */
package app.chat;

import app.callbacks.CallbackDispatcher;
import com.baimoqilin.aether.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderFormSection implements Function2 {
   public final int variant;
   public final ProviderConfigEditor model;

   public ProviderFormSection(ProviderConfigEditor model, int variant) {
      this.variant = variant;
      this.model = model;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            p0.p_2 composer = (p0.p_2)composerArg;
            int changed = ((Integer)changedArg).intValue();
            // Skipped only when the low two flag bits equal 2 and composer.D() is true; otherwise
            // both fields render.
            if ((changed & 3) != 2 || !composer.D()) {
               String label = s1.c_2.X(R.string.provider_form_provider_name, composer);
               final ProviderConfigEditor editor = this.model;
               String fieldValue = (String)editor.nameState.getValue();
               boolean editorChanged = composer.f(editor);
               Object callback = composer.M();
               p0.p0_2 emptySlot = p0.l_2.a;
               if (editorChanged || callback == emptySlot) {
                  // The dispatcher targets the editor's updateName(String) by name and JVM
                  // signature; the first argument 1 matches the single String parameter.
                  CallbackDispatcher updateName = new CallbackDispatcher(1, editor, ProviderConfigEditor.class, "updateName", "updateName(Ljava/lang/String;)V", 0, 0, 28);
                  composer.h0(updateName);
                  callback = updateName;
               }

               ProviderFormComposables.labeledField(label, fieldValue, (d9.c_2)callback, null, null, composer, 0, 24);
               ProviderFormComposables.spacer(0, composer);
               label = s1.c_2.X(R.string.provider_form_provider_id, composer);
               // The field shows getProviderId(), but edits go to setProviderIdFromUser rather
               // than a plain setter.
               fieldValue = editor.getProviderId();
               editorChanged = composer.f(editor);
               // composer.M() is read again for this field, so each field's callback comes from
               // its own read, made in this order.
               callback = composer.M();
               if (editorChanged || callback == emptySlot) {
                  callback = new CallbackDispatcher(1, editor, ProviderConfigEditor.class, "setProviderIdFromUser", "setProviderIdFromUser(Ljava/lang/String;)V", 0, 0, 29);
                  composer.h0(callback);
               }

               ProviderFormComposables.labeledField(label, fieldValue, (d9.c_2)callback, null, null, composer, 0, 24);
            } else {
               composer.R();
            }

            return Unit.INSTANCE;
         }
         default: {
            p0.p_2 composer = (p0.p_2)composerArg;
            int changed = ((Integer)changedArg).intValue();
            if ((changed & 3) != 2 || !composer.D()) {
               final ProviderConfigEditor editor = this.model;
               // The state value is unboxed, so a null in enabledState throws here.
               boolean enabled = (Boolean)editor.enabledState.getValue();
               boolean editorChanged = composer.f(editor);
               Object onToggle = composer.M();
               if (editorChanged || onToggle == p0.l_2.a) {
                  // The toggle handler is a ProviderEditorUpdater with selector 3 around the same
                  // editor.
                  onToggle = new ProviderEditorUpdater(editor, 3);
                  composer.h0(onToggle);
               }

               ProviderFormComposables.compatibilityToggle(enabled, (d9.c_2)onToggle, composer, 0);
            } else {
               composer.R();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
