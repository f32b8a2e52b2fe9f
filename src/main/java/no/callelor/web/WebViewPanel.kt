/*
 * Embeds a JavaFX WebView in a Swing component. The scene is built on the FX thread, a finished or
 * failed load posts a repaint to the Swing thread, and each paint fills the opaque background
 * first.
 */
package no.callelor.web

import java.awt.Color
import java.awt.Graphics
import javafx.application.Platform
import javafx.concurrent.Worker
import javafx.embed.swing.JFXPanel
import javafx.scene.Scene
import javafx.scene.web.WebView
import javax.swing.SwingUtilities

class WebViewPanel(private val content: Content,
                   background: Color) : JFXPanel() {

    // Rebuilt from the RGB value only, so the alpha channel is dropped.
    private val opaqueBackground: Color = Color(background.rgb)

    init {
        // Keeps FX running after its last window closes.
        Platform.setImplicitExit(false)
        // WebView must be built on the FX thread.
        Platform.runLater {initWebView(this)}
    }


    companion object {
        private fun initWebView(panel: WebViewPanel) {
            val webView = WebView()
            val engine = webView.engine
            // Attached before loading starts so no state change is missed.
            engine.loadWorker.stateProperty().addListener { _, _, newValue ->
                if (     newValue == Worker.State.SUCCEEDED
                      || newValue == Worker.State.FAILED)
                    onLoaded(panel)
            }
            when (val content = panel.content) {
                is HtmlContent -> engine.loadContent(content.html, "text/html")
                is UrlContent -> engine.load(content.url)
            }
            panel.scene = Scene(webView)
        }

        private fun onLoaded(panel: WebViewPanel) {
            // Repaint belongs on the Swing event thread.
            SwingUtilities.invokeLater {repaintPanel(panel)}
        }

        private fun repaintPanel(panel: WebViewPanel) {
            panel.repaint()
        }
    }

    /**
     * Makes it simpler to achieve opaque background when inner contents is translucent.
     */
    override fun paintComponent(g: Graphics) {
        // The copy keeps the color change out of the Graphics that super uses.
        val g2 = g.create()
        try {
            g2.color = opaqueBackground
            g2.fillRect(0, 0, this.width, this.height)
        } finally {
            g2.dispose()
        }
        super.paintComponent(g)
    }
}
