/*
 * Holds every argument that SettingsScreens.AgentModeSettings needs and replays them from its g
 * method, so the whole agent-mode settings screen can be passed around as one d9.e_2 value. The
 * constructor only stores references. g passes them back in declaration order, adds the composer
 * and a flags value from p0.d_2.Y(1), and returns o8.o_2.a. mode picks a switch branch, but both
 * branches make the identical call, so the output does not depend on it.
 */
package app.chat;

import app.agent.AgentModeState;
import app.agent.ErrorResult;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.commands.SetupState;

public final class StatisticsSection implements d9.e_2 {
    /**
     * Set from the last constructor argument; 0 and every other value lead to the same call in g.
     */
    public final int mode;
    public final String title;
    public final SetupState config;
    public final boolean enabled;
    public final ModelFetchCallback header;
    public final ErrorResult footer;
    public final RootSetupState state;
    public final d9.c_2 onSelect;
    public final d9.c_2 onChange;
    public final AgentModeState modeState;
    public final d9.a_2 onClick;
    /**
     * The only d9.e_2 among the fields; it is handed to AgentModeSettings as given, between
     * onClick and actionOne.
     */
    public final d9.e_2 content;
    public final d9.a_2 actionOne;
    public final d9.a_2 actionTwo;
    public final d9.a_2 actionThree;
    public final d9.a_2 actionFour;
    public final d9.a_2 actionFive;
    public final d9.a_2 actionSix;
    public final d9.a_2 actionSeven;
    public final d9.a_2 actionEight;
    public final d9.a_2 actionNine;
    public final d9.a_2 actionTen;
    public final d9.a_2 actionEleven;
    public final d9.c_2 onDismiss;
    public final d9.a_2 actionTwelve;

    /**
     * Parameter order matches the AgentModeSettings argument order in g, so a new setting must be
     * inserted at the same position in both places.
     */
    public StatisticsSection(String title, SetupState config, boolean enabled, ModelFetchCallback header, ErrorResult footer, RootSetupState state, d9.c_2 onSelect, d9.c_2 onChange, AgentModeState modeState, d9.a_2 onClick, d9.e_2 content, d9.a_2 actionOne, d9.a_2 actionTwo, d9.a_2 actionThree, d9.a_2 actionFour, d9.a_2 actionFive, d9.a_2 actionSix, d9.a_2 actionSeven, d9.a_2 actionEight, d9.a_2 actionNine, d9.a_2 actionTen, d9.a_2 actionEleven, d9.c_2 onDismiss, d9.a_2 actionTwelve, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.config = config;
        this.enabled = enabled;
        this.header = header;
        this.footer = footer;
        this.state = state;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modeState = modeState;
        this.onClick = onClick;
        this.content = content;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.actionFive = actionFive;
        this.actionSix = actionSix;
        this.actionSeven = actionSeven;
        this.actionEight = actionEight;
        this.actionNine = actionNine;
        this.actionTen = actionTen;
        this.actionEleven = actionEleven;
        this.onDismiss = onDismiss;
        this.actionTwelve = actionTwelve;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int index = mode;
        p0.p_2 composer = (p0.p_2) composerObject;
        switch (index) {
            case 0:
                ((Integer) changedObject).getClass();
                int changedFlags = p0.d_2.Y(1);
                // Fields go in declaration order, with the composer and the flags appended last.
                SettingsScreens.AgentModeSettings(this.title, this.config, this.enabled, this.header, this.footer, this.state, this.onSelect, this.onChange, this.modeState, this.onClick, this.content, this.actionOne, this.actionTwo, this.actionThree, this.actionFour, this.actionFive, this.actionSix, this.actionSeven, this.actionEight, this.actionNine, this.actionTen, this.actionEleven, this.onDismiss, this.actionTwelve, composer, changedFlags);
                break;
            default:
                ((Integer) changedObject).getClass();
                int defaultChangedFlags = p0.d_2.Y(1);
                SettingsScreens.AgentModeSettings(this.title, this.config, this.enabled, this.header, this.footer, this.state, this.onSelect, this.onChange, this.modeState, this.onClick, this.content, this.actionOne, this.actionTwo, this.actionThree, this.actionFour, this.actionFive, this.actionSix, this.actionSeven, this.actionEight, this.actionNine, this.actionTen, this.actionEleven, this.onDismiss, this.actionTwelve, composer, defaultChangedFlags);
                break;
        }
        return o8.o_2.a;
    }
}
