package app.agent

/** The target a new turn is started for; its name becomes the turn's session id, its config the turn's settings. */
class ServerRef(val name: String, @JvmField val config: AgentConfig)
