/*
 * Calls ChatScreens.runCommandAndRequestPermission with the captured view model, launcher and
 * state, picks the source string by variant, and returns o8.o_2.a.
 */
package app.chat;

public final class TermuxPermissionAction implements d9.a_2 {

    public final int variant;

    public final ChatViewModel viewModel;

    public final e.i_2 launcher;

    public final p0.v0_2 permissionState;

    public TermuxPermissionAction(final ChatViewModel viewModel, final e.i_2 launcher, final p0.v0_2 permissionState, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.permissionState = permissionState;
    }

    @Override
    public final Object a() {
        // Variant 0 passes the onboarding string and variant 1 the chat string; any other value,
        // negative ones included, falls through to the settings string.
        switch (this.variant) {
            case 0:
                ChatScreens.runCommandAndRequestPermission(this.viewModel, this.launcher, this.permissionState, "onboarding_termux_permission");
                break;
            case 1:
                ChatScreens.runCommandAndRequestPermission(this.viewModel, this.launcher, this.permissionState, "chat_termux_permission");
                break;
            default:
                ChatScreens.runCommandAndRequestPermission(this.viewModel, this.launcher, this.permissionState, "settings_termux_permission");
                break;
        }

        return o8.o_2.a;
    }

}
