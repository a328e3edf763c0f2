/*
 * Forwards each crash detail reported by the recovery library to Timber at error level, with one
 * log call per callback.
 */
package com.ralretia.vn.b1_project

import com.zxy.recovery.callback.RecoveryCallback
import timber.log.Timber

class RecoveryLogCallback : RecoveryCallback {
    override fun stackTrace(stackTrace: String?) {
        Timber.e(stackTrace)
    }

    override fun cause(cause: String?) {
        Timber.e(cause)
    }

    override fun exception(
        throwExceptionType: String?,
        throwClassName: String?,
        throwMethodName: String?,
        throwLineNumber: Int
    ) {
        // Timber treats its first argument as the message format and the remaining three as format
        // arguments.
        Timber.e(throwExceptionType, throwClassName, throwMethodName, throwLineNumber)
    }

    override fun throwable(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
