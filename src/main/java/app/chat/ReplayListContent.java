package app.chat;

import app.settings.SurfaceModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ReplayListContent implements d9.e_2 {
    public final int I;
    public final Object O;
    public final String J;
    public final Object P;
    public final Object Q;
    public final boolean K;
    public final Object M;
    public final Object R;
    public final d9.c_2 L;
    public final int N;

    /**
     * List mode (I = 0): O is the folded list, P the source messages, Q the messages to draw, R
     * the expanded set, and N the index from which folded is passed with each message.
     */
    public ReplayListContent(ArrayList O, List P, String J, boolean K, d9.c_2 L, List Q, int N, LinkedHashSet R, d9.c_2 M) {
        this.I = 0;
        this.O = O;
        this.P = P;
        this.J = J;
        this.K = K;
        this.L = L;
        this.Q = Q;
        this.N = N;
        this.R = R;
        this.M = M;
    }

    /**
     * Settings mode (I = 2): the modifier, two actions and the image go into O, P, Q and R, the
     * text into M, and N becomes the last argument to TermuxSettingsContent.
     */
    public ReplayListContent(b1.q_2 O, String J, d9.a_2 P, o1.f_2 Q, boolean K, String M, d9.a_2 R, d9.c_2 L, int changed, int N) {
        this.I = 2;
        this.O = O;
        this.J = J;
        this.P = P;
        this.Q = Q;
        this.K = K;
        this.M = M;
        this.R = R;
        this.L = L;
        this.N = N;
    }

    /**
     * Surface mode (I = 1): M and R carry the two callbacks, and N is ORed with 1 to form the
     * flags.
     */
    public ReplayListContent(SurfaceModel O, SurfaceOptions P, String J, String Q, boolean K, d9.c_2 L, d9.c_2 M, d9.c_2 R, int N) {
        this.I = 1;
        this.O = O;
        this.P = P;
        this.J = J;
        this.Q = Q;
        this.K = K;
        this.L = L;
        this.M = M;
        this.R = R;
        this.N = N;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        switch (this.I) {
            case 0: {
                ArrayList folded = (ArrayList) this.O;
                List source = (List) this.P;
                Iterable iterable = (List) this.Q;
                LinkedHashSet expanded = (LinkedHashSet) this.R;
                d9.c_2 callback = (d9.c_2) this.M;
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Folded content is drawn only when folded has items; both branches call
                    // composer.X with a distinct constant and close with composer.q(false).
                    if (!folded.isEmpty()) {
                        composer.X(-494309764);
                        // The key message is p8.m_2.d0(source); its responseGroupId is used when
                        // present, else its id, so a null responseGroupId with id "m1" gives the
                        // key "agent-mode-replay-m1-folded".
                        ChatMessage chatMessage = (ChatMessage) p8.m_2.d0(source);
                        String replayKey = chatMessage.responseGroupId;
                        if (replayKey == null) {
                            replayKey = chatMessage.id;
                        }
                        StringBuilder builder = new StringBuilder("agent-mode-replay-");
                        builder.append(replayKey);
                        builder.append("-folded");
                        AgentDisplayUiKt.ReplayContent(folded, builder.toString(), this.J, this.K, this.L, composer, 0);
                        composer.q(false);
                    } else {
                        composer.X(-493887885);
                        composer.q(false);
                    }
                    // index counts from 0 over Q; the negative check only fires on int overflow,
                    // calling ha.d_2.Q() and then throw null.
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ha.d_2.Q();
                            throw null;
                        }
                        ChatMessage message = (ChatMessage) item;
                        // Items below index N, and every item when nothing is folded, get kotlin.collections.EmptyList.INSTANCE
                        // in place of folded.
                        AgentDisplayUiKt.renderAgentMessages(message, (folded.isEmpty() || index < this.N) ? kotlin.collections.EmptyList.INSTANCE : folded, expanded, this.J, this.K, callback, this.L, composer, 0);
                        index = nextIndex;
                    }
                }
                return o8.o_2.a;
            }
            case 1: {
                SurfaceModel model = (SurfaceModel) this.O;
                SurfaceOptions options = (SurfaceOptions) this.P;
                String text = (String) this.Q;
                d9.c_2 firstCallback = (d9.c_2) this.M;
                d9.c_2 secondCallback = (d9.c_2) this.R;
                p0.p_2 composer = (p0.p_2) composerObject;
                // With N = 0 this passes p0.d_2.Y(1); the low bit is set whatever N holds.
                int updatedChanged = p0.d_2.Y(this.N | 1);
                SurfaceScreens.showSurface(model, options, this.J, text, this.K, this.L, firstCallback, secondCallback, composer, updatedChanged);
                return o8.o_2.a;
            }
            default: {
                b1.q_2 modifier = (b1.q_2) this.O;
                d9.a_2 firstAction = (d9.a_2) this.P;
                o1.f_2 image = (o1.f_2) this.Q;
                String text = (String) this.M;
                d9.a_2 secondAction = (d9.a_2) this.R;
                p0.p_2 composer = (p0.p_2) composerObject;
                // The flags come from the fixed p0.d_2.Y(12582913), while N travels separately as
                // the final argument.
                int updatedChanged = p0.d_2.Y(12582913);
                SettingsScreens.TermuxSettingsContent(modifier, this.J, firstAction, image, this.K, text, secondAction, this.L, composer, updatedChanged, this.N);
                return o8.o_2.a;
            }
        }
    }
}
