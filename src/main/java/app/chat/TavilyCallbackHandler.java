/*
 * A two-argument adapter with two variants chosen by kind. Kind 0 forwards a flag and a
 * ModelFetchCallback, and kind 1 forwards a url with its callback wrapped together with the route
 * state.
 */
package app.chat;

import app.agent.ModelFetchCallback;
import d9.Function1;
import d9.Function2;
import e9.Intrinsics;
import o8.Unit;
import p0.MutableState;

public final class TavilyCallbackHandler implements Function2 {
    public final Function2 f$0;
    public final MutableState f$1;
    public final int kind;

    public TavilyCallbackHandler(Function2 function2, MutableState mutableState, int kind) {
        this.kind = kind;
        this.f$0 = function2;
        this.f$1 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                boolean flag = ((Boolean) obj).booleanValue();
                ModelFetchCallback modelFetchCallback = (ModelFetchCallback) obj2;
                Intrinsics.e("method", modelFetchCallback);
                // f$0 runs before the route is set to OnboardingRoute.TavilySetup.
                this.f$0.invoke(Boolean.valueOf(flag), modelFetchCallback);
                this.f$1.setValue(OnboardingRoute.TavilySetup);
                break;
            default:
                String str = (String) obj;
                Function1 function1 = (Function1) obj2;
                Intrinsics.e("url", str);
                Intrinsics.e("callback", function1);
                // The original callback is not passed directly. f$0 receives a SelectionCallback
                // with id 1 that holds both the callback and f$1.
                this.f$0.invoke(str, new SelectionCallback(function1, this.f$1, 1));
                break;
        }
        return Unit.a;
    }
}
