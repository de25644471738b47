// Stand-in for okhttp3.Call (invented name app.tint.CancellableTask; also read as httpcall.HttpCall, which it extends): the call da.j_2 is.
package app.tint;

public interface CancellableTask extends httpcall.HttpCall {
}
