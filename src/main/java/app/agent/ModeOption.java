package app.agent;

/**
 * The option ProviderTypeSwitchMap's second table switches over: None and three levels (its
 * table fills four ordinals; the files name only None).
 */
public enum ModeOption {
    None,
    Low,
    Medium,
    High
}
