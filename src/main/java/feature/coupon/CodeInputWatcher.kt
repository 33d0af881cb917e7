/*
 * Formats typed text as groups of four letters or digits separated by dashes, capped at 19
 * characters (four groups of four plus three dashes). It removes a last character that is over the
 * cap or not an ASCII letter or digit. It compares the new length with the length saved in
 * beforeTextChanged to tell typing from deleting.
 */
package feature.coupon

import android.text.Editable
import android.text.TextWatcher

class CodeInputWatcher() : TextWatcher {

    var lengthBefore: Int = 0

    override fun afterTextChanged(editable: Editable) {
        val length = editable.length
        if (length > 0) {
            if (length > 19) {
                editable.delete(length - 1, length)
                return
            } else {
                // The three ranges are 0–9, A–Z and a–z, since ':', '[' and '{' directly follow
                // '9', 'Z' and 'z'.
                val alphanumeric =
                    ('0' <= editable.get(length - 1) && editable.get(length - 1) < ':' || 'A' <= editable.get(length - 1) && editable.get(length - 1) < '[' || 'a' <= editable.get(length - 1) && editable.get(length - 1) < '{')
                if (!alphanumeric) {
                    editable.delete(length - 1, length)
                    return
                }
            }
        }
        if (length > lengthBefore) {
            if (length % 5 == 4) {
                if (editable.get(editable.length - 1) != '-') editable.append('-')
            } else if (length % 5 == 0) {
                if (0 < editable.length && '-' != editable.get(editable.length - 1)) editable.insert(
                    editable.length - 1,
                    "-"
                )
            }
        } else if (length - 1 >= 0 && editable.get(length - 1) == '-' && length % 5 != 4) editable.delete(
            length - 1,
            length
        )
        // Indexes 4, 9 and 14 must hold a dash unless they are the last position, and a dash
        // anywhere else (except at the end) is removed.
        for (i in 0 until editable.length) {
            if (i % 5 == 4) {
                if (i < editable.length - 1) {
                    if (editable.get(i) == '-') continue
                    editable.insert(i, "-")
                }
            } else if (i < editable.length - 1 && editable.get(i) == '-') {
                editable.delete(i, i + 1)
            }
        }
        // A trailing dash is always dropped, so dashes only remain between groups.
        if (editable.length > 0 && editable.get(editable.length - 1) == '-') editable.delete(
            editable.length - 1,
            editable.length
        )
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Saved here so afterTextChanged can tell whether the edit added or removed characters.
        lengthBefore = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
}
