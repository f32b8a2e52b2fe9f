/*
 * Address that WebViewPanel hands to the engine's load call as is.
 */
package no.callelor.web

data class UrlContent(val url: String) : Content() {
    override fun toString(): String = "Url(url=$url)"
}
