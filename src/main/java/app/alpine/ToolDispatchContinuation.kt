/*
 * Holds two small suspend function objects. One forwards tool arguments to a CommandRunner call
 * picked by an integer case. The other passes the registry's input target to an input handler.
 */
package app.alpine

import app.commands.CommandRunner
import app.input.InputEvent
import app.input.InputScope
import app.input.InputTarget
import app.agent.ToolRegistry
import app.ui.InputHandler

/** Runner actions; [caseId] selects which [CommandRunner] call handles the arguments. */
class ToolDispatchContinuation(private val caseId: Int) : suspend (CommandRunner, String) -> String {

    override suspend fun invoke(runner: CommandRunner, arguments: String): String =
        when (caseId) {
            // Cases 0 to 4 map to fixed runner calls, and any other caseId, including a negative
            // one, goes to visitMethod.
            0 -> runner.messageConstructor(arguments)
            1 -> runner.lambda(arguments)
            2 -> runner.constructor(arguments)
            3 -> runner.valueHandleGetAndSet(arguments)
            4 -> runner.valueHandleSet(arguments)
            else -> runner.visitMethod(arguments)
        }
}

/** Hands the registry's input target to [handler], ignoring both arguments. */
class RegistryDispatchAction(
    private val registry: ToolRegistry,
    private val handler: InputHandler,
) : suspend (InputScope, InputEvent) -> Unit {

    override suspend fun invoke(scope: InputScope, event: InputEvent) {
        // The cast needs inputTarget to be an InputTarget at run time; otherwise it throws
        // ClassCastException.
        handler.handle(registry.inputTarget as InputTarget)
    }
}
