package app.chat

import app.alpine.AlpineRuntime
import app.alpine.AlpineTerminalLaunchSpec
import app.chat.action.ScopeSuspendLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/** The Alpine terminal's launch spec, once the runtime is ready (ScopeSuspendLambda kind 3). */
suspend fun AlpineRuntime.prepareLaunchSpec(): AlpineTerminalLaunchSpec =
    suspendCoroutineUninterceptedOrReturn<Any?> { o9.d0_2.D(Dispatchers.IO, ScopeSuspendLambda(this, null, 3), it) } as AlpineTerminalLaunchSpec
