/*
 * Acts as a one-argument callback whose behaviour is fixed by the kind passed in. Kind 0 shows or
 * hides the fragment's header container from a Boolean. Kind 1 fills the text views in the
 * fragment's binding from one of two resource-id tables, picked by locale. Any other kind passes a
 * Boolean to the fragment's callback and then cancels its dialog. Every branch reads the
 * fragment's binding and dialog at call time, and the title and notice texts carry LinkSpan
 * instances of kinds 0 and 1 that send clicks back to the same fragment.
 */
package app.tabs

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import com.lorvarix.library.core.LorvarixLocaleType
import java.util.regex.Pattern

class FragmentCallback(
    private val fragment: LocaleTabsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * The kind is set at construction, so one instance always runs the same branch, and the value
     * it receives must match the type that branch casts to.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value returns without touching visibility, so the header keeps its
                // current state; GONE rather than INVISIBLE also frees the header's layout space.
                val visible = value as Boolean? ?: return
                fragment.binding?.headerContainer?.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }

            1 -> {
                val locale = value as LorvarixLocaleType
                // Only KOREA selects the Korean table; every other locale falls back to the
                // non-Korean table.
                val strings = when (locale) {
                    LorvarixLocaleType.KOREA -> KOREAN_STRINGS
                    else -> NON_KOREAN_STRINGS
                }
                // The binding is read once and each view is reached through safe calls, so when
                // the binding is null every assignment in this branch is skipped.
                val binding = fragment.binding
                binding?.footerText?.setText(strings.footer)
                val titleText = binding?.titleText
                if (titleText != null) {
                    val builder = SpannableStringBuilder()
                    // The render expands every newline into a paragraph break so RelativeSizeSpan
                    // can target the inserted blank lines.
                    val expanded = fragment.getString(strings.title).replace("\n", "\n\n")
                    builder.append(expanded)
                    val pattern = Pattern.compile("\n\n")
                    val matcher = pattern.matcher(expanded)
                    // Each match covers the two newlines of one expanded pair. For a title "A\nB"
                    // the expanded text is "A\n\nB", the match spans indexes 1 to 3, and the span
                    // covers only index 2, so that empty line shrinks to 5% of normal size.
                    while (matcher.find()) {
                        builder.setSpan(
                            RelativeSizeSpan(0.05f),
                            matcher.start() + 1,
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val link = fragment.getString(strings.titleLink)
                    // The link is searched in the expanded text, not the raw resource, so its
                    // offsets line up with what the builder holds; only the first occurrence gets
                    // the span.
                    val idx = expanded.indexOf(link)
                    // LinkSpan kind 0 sends clicks to the fragment and draws the link bold and
                    // underlined.
                    builder.setSpan(
                        LinkSpan(fragment, 0),
                        idx,
                        idx + link.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    titleText.text = builder
                }
                binding?.headerText?.setText(strings.header)
                binding?.priceText?.setText(strings.price)
                binding?.authorText?.setText(strings.author)
                binding?.bodyTitle?.setText(strings.bodyTitle)
                binding?.bodySubtitle?.setText(strings.bodySubtitle)
                binding?.descriptionText?.setText(strings.description)
                val noticeText = binding?.noticeText
                if (noticeText != null) {
                    val builder = SpannableStringBuilder()
                    // The notice is not expanded, so its link offsets come straight from the
                    // resource text.
                    val notice = fragment.getString(strings.notice)
                    builder.append(notice)
                    val link = fragment.getString(strings.noticeLink)
                    val idx = notice.indexOf(link)
                    // Kind 1 shares the click handling of kind 0 but draws with default link
                    // styling.
                    builder.setSpan(
                        LinkSpan(fragment, 1),
                        idx,
                        idx + link.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    noticeText.text = builder
                }
                binding?.oldPriceText?.setText(strings.oldPrice)
                binding?.discountText?.setText(strings.discount)
                binding?.ratingText?.setText(strings.rating)
                binding?.reviewText?.setText(strings.review)
                binding?.dateText?.setText(strings.date)
                binding?.timeText?.setText(strings.time)
                binding?.submitButton?.setText(strings.submit)
                binding?.retryButton?.setText(strings.retry)
                binding?.countText?.setText(strings.count)
                binding?.totalText?.setText(strings.total)
            }

            else -> {
                // A null value returns early, so neither the callback nor the dialog cancel runs;
                // otherwise the callback runs before the dialog is cancelled.
                val confirmed = value as Boolean? ?: return
                fragment.callback(confirmed)
                fragment.dialog?.cancel()
            }
        }
    }

    // String resource ids shown for one locale.
    private class LocaleStrings(
        val footer: Int,
        val title: Int,
        val titleLink: Int,
        val header: Int,
        val price: Int,
        val author: Int,
        val bodyTitle: Int,
        val bodySubtitle: Int,
        val description: Int,
        val notice: Int,
        val noticeLink: Int,
        val oldPrice: Int,
        val discount: Int,
        val rating: Int,
        val review: Int,
        val date: Int,
        val time: Int,
        val submit: Int,
        val retry: Int,
        val count: Int,
        val total: Int
    )

    /**
     * Two fixed tables of string resource ids, one for each outcome of the locale choice in
     * invoke; each field feeds one view of the binding.
     */
    companion object {
        private val KOREAN_STRINGS = LocaleStrings(
            footer = 2132019166,
            title = 2132019154,
            titleLink = 2132019123,
            header = 2132019125,
            price = 2132019131,
            author = 2132019148,
            bodyTitle = 2132019129,
            bodySubtitle = 2132019127,
            description = 2132019141,
            notice = 2132019139,
            noticeLink = 2132019137,
            oldPrice = 2132019135,
            discount = 2132019133,
            rating = 2132019145,
            review = 2132019143,
            date = 2132019152,
            time = 2132019150,
            submit = 2132019161,
            retry = 2132019120,
            count = 2132019157,
            total = 2132019159
        )

        private val NON_KOREAN_STRINGS = LocaleStrings(
            footer = 2132019167,
            title = 2132019155,
            titleLink = 2132019124,
            header = 2132019126,
            price = 2132019132,
            author = 2132019149,
            bodyTitle = 2132019130,
            bodySubtitle = 2132019128,
            description = 2132019142,
            notice = 2132019140,
            noticeLink = 2132019138,
            oldPrice = 2132019136,
            discount = 2132019134,
            rating = 2132019146,
            review = 2132019144,
            date = 2132019153,
            time = 2132019151,
            submit = 2132019162,
            retry = 2132019121,
            count = 2132019158,
            total = 2132019160
        )
    }
}
