package ads

/**
 * Variant 0 keeps the first captured group of a match and masks the rest,
 * variant 1 formats a byte as two lowercase hex digits.
 */
class ValueMapper(private val variant: Int) : (Any) -> Any {
    companion object {
        val MASKER = ValueMapper(0)
        val HEX_FORMATTER = ValueMapper(1)
    }

    /**
     * Any variant other than 0 formats as hex, so 255 becomes byte -1 and prints "ff".
     */
    override fun invoke(input: Any): Any = when (variant) {
        // Input must be a MatchResult whose regex has a capture group, or this throws.
        0 -> (input as MatchResult).groupValues[1] + "***"
        else -> String.format("%02x", (input as Number).toByte())
    }
}
