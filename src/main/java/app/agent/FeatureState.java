package app.agent;

/**
 * The states a settings feature row switches over (EnumSwitchMaps' FeatureState table). Only their
 * number is known from that table, which writes ordinals 0 to 9; no file names a constant.
 */
public enum FeatureState {
    State0,
    State1,
    State2,
    State3,
    State4,
    State5,
    State6,
    State7,
    State8,
    State9
}
