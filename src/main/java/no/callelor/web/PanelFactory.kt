/*
 * Builds a Swing component showing the given content over an opaque background.
 */
@file:JvmName("PanelFactory")

package no.callelor.web

import java.awt.Color
import javax.swing.JComponent

fun create(content: Content, background: Color): JComponent {
    return WebViewPanel(content, background)
}
