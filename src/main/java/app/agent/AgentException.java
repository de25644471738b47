/*
 * Declares an unchecked exception type for the agent package that adds no members of its own.
 */
package app.agent;

public final class AgentException extends RuntimeException {
}
