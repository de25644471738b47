package app.agent;

/**
 * Who created a scheduled task: the user in settings or the agent through its tool.
 */
public enum TaskCreator {
    User,
    Agent
}
