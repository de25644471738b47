/*
 * Serves as composable content for the chat screen, with kind choosing which layer it draws. Kind
 * 1 wraps the rest in AetherTheme using the state's theme mode and nests a kind 2 instance. Kind 2
 * passes a kind 3 instance to m0.x3_2.a, and kind 3 calls ChatScreens.ChatScreen. Kind 0 calls
 * ChatScreen directly. Every nested instance reuses the same view model, state and onBack.
 */
package app.chat;

import app.theme.AetherTypographyKt;
import d9.Function0;
import d9.Function2;
import o8.Unit;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final ChatUiState stateHolder;
    public final ChatViewModel viewModel;
    public final Function0 onBack;

    /**
     * The trailing int is ignored; kind is fixed to 0.
     */
    public ComposeContentLambda(ChatViewModel viewModel, ChatUiState stateHolder, Function0 onBack, int changed) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.onBack = onBack;
    }

    public ComposeContentLambda(ChatUiState stateHolder, ChatViewModel viewModel, Function0 onBack) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    /**
     * The unused byte only keeps this signature distinct from the first constructor, which has the
     * same leading four parameter types.
     */
    public ComposeContentLambda(ChatViewModel viewModel, ChatUiState stateHolder, Function0 onBack, int kind, byte marker) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        p0.p_2 composer = (p0.p_2) composerObject;
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // The Integer cast on changed above still throws ClassCastException for a
                // non-Integer, although its value is dropped and p0.d_2.Y(1) is passed instead.
                ChatScreens.ChatScreen(this.viewModel, this.stateHolder, this.onBack, composer, p0.d_2.Y(1));
                return Unit.INSTANCE;
            case 1:
                // Draws unless the low two bits of changed equal 2 and composer.D() returns true,
                // in which case composer.R() runs instead. For example, changed 2 with D true
                // skips drawing, and changed 0 draws. Kinds 2 and 3 use the same test.
                if ((((Integer) changed).intValue() & 3) != 2 || !composer.D()) {
                    AetherTypographyKt.AetherTheme(this.stateHolder.settings.themeMode, x0.f_2.b(1669031666, new ComposeContentLambda(this.viewModel, this.stateHolder, this.onBack, 2, (byte) 0), composer), composer, 48);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Integer) changed).intValue() & 3) != 2 || !composer.D()) {
                    m0.x3_2.a(androidx.compose.foundation.layout.c_2.c, null, ((m0.f0_2) composer.k(m0.h0_2.a)).n, 0L, 0.0f, 0.0f, x0.f_2.b(-546104649, new ComposeContentLambda(this.viewModel, this.stateHolder, this.onBack, 3, (byte) 0), composer), composer, 12582918, 122);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) changed).intValue() & 3) != 2 || !composer.D()) {
                    ChatScreens.ChatScreen(this.viewModel, this.stateHolder, this.onBack, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
        }
    }
}
