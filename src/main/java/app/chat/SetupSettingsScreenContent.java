/*
 * Replays SettingsScreens.SetupSettingsScreen with the exact arguments captured at construction,
 * adding the composer it receives. The constructor stores a title, a setup state, a root setup
 * state, a storage scope, an expansion flag, an item list, three single-argument callbacks and
 * nine no-argument callbacks. invoke forwards them positionally in that same order.
 */
package app.chat;

import app.agent.RootSetupState;
import app.agent.StorageScope;
import app.commands.SetupState;
import java.util.List;

public final class SetupSettingsScreenContent implements d9.Function2 {
    public final boolean expanded;
    public final List items;
    public final d9.Function0 onAction1;
    public final d9.Function0 onAction2;
    public final d9.Function0 onAction3;
    public final d9.Function0 onAction4;
    public final d9.Function0 onAction5;
    public final d9.Function0 onAction6;
    public final d9.Function0 onAction7;
    public final d9.Function0 onAction8;
    public final d9.Function0 onAction9;
    public final d9.Function1 onDelete;
    public final d9.Function1 onEdit;
    public final d9.Function1 onSelect;
    public final RootSetupState settings;
    public final StorageScope state;
    public final String title;
    public final SetupState viewModel;

    /**
     * Arguments are stored one to one. Because invoke passes them positionally, reordering here or
     * in SetupSettingsScreen's parameters has to be done on both sides at once.
     */
    public SetupSettingsScreenContent(String str, SetupState setupState, RootSetupState rootSetupState, StorageScope rootState, boolean z, List list, d9.Function1 function1, d9.Function1 function12, d9.Function1 function13, d9.Function0 function0, d9.Function0 function02, d9.Function0 function03, d9.Function0 function04, d9.Function0 function05, d9.Function0 function06, d9.Function0 function07, d9.Function0 function08, d9.Function0 function09, int i) {
        this.title = str;
        this.viewModel = setupState;
        this.settings = rootSetupState;
        // The StorageScope argument named rootState is kept in the field named state and reaches
        // the screen in fourth position.
        this.state = rootState;
        this.expanded = z;
        this.items = list;
        this.onSelect = function1;
        this.onEdit = function12;
        this.onDelete = function13;
        // onAction1 to onAction9 keep the positions of function0 to function09, and the screen
        // receives them in that order.
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onAction4 = function04;
        this.onAction5 = function05;
        this.onAction6 = function06;
        this.onAction7 = function07;
        this.onAction8 = function08;
        this.onAction9 = function09;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast; a constant changed mask from Y(1) is passed instead.
        int changed = p0.d_2.Y(1);
        SettingsScreens.SetupSettingsScreen(this.title, this.viewModel, this.settings, this.state, this.expanded, this.items, this.onSelect, this.onEdit, this.onDelete, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, composer, changed);
        return o8.Unit.a;
    }
}
