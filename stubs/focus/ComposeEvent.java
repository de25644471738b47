// Stand-in for a Compose input event (under the invented name focus.ComposeEvent).
package focus;

public class ComposeEvent {
}
