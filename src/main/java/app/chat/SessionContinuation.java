/*
 * Resume step for ChatStateUpdater.applySettings: v records the resumed result, sets the sign bit
 * of label, and calls applySettings again with null and this continuation; state is not touched
 * there.
 */
package app.chat;

import app.agent.AgentConfig;

// Continuation state for ChatStateUpdater.applySettings.
public final class SessionContinuation extends v8.c_2 {
   public AgentConfig state;
   public Object result;
   public int label;
   public final ChatStateUpdater updater;

   public SessionContinuation(ChatStateUpdater updater, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.updater = updater;
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.updater.applySettings(null, this);
   }
}
