/*
 * Pairs text with its style; toString prints the label Text.
 */
package text2

data class StyledText(val text: String, val style: TextStyle2) {

    override fun toString(): String = "Text(text=$text, style=$style)"
}
