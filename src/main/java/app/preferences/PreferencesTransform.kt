// MutablePreferences' constructor and freeze() are internal to DataStore.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Internal adapter for preference updates.
 *
 * Mode 0 runs [delegate] and freezes the preferences it returns.
 * Any other mode runs [delegate] on an unfrozen copy and returns that copy.
 */
class PreferencesTransform(
  private val delegate: suspend (Preferences) -> Any?,
  private val mode: Int,
) : functions.SuspendTransform {

  // The Java caller's shape: a suspend transform, the lambda's completion (unused) and the mode.
  @Suppress("UNCHECKED_CAST")
  constructor(transform: functions.SuspendTransform, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
    this(transform as suspend (Preferences) -> Any?, mode)

  // As a suspend (Preferences) -> Preferences function called from Java: (state, continuation).
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val block: suspend (Preferences) -> Preferences = { invoke(it) }
    return (block as (Preferences, kotlin.coroutines.Continuation<Any?>) -> Any?)(p1 as Preferences, p2 as kotlin.coroutines.Continuation<Any?>)
  }

  suspend fun invoke(
    state: Preferences,
  ): Preferences {
    return when (mode) {
      0 -> {
        // Mode 0 expects the delegate to return MutablePreferences; any other return type fails
        // this cast with ClassCastException.
        val result = delegate(state) as MutablePreferences
        result.freeze()
        result
      }
      else -> {
        // Copies the map so the delegate never changes the caller's state. The delegate's return
        // value is ignored; only the copy is returned.
        val next = MutablePreferences(state.asMap().toMutableMap(), false)
        delegate(next)
        next
      }
    }
  }
}
