/*
 * Runs WebPanel through the same checks as create in WebTest, in one test: HTML text, a temporary
 * file's page, and an opaque paint over a translucent background.
 */
package no.callelor.webpanel

import java.awt.Color
import kotlin.test.Test
import kotlin.test.assertEquals
import no.callelor.web.HtmlContent
import no.callelor.web.UrlContent
import no.callelor.web.paintedPixel
import no.callelor.web.shownText
import no.callelor.web.start
import no.callelor.web.tempPage

class WebPanelTest {
    @Test
    fun showsBothContentsOverOpaqueBackground() {
        start()
        assertEquals("Hello", shownText(WebPanel(HtmlContent("<p>Hello</p>"), Color.WHITE)))
        val url = tempPage("<p>From a file</p>")
        assertEquals("From a file", shownText(WebPanel(UrlContent(url), Color.WHITE)))
        // Half-transparent red must paint as opaque Color.RED.
        assertEquals(Color.RED.rgb, paintedPixel(WebPanel(HtmlContent("<p>Hello</p>"), Color(255, 0, 0, 128))))
    }
}
