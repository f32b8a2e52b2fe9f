/*
 * Checks start and create via the Fx.kt helpers; each test calls start first and casts create's
 * result to JFXPanel so shownText can read its page.
 */
package no.callelor.web

import java.awt.Color
import javafx.embed.swing.JFXPanel
import kotlin.test.Test
import kotlin.test.assertEquals

class WebTest {
    @Test
    fun startTwiceLeavesFxRunning() {
        start()
        start()
        // onFx times out after ten seconds, so a dead FX thread fails here instead of hanging.
        assertEquals(true, onFx { true })
    }

    @Test
    fun createShowsHtml() {
        start()
        assertEquals("Hello", shownText(create(HtmlContent("<p>Hello</p>"), Color.WHITE) as JFXPanel))
    }

    @Test
    fun createShowsUrl() {
        start()
        val url = tempPage("<p>From a file</p>")
        assertEquals("From a file", shownText(create(UrlContent(url), Color.WHITE) as JFXPanel))
    }

    @Test
    fun translucentBackgroundPaintsOpaque() {
        start()
        val panel = create(HtmlContent("<p>Hello</p>"), Color(255, 0, 0, 128))
        // Red with alpha 128 must paint as the fully opaque 0xFFFF0000.
        assertEquals(Color.RED.rgb, paintedPixel(panel))
    }
}
