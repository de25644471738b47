/*
 * Stores the argument of j into the shared p0.v0_2 state and returns o8.o_2.a, with switchingId
 * picking the type the argument is cast to. Text-field states, strings, booleans, a StorageScope,
 * a List and a ModelFetchCallback are handled, and an argument of the wrong type for the chosen
 * case throws ClassCastException.
 */
package app.chat;

import app.agent.ModelFetchCallback;
import app.agent.StorageScope;
import java.util.List;

public final class StateUpdater implements d9.c_2 {
    public final p0.v0_2 state;
    /**
     * Fixed at construction; it must match the type of the values j will receive, since each case
     * casts without checking.
     */
    public final int switchingId;

    public StateUpdater(p0.v0_2 mutableState, int i) {
        this.switchingId = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        // Cases 0, 1, 6, 7, 8, 9 and the default cast to p2.w_2, cases 2 to 5 to String, and cases
        // 10, 11, 13, 15 and 17 to Boolean; cases 12, 14 and 16 take a StorageScope, a List and a
        // ModelFetchCallback.
        switch (this.switchingId) {
            case 0:
                p2.w_2 textFieldState = (p2.w_2) obj;
                // Non-Boolean cases hand the value to e9.k.e, labelled "it", before storing it.
                e9.k.e("it", textFieldState);
                this.state.setValue(textFieldState);
                return o8.o_2.a;
            case 1:
                p2.w_2 textFieldState2 = (p2.w_2) obj;
                e9.k.e("it", textFieldState2);
                this.state.setValue(textFieldState2);
                return o8.o_2.a;
            case 2:
                String str = (String) obj;
                e9.k.e("it", str);
                this.state.setValue(str);
                return o8.o_2.a;
            case 3:
                String str2 = (String) obj;
                e9.k.e("it", str2);
                this.state.setValue(str2);
                return o8.o_2.a;
            case 4:
                String str3 = (String) obj;
                e9.k.e("it", str3);
                this.state.setValue(str3);
                return o8.o_2.a;
            case 5:
                String str4 = (String) obj;
                e9.k.e("it", str4);
                this.state.setValue(str4);
                return o8.o_2.a;
            case 6:
                p2.w_2 textFieldState3 = (p2.w_2) obj;
                e9.k.e("it", textFieldState3);
                this.state.setValue(textFieldState3);
                return o8.o_2.a;
            case 7:
                p2.w_2 textFieldState4 = (p2.w_2) obj;
                e9.k.e("it", textFieldState4);
                this.state.setValue(textFieldState4);
                return o8.o_2.a;
            case 8:
                p2.w_2 textFieldState5 = (p2.w_2) obj;
                e9.k.e("it", textFieldState5);
                this.state.setValue(textFieldState5);
                return o8.o_2.a;
            case 9:
                p2.w_2 textFieldState6 = (p2.w_2) obj;
                e9.k.e("it", textFieldState6);
                this.state.setValue(textFieldState6);
                return o8.o_2.a;
            case 10:
                // Boolean cases skip that call; unboxing a null argument throws
                // NullPointerException before setValue runs, so the state keeps its old value.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                return o8.o_2.a;
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                return o8.o_2.a;
            case 12:
                StorageScope storageScope = (StorageScope) obj;
                e9.k.e("it", storageScope);
                this.state.setValue(storageScope);
                return o8.o_2.a;
            case 13:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue3));
                return o8.o_2.a;
            case 14:
                List list = (List) obj;
                e9.k.e("it", list);
                this.state.setValue(list);
                return o8.o_2.a;
            case 15:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue4));
                return o8.o_2.a;
            case 16:
                ModelFetchCallback modelFetchCallback = (ModelFetchCallback) obj;
                e9.k.e("it", modelFetchCallback);
                this.state.setValue(modelFetchCallback);
                return o8.o_2.a;
            case 17:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue5));
                return o8.o_2.a;
            // Any switchingId not listed above, negatives included, lands here and is treated as a
            // text-field state.
            default:
                p2.w_2 textFieldState7 = (p2.w_2) obj;
                e9.k.e("it", textFieldState7);
                this.state.setValue(textFieldState7);
                return o8.o_2.a;
        }
    }
}
