/*
 * Reads classpath resources as a stream, as text or as loaded Properties. Each lookup tries the
 * thread's context class loader, then the given classes in order, then this object's own class; if
 * none finds the path, callers get null or empty Properties.
 */
package br.com.selrolor.tools

import java.io.InputStream
import java.io.InputStreamReader
import java.util.Properties

object ResourceLoader {

    fun getProperties(path: String, vararg classes: Class<*>): Properties =
        Properties().apply {
            getStreamResource(path, *classes)?.let {
                load(it)
                it.close()
            }
        }

    /**
     * ClassLoader paths take no leading slash, but Class lookups resolve relative to the class's
     * package unless the path starts with one.
     */
    fun getStreamResource(path: String, vararg classes: Class<*>): InputStream? =
        Thread.currentThread().contextClassLoader?.getResourceAsStream(path)
            ?: getFirstStream(classes, path)
            ?: javaClass.getResourceAsStream(path)

    fun getString(path: String, vararg classes: Class<*>): String? {
        return getStreamResource(path, *classes)?.let {
            // Decoded with the platform default charset, and use closes the stream afterwards.
            InputStreamReader(it).use(InputStreamReader::readText)
        }
    }

    /**
     * The first class that finds the resource wins; later ones are not asked.
     */
    private fun getFirstStream(classes: Array<out Class<*>>, path: String): InputStream? {
        return classes.fold(null) { found: InputStream?, clazz: Class<*> -> found ?: clazz.getResourceAsStream(path) }
    }

}
