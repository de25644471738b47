/*
 * Acts as a bound reference to ChatViewModel.saveStdIoMcpServer with seven arguments. It
 * null-checks the second to sixth arguments and passes the second and third through m9.i_2.M0. It
 * launches AddStdioServerTask in the view model's scope only when u0 rejects both of those
 * results.
 */
package app.chat;

import app.agent.ShellEnvironment;
import d9.Function7;
import o8.Unit;
import e9.Intrinsics;

public final class StdIoMcpServerSaver extends e9.i_2 implements Function7 {
    public StdIoMcpServerSaver(ChatViewModel chatViewModel) {
        super(7, chatViewModel, ChatViewModel.class, "saveStdIoMcpServer",
                "saveStdIoMcpServer(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/example/aether/data/LocalRuntimeId;)V", 0, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6,
                          Object obj7) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        String str5 = (String) obj5;
        String str6 = (String) obj6;
        ShellEnvironment localRuntimeId = (ShellEnvironment) obj7;
        Intrinsics.e("p1", str2);
        Intrinsics.e("p2", str3);
        Intrinsics.e("p3", str4);
        Intrinsics.e("p4", str5);
        Intrinsics.e("p5", str6);
        ChatViewModel chatViewModel = (ChatViewModel) this.J;
        chatViewModel.getClass();
        // The first and seventh arguments are not checked and may be null. The fourth to sixth
        // arguments reach the task unchanged.
        String string = m9.i_2.M0(str2).toString();
        String string2 = m9.i_2.M0(str3).toString();
        boolean blank = m9.i_2.u0(string);
        Unit unit = Unit.a;
        // If u0 accepts either value, the call returns Unit without launching anything.
        if (!blank && !m9.i_2.u0(string2)) {
            o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null, new AddStdioServerTask(str, chatViewModel, string, string2, str4, str5, str6, localRuntimeId, null), 3);
        }
        return unit;
    }
}
