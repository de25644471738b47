/*
 * One d9.c_2 callback class whose caseIndex picks among three adapters: forwarding a new title
 * with a ChatSession's id, forwarding a selected index with a ChatMessage's id, or passing a
 * MotionEvent down a chain of interceptors.
 */
package app.chat;

import android.view.MotionEvent;

import java.util.Iterator;

public final class TouchEventDispatcher implements d9.c_2 {

    public final int caseIndex;

    public final Object target;

    public final Object argument;

    public TouchEventDispatcher(Object target, int index, Object argument) {
        this.caseIndex = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object j(Object value) {
        switch (this.caseIndex) {
            case 0:
                String title = (String) value;
                e9.k.e("title", title);
                ((d9.e_2) this.target).g(((ChatSession) this.argument).id, title);
                return o8.o_2.a;
            case 1:
                int selectedIndex = ((Number) value).intValue();
                ((d9.e_2) this.target).g(((ChatMessage) this.argument).id, Integer.valueOf(selectedIndex));
                return o8.o_2.a;
            default:
                // Here argument is an Iterator of interceptors shared along the chain; each call
                // takes one and passes this same dispatcher on. At the end of the chain the result
                // is m8.c_2.b when dispatchTouchEvent returns true and m8.e_2.a when it returns
                // false.
                MotionEvent motionEvent = (MotionEvent) value;
                e9.k.e("interceptedEvent", motionEvent);
                // Hands the event to the next interceptor, or to the wrapped target once none are left.
                Object interceptors = this.argument;
                return ((Iterator) interceptors).hasNext() ? ((t6.c_2) ((Iterator) interceptors).next()).a(motionEvent, this) : ((n8.e_2) this.target).K.dispatchTouchEvent(motionEvent) ? m8.c_2.b : m8.e_2.a;
        }
    }
}
