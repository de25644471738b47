package app.agent

import org.json.JSONObject

/** One event of a streamed LLM answer: its type (empty when the format has none) and its JSON. */
class ChatStreamEvent(@JvmField val type: String, @JvmField val data: JSONObject)
