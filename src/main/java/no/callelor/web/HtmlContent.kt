/*
 * Inline HTML markup that WebViewPanel passes to the engine as text/html.
 */
package no.callelor.web

data class HtmlContent(val html: String) : Content() {
    override fun toString(): String = "Html(html=$html)"
}
