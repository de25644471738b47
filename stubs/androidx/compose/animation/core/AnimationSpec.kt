// Stand-in for androidx.compose.animation.core.AnimationSpec: how a value moves to its target (no timing is modelled here).
package androidx.compose.animation.core

interface AnimationSpec<T>
