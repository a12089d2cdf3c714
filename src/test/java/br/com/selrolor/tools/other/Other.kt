/*
 * Empty class; the resource tests pass it to find a different x.txt.
 */
package br.com.selrolor.tools.other

class Other
