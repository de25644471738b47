// Stand-in for PostHog's touch-event interceptor (shortened name t6.c_2): a passes the event on along the chain.
package t6;

public interface c_2 {
    Object a(android.view.MotionEvent event, Object chain);
}
