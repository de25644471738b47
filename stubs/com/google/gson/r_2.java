// Stand-in for kotlin.NoWhenBranchMatchedException under a shortened name (com.google.gson.r_2); the int is unused.
package com.google.gson;

public final class r_2 extends kotlin.NoWhenBranchMatchedException {
    public r_2(int unused) {
    }
}
