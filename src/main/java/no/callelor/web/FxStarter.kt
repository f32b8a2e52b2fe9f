@file:JvmName("FxStarter")

package no.callelor.web

import java.awt.Toolkit
import javafx.application.Platform

/**
 * Can be called repeatedly. A second startup throws and is ignored, leaving FX running.
 */
fun start() {
    Toolkit.getDefaultToolkit()
    try {
        Platform.startup(::doNothing) // starts FX without creating an "FX app"
    } catch (ignore: IllegalStateException) {} // FX platform already started

    // Don't exit the FX platform when no windows remain.
    Platform.setImplicitExit(false)
}

private fun doNothing() {}
