// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection (shortened name t1.a_2): Y is onPostScroll, X is onPostFling.
package t1;

public interface a_2 {
    long Y(long consumed, long available, int source);

    Object X(long consumed, long available, kotlin.coroutines.Continuation continuation);
}
