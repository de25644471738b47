// Stand-in for com.posthog.PostHogConfig as its file helpers see it (invented name app.logging.LoggerConfig): the config with its logger.
package app.logging;

public class LoggerConfig extends r6.b_2 {
    public org.apache.commons.logging.Log logger = org.apache.commons.logging.LogFactory.getLog("PostHog");
}
