package no.callelor.web

import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.concurrent.Worker
import javafx.embed.swing.JFXPanel
import javafx.scene.web.WebView
import javax.swing.JComponent
import javax.swing.JFrame
import javax.swing.SwingUtilities
import kotlin.test.fail

/**
 * Runs the block on the FX thread and waits for its result.
 */
fun <T> onFx(block: () -> T): T =
    CompletableFuture.supplyAsync(block, Platform::runLater).get(10, TimeUnit.SECONDS)

/**
 * Shows the panel in a JFrame and returns the text of its page once the page has loaded.
 */
fun shownText(panel: JFXPanel): String {
    val frame = JFrame()
    SwingUtilities.invokeAndWait {
        frame.add(panel)
        frame.setSize(300, 200)
        frame.isVisible = true
    }
    try {
        repeat(200) {
            val text = onFx {
                val engine = (panel.scene?.root as WebView?)?.engine
                if (engine?.loadWorker?.state == Worker.State.SUCCEEDED)
                    engine.executeScript("document.body.textContent") as String
                else null
            }
            if (text != null) return text
            Thread.sleep(100)
        }
        fail("the page never loaded")
    } finally {
        SwingUtilities.invokeAndWait { frame.dispose() }
    }
}

/**
 * Paints the panel into an image, before it is shown, and returns the ARGB of its top-left pixel.
 */
fun paintedPixel(panel: JComponent): Int {
    val image = BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB)
    SwingUtilities.invokeAndWait {
        panel.setSize(10, 10)
        val g = image.createGraphics()
        panel.paint(g)
        g.dispose()
    }
    return image.getRGB(0, 0)
}

fun tempPage(html: String): String {
    val file = File.createTempFile("page", ".html")
    file.deleteOnExit()
    file.writeText(html)
    return file.toURI().toString()
}
