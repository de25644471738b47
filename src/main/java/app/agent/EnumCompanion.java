package app.agent;

/** The companion object of the app's stored enums (ProviderType, ModelFetchState); it holds nothing. */
public final class EnumCompanion {
}
