// Stand-in for androidx.compose.animation.core.AnimationVector1D (the one-value animation vector; only named as a type argument here).
package androidx.compose.animation.core

class AnimationVector1D(var value: Float)
