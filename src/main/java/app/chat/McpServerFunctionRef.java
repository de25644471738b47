/*
 * Acts as a three-argument callable whose behavior is picked by variant and whose target object
 * sits in the inherited field J. Variant 0 is built from a ChatViewModel under the name
 * testMcpServer; it looks up an MCP server by name and either starts a test operation or reports a
 * miss through the callback. Variant 1 comes from the general constructor and replaces one custom
 * header of a ProviderConfigEditor by index. Every call of f returns o8.o_2.a.
 */
package app.chat;

import java.util.ArrayList;

import app.agent.LlmCustomHeader;
import app.agent.McpServerRef;
import app.agent.McpServerTestOperation;

public final class McpServerFunctionRef extends e9.i_2 implements d9.f_2 {
    public final int variant;

    public McpServerFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = 1;
    }

    public McpServerFunctionRef(ChatViewModel chatViewModel) {
        super(3, chatViewModel, ChatViewModel.class, "testMcpServer", "testMcpServer(Ljava/lang/String;Lcom/exampledev/aether/data/McpServerTestOperation;Lkotlin/jvm/functions/Function1;)V", 0, 0);
        this.variant = 0;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                {
                    String serverName = (String) first;
                    McpServerTestOperation operation = (McpServerTestOperation) second;
                    d9.c_2 onResult = (d9.c_2) third;
                    e9.k.e("p0", serverName);
                    e9.k.e("p1", operation);
                    e9.k.e("p2", onResult);
                    ChatViewModel viewModel = (ChatViewModel) this.J;
                    McpServerRef server = viewModel.findMcpServer(serverName);
                    // A missing server is reported at once through onResult, with the name quoted
                    // in the message, and nothing is started on the view model's scope.
                    if (server == null) {
                        onResult.j("MCP server '" + serverName + "' was not found.");
                    } else {
                        // The test runs in a KindedLaunchedBlock built with the view model, the
                        // resolved server, the operation and onResult, tied to the scope from
                        // ViewModelKt.getViewModelScope.
                        o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                new androidx.lifecycle.KindedLaunchedBlock(viewModel, server, operation, onResult, null, 11), 3);
                    }
                    return o8.o_2.a;
                }
            default:
                {
                    int intValue = ((Number) first).intValue();
                    String headerName = (String) second;
                    String headerValue = (String) third;
                    e9.k.e("p1", headerName);
                    e9.k.e("p2", headerValue);
                    ProviderConfigEditor editor = (ProviderConfigEditor) this.J;
                    Iterable headers = editor.headers();
                    // Copies every header into a new list and puts a new LlmCustomHeader at
                    // position intValue. For headers [A, B, C] and intValue 1 the result is [A,
                    // new(name, value), C]. An index outside 0 to size-1 gives an unchanged copy,
                    // which is still written to headersState.
                    ArrayList updated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headers, 10));
                    int index = 0;
                    for (Object item : headers) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ha.d_2.Q();
                            throw null;
                        }
                        LlmCustomHeader header = (LlmCustomHeader) item;
                        if (index == intValue) {
                            header = new LlmCustomHeader(headerName, headerValue);
                        }
                        updated.add(header);
                        index = nextIndex;
                    }
                    editor.headersState.setValue(updated);
                    return o8.o_2.a;
                }
        }
    }
}
