package com.draleto.smartschoolinformationsystem.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {

    /**
     * Each call launches in a new scope on the main dispatcher that nothing cancels.
     */
    fun main(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }

    /**
     * Runs work on the IO dispatcher and hands its result to callback on the main thread. Work that
     * fails (no server, a timeout) hands nothing on.
     */
    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // Catching Exception also catches CancellationException, so a cancelled job ends
            // without calling callback.
            val data = try { withContext(Dispatchers.IO) { work() } } catch (e: Exception) { return@launch }
            // The data may be null even when the work succeeds.
            callback(data)
        }
}
