package ads.vast

import org.w3c.dom.Node

/**
 * The text of a VAST element (a URL or a value) without the whitespace around it, or null when
 * the node has no text content.
 */
val Node.trimmedText: String?
    get() = textContent?.trim()
