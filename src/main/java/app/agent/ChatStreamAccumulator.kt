/*
 * Accumulates a streamed chat completion one chunk at a time. For each choice, it pulls out
 * reasoning text, reasoning details, visible content and tool-call fragments. Each piece is
 * appended to its own buffer, and each non-empty piece is also passed to the matching callback.
 * Tool calls arrive split across chunks and are merged by index into MutableToolCallAccumulator
 * entries, kept in first-seen order. Token usage is taken from the latest chunk that carries it,
 * so chunks must be fed to processChunk in arrival order.
 */
package app.agent

import org.json.JSONArray
import org.json.JSONObject

class ChatStreamAccumulator(
    val onTextDelta: suspend (String) -> Unit,
    val onReasoningDelta: suspend (String) -> Unit,
    val onReasoningSummaryDelta: suspend (String) -> Unit,
    val includeReasoning: Boolean,
) {
    /**
     * Each buffer keeps one source of text: the visible reply, the reasoning_content field, what
     * extractReasoning returns, summaries from reasoning_details, and raw reasoning_details text
     * used only as a fallback.
     */
    val contentBuffer = StringBuilder()
    val reasoningBuffer = StringBuilder()
    val deltaBuffer = StringBuilder()
    val reasoningSummaryBuffer = StringBuilder()
    val reasoningDetailsBuffer = StringBuilder()
    val reasoningDetails = mutableListOf<JSONObject>()
    /**
     * A linked map keeps tool calls in the order their index first appeared, not sorted by index.
     */
    val toolCallsByIndex = linkedMapOf<Int, MutableToolCallAccumulator>()
    /**
     * Set whenever jsonString returns non-null for reasoning_content, even if that value is empty,
     * so it records that the field was present rather than that text arrived.
     */
    var hasReasoningContent = false
    var responseMeta: LlmTokenUsage? = null

    suspend fun processChunk(chunk: JSONObject) {
        // Usage is replaced only when this chunk has one, so earlier values survive chunks that
        // carry none.
        responseMeta = ResponseParser.parseUsage(chunk) ?: responseMeta
        val choices = chunk.optJSONArray("choices") ?: return
        for (choiceIndex in 0 until choices.length()) {
            val choice = choices.optJSONObject(choiceIndex) ?: continue
            // Streaming chunks carry a delta object, but a complete message object is accepted in
            // its place.
            val deltaObject = choice.optJSONObject("delta") ?: choice.optJSONObject("message") ?: continue
            val deltaText = ResponseParser.extractReasoning(deltaObject)
            if (deltaText.isNotEmpty()) {
                deltaBuffer.append(deltaText)
                onReasoningDelta(deltaText)
            }

            val reasoningContent = ResponseParser.jsonString("reasoning_content", deltaObject)
            if (reasoningContent != null) {
                hasReasoningContent = true
            }
            if (!reasoningContent.isNullOrEmpty()) {
                reasoningBuffer.append(reasoningContent)
                onReasoningDelta(reasoningContent)
            }

            deltaObject.optJSONArray("reasoning_details")?.let { summaryArray ->
                for (summaryIndex in 0 until summaryArray.length()) {
                    summaryArray.optJSONObject(summaryIndex)?.let { item ->
                        reasoningDetails += JSONObject(item.toString())
                    }
                }
                val summaryText = ResponseParser.extractReasoningSummary(summaryArray)
                if (summaryText.isNotEmpty()) {
                    reasoningDetailsBuffer.append(summaryText)
                    onReasoningSummaryDelta(summaryText)
                }
                // Raw text from reasoning_details reaches the reasoning callback only when neither
                // of the other reasoning sources produced text for this choice.
                if (deltaText.isEmpty() && reasoningContent.isNullOrEmpty()) {
                    val rawReasoning = ResponseParser.extractReasoningText(summaryArray)
                    if (rawReasoning.isNotEmpty()) {
                        reasoningSummaryBuffer.append(rawReasoning)
                        onReasoningDelta(rawReasoning)
                    }
                }
            }

            // Content may be a plain string or an array of parts. An object part contributes its
            // text field, or its content field when text is blank, and any other value counts as
            // empty.
            val contentDelta = when (val content = deltaObject.opt("content")) {
                is String -> content
                is JSONArray -> buildString {
                    for (partIndex in 0 until content.length()) {
                        val part = content.opt(partIndex)
                        when (part) {
                            is JSONObject -> append(part.optString("text").ifBlank { part.optString("content") })
                            is String -> append(part)
                        }
                    }
                }
                else -> ""
            }
            if (contentDelta.isNotEmpty()) {
                contentBuffer.append(contentDelta)
                onTextDelta(contentDelta)
            }

            if (deltaObject.isNull("tool_calls")) {
                continue
            }
            val toolCallDeltas = deltaObject.optJSONArray("tool_calls") ?: continue
            for (toolIndex in 0 until toolCallDeltas.length()) {
                val toolCallDelta = toolCallDeltas.optJSONObject(toolIndex) ?: continue
                // The delta's own index is used when present, otherwise its position in this
                // array. For example, two chunks that both send index 0 feed the same accumulator.
                val actualIndex = if (toolCallDelta.has("index")) toolCallDelta.optInt("index") else toolIndex
                val accumulator = toolCallsByIndex.getOrPut(actualIndex) { MutableToolCallAccumulator() }
                val id = toolCallDelta.optString("id")
                // Id and name are only overwritten by non-empty values, so later fragments that
                // omit them keep the earlier ones.
                if (id.isNotEmpty()) {
                    accumulator.id = id
                }
                toolCallDelta.optJSONObject("function")?.let { functionDelta ->
                    val name = functionDelta.optString("name")
                    if (name.isNotEmpty()) {
                        accumulator.name = name
                    }
                    // Argument fragments are concatenated in arrival order, and a missing
                    // arguments field appends an empty string.
                    accumulator.arguments.append(functionDelta.optString("arguments"))
                }
            }
        }
    }

}
