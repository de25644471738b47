package app.chat.action

import java.util.concurrent.atomic.AtomicInteger

/** The current interaction bits of one component, recomputed on every interaction: 1 focused, 2 hovered, 4 pressed. */
class InteractionFlagsHolder {
    val flagState = AtomicInteger(0)
}
