package com.ralretia.vn.data.repositories

/**
 * State of a repository call. Not sealed: collectors handle only the states they need.
 */
abstract class DataState<T> {
    /**
     * Loading carries no data. T only fixes the type of the flow it appears in.
     */
    class Loading<T> : DataState<T>()

    class Success<T>(val data: T) : DataState<T>()

    /**
     * data is what the call still has to show, when any.
     */
    class Error<T>(val throwable: Throwable, val data: T? = null) : DataState<T>()
}
