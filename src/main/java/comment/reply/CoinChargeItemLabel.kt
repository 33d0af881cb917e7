package comment.reply

import android.icu.text.SimpleDateFormat
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.charge.CoinCharge

// Builds the label of a coin charge item followed by its expiry date
internal class CoinChargeItemLabel(
    private val thirdTypeLabel: String,
    private val fourthTypeLabel: String,
    private val fifthTypeLabel: String,
    private val fallbackText: String,
    private val dateFormat: SimpleDateFormat
) : (CoinCharge.Item) -> String {

    override fun invoke(item: CoinCharge.Item): String {
        val type: CoinType = item.type
        // Depends on CoinType declaration order, so reordering its constants changes which label
        // is shown. Types outside ordinals 2 to 4 get fallbackText as their label.
        val label = when (type.ordinal) {
            2 -> thirdTypeLabel
            3 -> fourthTypeLabel
            4 -> fifthTypeLabel
            else -> fallbackText
        }
        // With no expiry the text is "$label $fallbackText". For an unmatched type this shows
        // fallbackText twice.
        return if (item.expiredAt == null) {
            "$label $fallbackText"
        } else {
            "$label ${dateFormat.format(item.expiredAt)}"
        }
    }
}
