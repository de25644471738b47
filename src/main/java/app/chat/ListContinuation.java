package app.chat;

import java.util.List;

public final class ListContinuation extends v8.c_2 {
   public String name;
   public List items;
   public Object result;
   public int label;
   public final ChatViewModel viewModel;

   public ListContinuation(ChatViewModel viewModel, v8.c_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   /**
    * Same resume step for searchSessions. The result is saved, the sign bit of label is set, and
    * re-entry passes null for both arguments.
    */
   @Override
   public final Object v(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.viewModel.searchSessions(null, null, this);
   }
}
