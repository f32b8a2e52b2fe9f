package no.callelor.web

import java.awt.Color
import java.awt.GridLayout
import javax.swing.JFrame
import javax.swing.SwingUtilities

/**
 * Shows each argument in its own panel: one holding "://" as a URL, any other as HTML.
 */
fun main(args: Array<String>) {
    start()
    SwingUtilities.invokeLater {
        val frame = JFrame("Web panels")
        frame.defaultCloseOperation = JFrame.EXIT_ON_CLOSE
        frame.layout = GridLayout(0, 1)
        for (arg in args) {
            frame.add(create(if ("://" in arg) UrlContent(arg) else HtmlContent(arg), Color.WHITE))
        }
        frame.setSize(800, 600)
        frame.isVisible = true
    }
}
