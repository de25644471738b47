/*
 * Adapts a five-argument call to saveScheduledTask work on a ChatViewModel. It casts the
 * arguments, passes three of them to e9.k.e, and hands a ScheduledTaskCreator to d0_2.u with the
 * view model's scope.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;
import app.agent.ClientProvider;
import app.retry.ScheduledTaskCreator;
import d9.h_2;
import e9.i_2;
import o8.o_2;
import o9.d0_2;

public final class SaveTaskFunction extends i_2 implements h_2 {
    public SaveTaskFunction(ChatViewModel chatViewModel) {
        super(5, chatViewModel, ChatViewModel.class, "saveScheduledTask", "saveScheduledTask(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/example/app/data/ScheduledTaskSchedule;Z)V", 0, 0);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        ClientProvider schedule = (ClientProvider) obj4;
        // Unboxing happens here, so a null fifth argument throws NullPointerException. The first
        // string is not among the values checked below.
        boolean booleanValue = (Boolean) obj5;
        e9.k.e("p1", str2);
        e9.k.e("p2", str3);
        e9.k.e("p3", schedule);
        ChatViewModel chatViewModel = (ChatViewModel) this.J;
        chatViewModel.getClass();
        // The creator receives all five values plus the view model, and this method returns
        // without using any result from the call.
        d0_2.u(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ScheduledTaskCreator(str, str2, str3, schedule, booleanValue, chatViewModel, null), 3);
        return o_2.a;
    }
}
