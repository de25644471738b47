/*
 * Handles a single input object, with kind picking one of four jobs. It can take read permission
 * on a picked Uri and start a UriFetcher, take it and start an AppDataImporter, apply a chosen
 * AppLanguage, or take permission on a list of Uris and start a KindedLaunchedBlock with them and
 * a resolved session id. Every job returns o8.o_2.a. The list job may also store a new draft
 * session id in viewModel.uiState when none exists.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import app.agent.AppDataImporter;
import app.agent.AppLanguage;
import app.agent.ChatStoreQueries;
import app.util.CollectionHelpersKt;

import java.util.List;

public final class UriGrantHandler implements d9.c_2 {
    public final int kind;
    public final Context context;
    public final ChatViewModel viewModel;

    public UriGrantHandler(int kind, Context context, ChatViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object j(Object input) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) input;
                if (uri != null) {
                    Context context = this.context;
                    try {
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. A failure to persist it
                        // is caught and handed to s1.c_2.m, and the work below still starts.
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable e) {
                        s1.c_2.m(e);
                    }
                    ChatViewModel chatViewModel = this.viewModel;
                    chatViewModel.launchWithCallback(new ChatStoreQueries(18), new UriFetcher(chatViewModel, uri, null, 0));
                }
                return o8.o_2.a;
            }
            case 1: {
                Uri uri = (Uri) input;
                if (uri != null) {
                    Context context = this.context;
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable e) {
                        s1.c_2.m(e);
                    }
                    ChatViewModel chatViewModel = this.viewModel;
                    o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null, new AppDataImporter(chatViewModel, uri, null, 2), 3);
                }
                return o8.o_2.a;
            }
            case 2: {
                AppLanguage language = (AppLanguage) input;
                e9.k.e("language", language);
                ChatViewModel chatViewModel = this.viewModel;
                // The language task is handed to o9.d0_2.u before applyLanguage runs with the
                // context.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null, new ChatViewModelTask(chatViewModel, language, null, 6), 3);
                CollectionHelpersKt.applyLanguage(this.context, language);
                return o8.o_2.a;
            }
            default: {
                List uris = (List) input;
                e9.k.e("uris", uris);
                Context context = this.context;
                // Each Uri's grant is tried on its own, so one failing Uri does not stop grants
                // for the rest.
                for (Uri uri : (List<Uri>) uris) {
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable e) {
                        s1.c_2.m(e);
                    }
                }
                // An empty list skips session lookup and the launch, so uiState is not touched.
                if (!uris.isEmpty()) {
                    ChatViewModel chatViewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow configStore = chatViewModel.uiState;
                    ChatUiState chatState = (ChatUiState) configStore.getValue();
                    // The session id is chosen in this order: pendingSessionId, then
                    // currentSessionId if it is not "draft", then draftSessionId unless it is null
                    // or m9.i_2.u0 returns true for it. Only after that is a new id built from
                    // "session-" and the current time.
                    String sessionId = chatState.pendingSessionId;
                    if (sessionId == null) {
                        String currentId = chatState.currentSessionId;
                        if (!currentId.equals("draft")) {
                            sessionId = currentId;
                        } else {
                            sessionId = chatState.draftSessionId;
                            if (sessionId == null || m9.i_2.u0(sessionId)) {
                                sessionId = a2.f0_2.h("session-", System.currentTimeMillis());
                                Object value;
                                ChatUiState updated;
                                // Assign the new id to the draft unless another one was set meanwhile
                                do {
                                    // compareAndSet succeeds only if uiState still holds the value
                                    // read here, so a concurrent write makes the loop rerun on
                                    // fresh state. When the draft already has an id, updated is
                                    // the read value itself and nothing changes.
                                    value = configStore.getValue();
                                    updated = (ChatUiState) value;
                                    if (updated.currentSessionId.equals("draft")) {
                                        String draftId = updated.draftSessionId;
                                        if (draftId == null || m9.i_2.u0(draftId)) {
                                            updated = ChatUiState.copy$default(updated, null, false, null, null, null, null, null, null, null, null,
                                                    null, null, false, sessionId, null, null, null, false, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, false, false, false, false, null,
                                                    null, null, -16385, 8191);
                                        }
                                    }
                                } while (!configStore.compareAndSet(value, updated));
                                // Reading the stored draft id after the loop makes a caller that
                                // lost the race use the winner's id. If two callers both make ids,
                                // the second finds draftSessionId set, writes nothing, and takes
                                // the first one's id here. A null result keeps the generated id.
                                String assignedId = ((ChatUiState) configStore.getValue()).draftSessionId;
                                if (assignedId != null) {
                                    sessionId = assignedId;
                                }
                            }
                        }
                    }
                    o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null,
                            new androidx.lifecycle.KindedLaunchedBlock(chatViewModel, uris, sessionId, null, 8), 3);
                }
                return o8.o_2.a;
            }
        }
    }
}
