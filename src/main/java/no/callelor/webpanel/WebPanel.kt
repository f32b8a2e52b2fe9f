/*
 * Embeds a JavaFX WebView in a Swing panel and loads either inline HTML or a URL from the given
 * content. The view is built on the JavaFX thread, and a repaint is posted to Swing once loading
 * succeeds or fails.
 */
package no.callelor.webpanel

import java.awt.Color
import java.awt.Graphics
import javafx.application.Platform
import javafx.concurrent.Worker
import javafx.embed.swing.JFXPanel
import javafx.scene.Scene
import javafx.scene.web.WebView
import javax.swing.SwingUtilities
import no.callelor.web.Content
import no.callelor.web.HtmlContent
import no.callelor.web.UrlContent

class WebPanel(private val content: Content, color: Color) : JFXPanel() {
    /**
     * Color(int) ignores the alpha bits, so the background is always fully opaque.
     */
    private val opaqueBackground: Color = Color(color.getRGB())

    init {

        // Keep the JavaFX runtime alive when its last window is closed
        Platform.setImplicitExit(false)
        // The WebView must be created on the JavaFX application thread, so setup is queued there.
        Platform.runLater { initView(this) }
    }

    override fun paintComponent(g: Graphics) {
        // Drawing on a copy keeps the color change out of the caller's Graphics.
        val graphics = g.create()
        try {
            graphics.color = opaqueBackground
            graphics.fillRect(0, 0, width, height)
        } finally {
            graphics.dispose()
        }
        super.paintComponent(g)
    }

    companion object {
        private fun initView(panel: WebPanel) {
            val view = WebView()
            val engine = view.engine
            engine.loadWorker.stateProperty().addListener { _, _, newV ->
                if (newV === Worker.State.SUCCEEDED || newV === Worker.State.FAILED) {
                    // The listener runs on the JavaFX thread, so the Swing repaint is posted to
                    // the event dispatch thread.
                    SwingUtilities.invokeLater {
                        panel.repaint()
                    }
                }
            }
            // Any other content type leaves the panel without a scene, showing only the background
            // fill.
            when (panel.content) {
                is HtmlContent -> {
                    engine.loadContent(panel.content.html, "text/html")
                    panel.scene = Scene(view)
                }
                is UrlContent -> {
                    engine.load(panel.content.url)
                    panel.scene = Scene(view)
                }
            }
        }
    }
}
