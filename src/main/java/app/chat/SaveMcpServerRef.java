/*
 * A Function4 bound to a ChatViewModel that saves a streamable HTTP MCP server entry. invoke
 * passes name and url through m9.i_2.M0, and only when m9.i_2.u0 is false for both results does it
 * launch an AddHttpServerTask on the view model's viewModelScope. The task receives previous, the
 * two processed values and the token unchanged; otherwise invoke returns Unit and does nothing.
 */
package app.chat;

import d9.Function4;
import e9.Intrinsics;
import o8.Unit;

public final class SaveMcpServerRef extends e9.i_2 implements Function4 {
    public SaveMcpServerRef(ChatViewModel viewModel) {
        // Passes arity 4, the view model, the method name and its JVM descriptor, which takes four
        // Strings and returns void.
        super(4, viewModel, ChatViewModel.class, "saveStreamableHttpMcpServer",
                "saveStreamableHttpMcpServer(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                0, 0);
    }

    @Override
    public final Object invoke(Object rawPrevious, Object rawName, Object rawUrl, Object rawToken) {
        // previous is the only argument that is not passed to Intrinsics.e, so it may be null and
        // reaches AddHttpServerTask as given.
        String previous = (String) rawPrevious;
        String name = (String) rawName;
        String url = (String) rawUrl;
        // token is forwarded exactly as received, unlike name and url, which go through m9.i_2.M0
        // first.
        String token = (String) rawToken;
        Intrinsics.e("p1", name);
        Intrinsics.e("p2", url);
        Intrinsics.e("p3", token);
        ChatViewModel viewModel = (ChatViewModel) this.J;
        viewModel.getClass();
        String trimmedName = m9.i_2.M0(name).toString();
        String trimmedUrl = m9.i_2.M0(url).toString();
        if (!m9.i_2.u0(trimmedName) && !m9.i_2.u0(trimmedUrl)) {
            // Mode 3 is passed to o9.d0_2.u along with two nulls and the task.
            o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                    new AddHttpServerTask(previous, viewModel, trimmedName, trimmedUrl, token, null), 3);
        }
        return Unit.INSTANCE;
    }
}
