// Stand-in for the Recovery library (not served): a crash handler that reports to its callback and restarts at the main page.
package com.zxy.recovery.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.zxy.recovery.callback.RecoveryCallback
import java.io.PrintWriter
import java.io.StringWriter

class Recovery private constructor() {
    enum class SilentMode { RECOVER_ACTIVITY_STACK }

    private var debug = false
    private var recoverInBackground = false
    private var recoverStack = true
    private var recoverEnabled = true
    private var mainPage: Class<out Activity>? = null
    private var callback: RecoveryCallback? = null
    private var silent = false
    private var silentMode = SilentMode.RECOVER_ACTIVITY_STACK
    private var context: Context? = null

    /** Intents of the activities alive now, oldest first. */
    private val stack = ArrayList<Pair<Activity, Intent>>()
    private var started = 0

    fun debug(debug: Boolean) = apply { this.debug = debug }

    fun recoverInBackground(recoverInBackground: Boolean) =
        apply { this.recoverInBackground = recoverInBackground }

    fun recoverStack(recoverStack: Boolean) = apply { this.recoverStack = recoverStack }

    fun mainPage(mainPage: Class<out Activity>) = apply { this.mainPage = mainPage }

    fun recoverEnabled(recoverEnabled: Boolean) = apply { this.recoverEnabled = recoverEnabled }

    fun callback(callback: RecoveryCallback) = apply { this.callback = callback }

    fun silent(silent: Boolean, mode: SilentMode) = apply {
        this.silent = silent
        this.silentMode = mode
    }

    fun init(context: Context) {
        val app = context.applicationContext as Application
        this.context = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                stack.add(activity to Intent(activity.intent))
            }

            override fun onActivityStarted(activity: Activity) {
                started++
            }

            override fun onActivityStopped(activity: Activity) {
                started--
            }

            override fun onActivityDestroyed(activity: Activity) {
                stack.removeAll { it.first === activity }
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (!recoverEnabled) {
                previous?.uncaughtException(thread, throwable)
            } else {
                handle(throwable)
            }
        }
    }

    /**
     * Reports the crash to the callback, then (unless the app was in the background and that is
     * not to be recovered) starts the main page again, with the recorded activity stack above it
     * when recoverStack is on, and ends the crashed process.
     */
    fun handle(throwable: Throwable) {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        if (debug) Log.e(TAG, writer.toString())
        var root = throwable
        while (root.cause != null && root.cause !== root) root = root.cause!!
        val frame = root.stackTrace.firstOrNull()
        callback?.run {
            stackTrace(writer.toString())
            cause(root.message ?: root.toString())
            exception(root.javaClass.name, frame?.className, frame?.methodName, frame?.lineNumber ?: -1)
            throwable(throwable)
        }
        val context = context ?: return
        // The Recovery library, outside silent mode, shows its own recovery screen and lets the
        // user choose what to do. This stub ignores the silent flag and shows no screen. In the
        // background with recoverInBackground off, it only kills the process. Otherwise it starts
        // the main page directly. If no main page was set, restart returns before starting
        // anything.
        if (started > 0 || recoverInBackground) restart(context)
        Process.killProcess(Process.myPid())
    }

    private fun restart(context: Context) {
        val main = Intent(context, mainPage ?: return)
        val intents = arrayListOf(main)
        if (recoverStack && silentMode == SilentMode.RECOVER_ACTIVITY_STACK) {
            stack.map { it.second }.filter { it.component?.className != main.component?.className }
                .forEach { intents.add(it) }
        }
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        stack.clear()
        context.startActivities(intents.toTypedArray())
    }

    companion object {
        private const val TAG = "Recovery"
        private val recovery by lazy { Recovery() }

        @JvmStatic
        fun getInstance(): Recovery = recovery
    }
}
