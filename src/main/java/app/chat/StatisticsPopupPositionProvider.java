package app.chat;

/** Where the statistics popup opens next to its button; popup placement is not modelled here, so it holds nothing. */
public final class StatisticsPopupPositionProvider {
}
