/*
 * Uses latches with five-second timeouts to check that asyncIt runs off the calling thread and
 * that runInParallel runs tasks concurrently, keeps argument order and rethrows failures.
 */
package br.com.selrolor.tools

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class CoroutineProxyTest {

    @Test
    fun asyncItRunsOnAnotherThread() {
        val caller = Thread.currentThread()
        val done = CountDownLatch(1)
        CoroutineProxy.asyncIt { if (Thread.currentThread() != caller) done.countDown() }
        assertTrue(done.await(5, SECONDS))
    }

    @Test
    fun runInParallelRunsTogetherAndKeepsOrder() {
        val both = CountDownLatch(2)
        // Each task waits for the other's countdown, so running the two one after another times
        // out and fails the assertion.
        val task = { name: String -> Callable { both.countDown(); assertTrue(both.await(5, SECONDS)); name } }
        assertEquals(listOf("a", "b"), CoroutineProxy.runInParallel(task("a"), task("b")))
    }

    @Test
    fun runInParallelRethrowsFailure() {
        // The error call throws IllegalStateException, and it must come back out unwrapped with
        // its message intact.
        val e = assertFailsWith<IllegalStateException> { CoroutineProxy.runInParallel(listOf(Callable { error("boom") })) }
        assertEquals("boom", e.message)
    }
}
