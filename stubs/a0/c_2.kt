// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester (shortened name a0.c_2): a is bringIntoView(rect); with no scrollable parent here it returns at once.
package a0

class c_2 {
    suspend fun a(rect: h1.d_2?) {
    }
}
