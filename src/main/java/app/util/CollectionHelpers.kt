package app.util

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import app.agent.AppLanguage
import java.util.Locale

/** Sets the app's interface language: the app's own locales from Android 13 on, the default locale before. */
fun applyLanguage(context: Context, language: AppLanguage) {
    if (Build.VERSION.SDK_INT >= 33) {
        context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(language.tag)
    } else {
        Locale.setDefault(Locale.forLanguageTag(language.tag))
    }
}
