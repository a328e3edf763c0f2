// Stand-in for the MultiLanguages library (not served): keeps the chosen app locale and applies it to contexts.
package com.hjq.language

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "multi_languages"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_COUNTRY = "country"

    /**
     * Applies the saved locale to the application and to every activity as it is created.
     */
    fun init(application: Application) {
        updateAppLanguage(application)
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                updateAppLanguage(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Saves the locale and applies it to the context's resources; true when it differs from the
     * one applied before.
     */
    fun setAppLanguage(context: Context?, locale: Locale): Boolean {
        context ?: return false
        val changed = getAppLanguage(context) != locale
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .apply()
        updateAppLanguage(context)
        context.applicationContext?.let { updateAppLanguage(it) }
        return changed
    }

    /**
     * The saved locale, or the system one while none is saved.
     */
    fun getAppLanguage(context: Context): Locale {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return Locale.getDefault()
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    /**
     * A context for attachBaseContext whose configuration carries the saved locale.
     */
    fun attach(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getAppLanguage(context))
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    fun updateAppLanguage(context: Context) {
        val locale = getAppLanguage(context)
        val resources = context.resources
        if (resources.configuration.locales[0] == locale) return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
