/*
 * Declares newClient, through which implementers hand out a ScheduleKind.
 */
package app.agent;

public interface ClientProvider {
    ScheduleKind newClient();
}
