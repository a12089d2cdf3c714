/*
 * Lets Java code use coroutines: one method starts a Runnable and returns at once, while the
 * others block until every callable has run concurrently.
 */
package br.com.selrolor.tools

import java.util.concurrent.Callable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CoroutineProxy {

    companion object {

        @JvmStatic
        fun asyncIt(runnable: Runnable) {
            // The Job is dropped, so callers cannot await or cancel the task.
            GlobalScope.launch { runnable.run() }
        }

        /**
         * Results keep input order, and the first failure is rethrown to the caller.
         */
        @JvmStatic
        fun <T> runInParallel(vararg callable: Callable<T>): List<T> =
            runBlocking { callable.map { GlobalScope.async { it.call() } }.awaitAll() }

        @JvmStatic
        fun <T> runInParallel(callable: List<Callable<T>>): List<T> =
            runInParallel(*callable.toTypedArray())

    }

}
