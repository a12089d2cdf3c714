/*
 * Checks resource lookup through the classes a caller passes in: x.txt read via Other gives
 * "other", via CoroutineProxy gives "tools", and the first class listed wins.
 */
package br.com.selrolor.tools

import br.com.selrolor.tools.other.Other
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ResourceLoaderTest {

    @Test
    fun getStreamResourceFromGivenClass() {
        assertEquals("other", ResourceLoader.getStreamResource("x.txt", Other::class.java)?.use { it.reader().readText() })
    }

    @Test
    fun firstGivenClassThatFindsTheResourceWins() {
        assertEquals("tools", ResourceLoader.getString("x.txt", CoroutineProxy::class.java, Other::class.java))
        assertEquals("other", ResourceLoader.getString("x.txt", Other::class.java, CoroutineProxy::class.java))
    }

    @Test
    fun getStringFallsBackToOwnClassOrNull() {
        // Passing no class still yields "tools"; an absent name returns null.
        assertEquals("tools", ResourceLoader.getString("x.txt"))
        assertNull(ResourceLoader.getString("missing.txt"))
    }

    @Test
    fun getPropertiesLoadsFromContextClassLoader() {
        assertEquals("v", ResourceLoader.getProperties("x.properties")["k"])
        // A missing file yields an empty Properties object rather than null or an exception.
        assertTrue(ResourceLoader.getProperties("missing.properties").isEmpty)
    }
}
