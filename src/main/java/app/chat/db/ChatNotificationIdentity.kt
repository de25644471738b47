package app.chat.db

/** A stored message named by its session and message id, with the summary columns read beside them. */
typealias ChatNotificationIdentity = ChatMessageSummaryEntity
