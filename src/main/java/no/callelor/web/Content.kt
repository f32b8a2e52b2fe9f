/*
 * Sealed base for content that WebViewPanel loads into its web engine.
 */
package no.callelor.web

sealed class Content
