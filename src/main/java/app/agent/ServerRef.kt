package app.agent

/** The target a new turn is started for; its name becomes the turn's session id. */
class ServerRef(val name: String)
