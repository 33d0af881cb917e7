/*
 * Function object whose every call builds a new XPath evaluator from the platform's default
 * XPathFactory.
 */
package app.ads

import javax.xml.xpath.XPathFactory

object XPathCreator : () -> Any {
    override fun invoke(): Any {
        return XPathFactory.newInstance().newXPath()
    }
}
