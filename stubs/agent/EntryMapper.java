// Stand-in for a list key/content-type selector function (invented name agent.EntryMapper).
package agent;

public interface EntryMapper extends d9.Function1 {
}
