package com.android.fullhd.adssdk.utils.wait

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// holds the single ads loading state that waiting blocks depend on
object WaitChannel {

    internal val adsLoadState = MutableStateFlow(false) // initial value false meaning that NO Ads are loading
    internal val mutex = Mutex() // runs the waiting blocks one at a time

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    fun waitA(block: () -> Unit) {
        scope.launch(Dispatchers.IO) {

            // Reads the current state once, so each call runs its block a single time.
            adsLoadState.value.let {
                if (it) {
                    // While ads are loading, wait up to 3000 ms for the state to turn false, then
                    // run the block under the mutex.
                    val result = withTimeoutOrNull(3000) {
                        adsLoadState.collectLatest {
                            if (!it) {
                                mutex.withLock {
                                    block()
                                }
                                cancel()
                            }
                        }

                    }
                    // wait for 3 seconds then resume on mutex
                    if (result == null) mutex.withLock { block() }

                } else  // resume
                        mutex.withLock {
                            block()
                        }
            }
        }
    }

    /**
     * True marks ads as loading, so waitA blocks wait. False lets them run.
     */
    fun setState(shouldWait: Boolean) { adsLoadState.value = shouldWait }
}
