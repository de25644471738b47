// Stand-in for okhttp3.Call; it is the real interface.
package httpcall;

public interface HttpCall extends okhttp3.Call {
}
