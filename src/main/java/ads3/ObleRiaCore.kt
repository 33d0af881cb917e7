package ads3

import android.util.TypedValue

/**
 * Defaults shared by every ad view of the SDK.
 */
object ObleRiaCore {
    /**
     * Unit of the ad texts' sizes for views that set none: TypedValue.COMPLEX_UNIT_DIP (1) or
     * COMPLEX_UNIT_SP (2), so texts follow the user's font scale unless the app chooses dp.
     */
    var defaultFontSizeUnit: Int = TypedValue.COMPLEX_UNIT_SP
}
