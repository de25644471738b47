/*
 * No-argument callback that first records an action key on the ChatViewModel, then opens one of
 * four targets with the stored Context: the app permission screen, Termux settings, a Termux
 * launch or a Termux install. The action code picks both the key and the target. The key's prefix
 * names where the button sits (chat, onboarding or settings), and the recordAction call always
 * runs before the navigation call.
 */
package app.chat;

import android.content.Context;

import d9.a_2;
import o8.o_2;

public final class SetupActionHandler implements a_2 {
    // Selects which setup action runs and under which source key it is recorded.
    public final int action;
    public final Context context;
    public final ChatViewModel viewModel;

    public SetupActionHandler(int i, Context context, ChatViewModel chatViewModel) {
        this.action = i;
        this.context = context;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object a() {
        ChatViewModel chatViewModel = this.viewModel;
        Context context = this.context;
        // Codes are not grouped by target. App permissions use 0, 1 and 6; Termux settings use 2,
        // 5 and 7; launching Termux uses 3, 8 and 10; and installing Termux uses 4, 9 and the
        // default branch.
        switch (this.action) {
            case 0:
                chatViewModel.recordAction("chat_app_permissions");
                ChatScreens.openAppPermissions(context);
                return o_2.a;
            case 1:
                chatViewModel.recordAction("onboarding_app_permissions");
                ChatScreens.openAppPermissions(context);
                return o_2.a;
            case 2:
                chatViewModel.recordAction("chat_termux_settings");
                ChatScreens.openTermuxSettings(context);
                return o_2.a;
            case 3:
                chatViewModel.recordAction("chat_open_termux");
                ChatScreens.launchTermux(context);
                return o_2.a;
            case 4:
                chatViewModel.recordAction("chat_install_termux");
                ChatScreens.installTermux(context);
                return o_2.a;
            case 5:
                chatViewModel.recordAction("onboarding_termux_settings");
                ChatScreens.openTermuxSettings(context);
                return o_2.a;
            case 6:
                chatViewModel.recordAction("settings_app_permissions");
                ChatScreens.openAppPermissions(context);
                return o_2.a;
            case 7:
                chatViewModel.recordAction("settings_termux_settings");
                ChatScreens.openTermuxSettings(context);
                return o_2.a;
            case 8:
                chatViewModel.recordAction("settings_open_termux");
                ChatScreens.launchTermux(context);
                return o_2.a;
            case 9:
                chatViewModel.recordAction("settings_install_termux");
                ChatScreens.installTermux(context);
                return o_2.a;
            case 10:
                chatViewModel.recordAction("onboarding_open_termux");
                ChatScreens.launchTermux(context);
                return o_2.a;
            // Every code outside 0 to 10, including 11 or a negative value, lands here and is
            // recorded as onboarding_install_termux.
            default:
                chatViewModel.recordAction("onboarding_install_termux");
                ChatScreens.installTermux(context);
                return o_2.a;
        }
    }
}
