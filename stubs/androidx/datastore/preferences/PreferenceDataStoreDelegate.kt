// Stand-in for androidx.datastore.preferences.preferencesDataStore: the file-backed delegate i4.b_2.
package androidx.datastore.preferences

fun preferencesDataStore(name: String): i4.b_2 = i4.b_2(name)
