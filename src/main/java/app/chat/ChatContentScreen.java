/*
 * Captures thirty-seven values at construction and, each time g runs, hands them in their stored
 * order, together with the composer, to SurfaceScreens.renderChatScreen. The constructor only
 * copies its arguments into final fields, and g only casts its first argument and forwards
 * everything, so all drawing happens in renderChatScreen.
 */
package app.chat;

import app.commands.SetupState;

import java.util.ArrayList;
import java.util.List;

public final class ChatContentScreen implements d9.e_2 {
    public final b1.q_2 I;
    public final String J;
    public final d9.c_2 K;
    public final String L;
    public final List M;
    public final ArrayList N;
    public final ArrayList O;
    public final List P;
    public final List Q;
    public final boolean R;
    public final boolean S;
    public final boolean T;
    public final SetupState U;
    public final boolean V;
    public final boolean W;
    public final String X;
    public final d9.c_2 Y;
    public final d9.c_2 Z;
    public final d9.e_2 a0;
    public final d9.e_2 b0;
    public final d9.c_2 c0;
    public final d9.a_2 d0;
    public final d9.a_2 e0;
    public final d9.a_2 f0;
    public final d9.a_2 g0;
    public final d9.a_2 h0;
    public final d9.a_2 i0;
    public final d9.a_2 j0;
    public final d9.a_2 k0;
    public final d9.a_2 l0;
    public final d9.a_2 m0;
    public final d9.a_2 n0;
    public final d9.a_2 o0;
    // Not named p0, which would hide the p0 package inside this class.
    public final d9.c_2 p0_3;
    public final d9.a_2 q0;
    public final d9.a_2 r0;
    public final d9.a_2 s0;

    /**
     * Parameters are positional and many share a type: d0 through o0 and q0 through s0 are all
     * d9.a_2, and K, Y, Z, c0 and p0_3 are all d9.c_2, so swapping two of them still compiles but
     * sends the wrong value to renderChatScreen.
     */
    public ChatContentScreen(b1.q_2 I, String J, d9.c_2 K, String L, List M, ArrayList N, ArrayList O, List P,
            List Q, boolean R, boolean S, boolean T, SetupState U, boolean V, boolean W, String X, d9.c_2 Y,
            d9.c_2 Z, d9.e_2 a0, d9.e_2 b0, d9.c_2 c0, d9.a_2 d0, d9.a_2 e0, d9.a_2 f0, d9.a_2 g0, d9.a_2 h0,
            d9.a_2 i0, d9.a_2 j0, d9.a_2 k0, d9.a_2 l0, d9.a_2 m0, d9.a_2 n0, d9.a_2 o0, d9.c_2 p0_3, d9.a_2 q0,
            d9.a_2 r0, d9.a_2 s0, int changed) {
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0_3 = p0_3;
        this.q0 = q0;
        this.r0 = r0;
        this.s0 = s0;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        p0.p_2 composer = (p0.p_2) composerObject;
        // The flags come from p0.d_2.Y(385), a fixed constant, rather than from changedObject, so
        // the caller's second argument plays no part in the call below.
        int updatedChanged = p0.d_2.Y(385);
        // Argument order must match both the field list and renderChatScreen's parameter list,
        // with the composer and the flags last.
        SurfaceScreens.renderChatScreen(this.I, this.J, this.K, this.L, this.M, this.N, this.O, this.P, this.Q, this.R, this.S, this.T, this.U, this.V, this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, this.h0, this.i0, this.j0, this.k0, this.l0, this.m0, this.n0, this.o0, this.p0_3, this.q0, this.r0, this.s0, composer, updatedChanged);
        return o8.o_2.a;
    }
}
