package app.agent

/**
 * Where an installed skill came from: how it was imported, the label shown for the origin and the
 * document tree, zip or address it was read from.
 */
data class SkillSource(
    @JvmField val type: SourceType,
    @JvmField val sourceLabel: String,
    @JvmField val sourceReference: String,
)

/** How a skill was imported. */
enum class SourceType {
    DocumentTree,
    ZipUri,
}
