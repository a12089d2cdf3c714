/*
 * Calls each CoroutineProxy and ResourceLoader entry point once and prints the result; the latch
 * holds main until the asyncIt block has run.
 */
package br.com.selrolor.tools

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/** Calls each job once. */
fun main() {
    val done = CountDownLatch(1)
    CoroutineProxy.asyncIt { println("asyncIt: ran"); done.countDown() }
    done.await()
    println("runInParallel: " + CoroutineProxy.runInParallel(Callable { 1 }, Callable { 2 }))
    // Prints null if the resource is missing.
    println("getStreamResource: " + ResourceLoader.getStreamResource("example.txt")?.use { it.readBytes().size })
    println("getString: " + ResourceLoader.getString("example.txt"))
    println("getProperties: " + ResourceLoader.getProperties("example.properties"))
}
