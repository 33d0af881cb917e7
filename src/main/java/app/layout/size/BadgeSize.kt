package app.layout.size

/**
 * Sizes of a badge, in dp. The ordinal is the value of the badge size attribute of BadgeView.
 */
enum class BadgeSize(
    val height: Int,
    val horizontalPadding: Int,
    val iconSize: Int,
    val cornerRadius: Int,
) {
    Small(height = 16, horizontalPadding = 4, iconSize = 10, cornerRadius = 2),
    Medium(height = 20, horizontalPadding = 6, iconSize = 12, cornerRadius = 4),
    Large(height = 24, horizontalPadding = 8, iconSize = 14, cornerRadius = 4),
}
