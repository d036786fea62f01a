/*
 * Resolves and applies the app's display language. The system language is checked against a fixed
 * list of supported codes, and any value saved in the "MY_PRE" SharedPreferences under
 * "KEY_LANGUAGE" takes precedence over it. applyLocale then sets the JVM default locale and pushes
 * it into the context's resource configuration, and it writes the chosen code back through
 * saveLanguage, so a saved value exists after the first call. getLanguageModels supplies the
 * display entries for the same codes, and findSystemLanguageModel matches the system language
 * against them.
 */
@file:JvmName("LocaleUtilsKt")

package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel
import java.util.Locale


/**
 * Written only by applyLocale when a non-empty language is applied, and null before that.
 */
var currentLocale: Locale? = null

fun findSystemLanguageModel(): LanguageModel? {
    var code = with(Resources.getSystem().configuration) {
        // From API 24 onward the first entry of the locale list is used; older versions read the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) this.locales[0].language else this.locale.language
    }

    // An unsupported code becomes "", which matches no model, so a system language of "ar" makes
    // this return null.
    if (!getSupportedLanguageCodes().contains(code)) code = ""
    val models = getLanguageModels()

    for (it in models) {
        if (code == it.code) return it

    }
    return null
}

/**
 * Holds 22 codes, the same set used in getLanguageModels; a code in only one of the two lists
 * would make findSystemLanguageModel return null for that language.
 */
fun getSupportedLanguageCodes(): MutableList<String> {
    val categoryList = mutableListOf<String>()
    categoryList.add("cs")
    categoryList.add("de")
    categoryList.add("en")
    categoryList.add("es")
    categoryList.add("fil")
    categoryList.add("fr")
    categoryList.add("hi")
    categoryList.add("hr")
    categoryList.add("in")
    categoryList.add("it")
    categoryList.add("ko")
    categoryList.add("ja")
    categoryList.add("ms")
    categoryList.add("nl")
    categoryList.add("pl")
    categoryList.add("pt")
    categoryList.add("ru")
    categoryList.add("sr")
    categoryList.add("sv")
    categoryList.add("tr")
    categoryList.add("vi")
    categoryList.add("zh")

    return categoryList
}

/**
 * Each call builds a fresh list with the third argument false, so callers can change the entries
 * without affecting later calls.
 */
fun getLanguageModels(): ArrayList<LanguageModel> {
    val images: ArrayList<LanguageModel> = ArrayList()
    images.add(LanguageModel("Croatian", "hr", false, R.drawable.ic_hr))
    images.add(LanguageModel("Czech", "cs", false, R.drawable.ic_cs))
    images.add(LanguageModel("Dutch", "nl", false, R.drawable.ic_nl))
    images.add(LanguageModel("English", "en", false, R.drawable.ic_en))
    images.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hi))
    images.add(LanguageModel("Spanish", "es", false, R.drawable.ic_es))
    images.add(LanguageModel("Filipino", "fil", false, R.drawable.ic_fil))
    images.add(LanguageModel("French", "fr", false, R.drawable.ic_fr))
    images.add(LanguageModel("German", "de", false, R.drawable.ic_de))
    images.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_in))
    images.add(LanguageModel("Italian", "it", false, R.drawable.ic_it))
    images.add(LanguageModel("Korean", "ko", false, R.drawable.ic_ko))
    images.add(LanguageModel("Japan", "ja", false, R.drawable.ic_ja))
    images.add(LanguageModel("China", "zh", false, R.drawable.ic_zh))
    images.add(LanguageModel("Malay", "ms", false, R.drawable.ic_ms))
    images.add(LanguageModel("Polish", "pl", false, R.drawable.ic_pl))
    images.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_pt))
    images.add(LanguageModel("Russian", "ru", false, R.drawable.ic_ru))
    images.add(LanguageModel("Serbian", "sr", false, R.drawable.ic_sr))
    images.add(LanguageModel("Swedish", "sv", false, R.drawable.ic_sv))
    images.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_tr))
    images.add(LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vi))

    return images
}

@SuppressLint("ObsoleteSdkInt")
fun getSavedLanguage(mContext: Context): String? {
    val sharedPreferences =
        mContext.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
    Locale.getDefault().displayLanguage
    // The system language is read the same way as in findSystemLanguageModel. With nothing saved,
    // a system language of "fr" returns "fr"; a saved value is returned as it is, whatever the
    // system language.
    val lang = with(Resources.getSystem().configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) this.locales[0].language else this.locale.language

    }

    // Unsupported system languages fall back to English when nothing is saved
    return if (!getSupportedLanguageCodes().contains(lang))
        sharedPreferences.getString("KEY_LANGUAGE", "en")
    else
        sharedPreferences.getString("KEY_LANGUAGE", lang)
}

fun applyLocale(context: Context) {
    val language = getSavedLanguage(context)
    // An empty saved value keeps the current default locale and only reapplies it to the
    // resources.
    if (language == "") {
        val config = Configuration()
        val customId = Locale.getDefault()
        Locale.setDefault(customId)
        config.locale = customId
        context.resources.updateConfiguration(
            config,
            context.resources.displayMetrics
        )
    } else {
        if (language != "") {
            // The Locale is built from the language code alone, with no country, and is saved
            // again so that later calls resolve to the same code.
            currentLocale = Locale(language)
            saveLanguage(context, language)
            // The JVM default is set before the configuration, so code that reads
            // Locale.getDefault() afterwards sees the same language as the resources.
            Locale.setDefault(currentLocale)
            val config = Configuration()
            config.locale = currentLocale
            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics
            )
        }
    }
}

fun saveLanguage(context: Context, language: String?) {
    // A null or empty language is ignored, so this function never stores an empty value; apply()
    // writes to disk in the background.
    if (language != null && language != "") {
        val preferences = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        preferences.edit().putString("KEY_LANGUAGE", language).apply()
    }
}
