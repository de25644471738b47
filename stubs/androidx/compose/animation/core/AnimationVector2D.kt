// Stand-in for androidx.compose.animation.core.AnimationVector2D (the two-value animation vector; only named as a type argument here).
package androidx.compose.animation.core

class AnimationVector2D(var v1: Float, var v2: Float)
