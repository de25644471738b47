package app.chat.mapping

import app.agent.SessionJson
import app.chat.ChatMessage
import app.chat.MessageDisplayKind
import app.chat.MessageSender
import app.chat.db.ChatMessageEntity
import app.chat.db.ChatNotificationIdentity
import org.json.JSONObject

/** The message stored in a chat_messages row; position is the row's place in its session. */
fun ChatMessageEntity.toMessage(position: Int): ChatMessage = SessionJson.messageFromJson(JSONObject(messageJson))

/** A message rebuilt from the summary columns alone (no attachments, tools or reasoning). */
fun ChatNotificationIdentity.toSummary(): ChatMessage =
    ChatMessage(
        messageId,
        MessageSender.valueOf(author),
        text,
        createdAtMillis ?: 0L,
        emptyList<Any>(),
        emptyList<Any>(),
        null,
        null,
        null,
        responseGroupId,
        false,
        "",
        displayKind?.let { MessageDisplayKind.valueOf(it) } ?: MessageDisplayKind.Standard,
        null,
    )
