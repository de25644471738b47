package com.zhousl.aether;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.ChatViewModel;
import app.setup.SetupComposables;

/**
 * The app's one activity: creates the view model and shows the app's root composable, which shows onboarding
 * on a first start and the chat screen once onboarding is done.
 */
public class MainActivity extends Activity implements androidx.lifecycle.t_2 {
    /** The activity's lifecycle, as a ComponentActivity's: observers hear its events. */
    private final androidx.lifecycle.v_2 lifecycle = new androidx.lifecycle.v_2(this);
    public ChatViewModel viewModel;
    public e.i_2 notificationPermissionLauncher;
    public compose.ComposeScope composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        viewModel = new ChatViewModel((AetherApplication) getApplication());
        notificationPermissionLauncher = new e.i_2(this, 1,
                permission -> new android.content.Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{(String) permission}));
        composer = new compose.ComposeScope();
        SetupComposables root = new SetupComposables(1, this);
        composer.compose((c, changed) -> {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(this, root, (p0.p_2) c, 0);
            return o8.o_2.a;
        });
    }

    /** Hands a picker's or permission request's result to the launcher that started it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!e.i_2.dispatch(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public androidx.lifecycle.v_2 f() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        viewModel.clear();
        super.onDestroy();
    }

    /** Asks for the notification permission where the system needs it (see KindedFunction0 kind 5). */
    public final void maybeRequestNotificationPermission() {
        new callbacks.KindedFunction0(0, this, MainActivity.class, "maybeRequestNotificationPermission",
                "maybeRequestNotificationPermission()V", 0, 0, 5).invoke();
    }
}
