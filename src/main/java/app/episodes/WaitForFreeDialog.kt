/*
 * Explains a comic's wait-for-free offer using the ComicEpisodes taken from the first element of
 * the shared view model's dialogState. It resolves the start and end episode descriptions and
 * formats the waiting period. It then fills a subtitle and an optional end-date label, colouring
 * the embedded values found by chained indexOf searches. When no episodes state is present the
 * dialog dismisses itself, and it also closes on a debounced click of its action button.
 */
package app.episodes

import android.app.Dialog
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.ActionBinding
import app.comic.episodes.ComicEpisodesViewModel2
import app.episode2.EpisodeTextUtils
import app.lorvarix.common.LocaleSettings
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import app.ui.outcome.BaseDialogFragment
import app.viewmodel4.findParentOfClass

@AndroidEntryPoint
class WaitForFreeDialog : BaseDialogFragment() {

    /**
     * Scoped to the episode list's ViewModelStore (EpisodeListFragment2, as EpisodeListFragment finds it),
     * so it reads the dialogState set by the screen that opened this dialog.
     */
    private val viewModel by createViewModelLazy(ComicEpisodesViewModel2::class, { findParentOfClass(EpisodeListFragment2::class).viewModelStore })

    /**
     * Built on first use. Locale.US keeps the digits and the dot-separated year.month.day output
     * independent of the device language.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy.MM.dd", Locale.US) }

    /**
     * Field-injected, then replaced in onCreateView by the parent EpisodeListFragment2's
     * eventDispatcher, so onViewCreated reads the parent's value.
     */
    @Inject lateinit var locale: LocaleSettings

    private var binding: ActionBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The locale settings the episode list was injected with.
        locale = (findParentOfClass(EpisodeListFragment2::class) as EpisodeListFragment2).eventDispatcher

        binding = ActionBinding
            .inflate(inflater, container, false)
            .also { it.lifecycleOwner = viewLifecycleOwner }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // debounce(1000) emits only after a second with no further click, so dismiss follows the
        // last tap by one second.
        binding?.actionButton?.clicks()
            ?.debounce(1000)
            ?.onEach { dismiss() }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

        // A null dialogState value or a null first element dismisses the dialog and returns before
        // any text is filled.
        val episodes = (viewModel.dialogState.value as Pair<*, *>?)?.first as ComicEpisodes? ?: run {
            dismiss()
            return
        }

        val waitForFreeProperties = episodes.comic.waitForFreeProperties

        // Takes the localized description of the episode whose id equals startEpisodeId converted
        // to Long. A null id, absent properties or no matching episode give an empty text.
        val startEpisodeText = waitForFreeProperties?.startEpisodeId?.let { waitForFreeEpisodeId -> episodes.episodes.find { episode -> episode.id == waitForFreeEpisodeId.toLong() }?.let { episode -> EpisodeTextUtils.getLocalizedDescription(episode, resources) } } ?: ""
        // Same lookup for endEpisodeId. Both texts feed the subtitle and the label.
        val endEpisodeText = waitForFreeProperties?.endEpisodeId?.let { waitForFreeEpisodeId -> episodes.episodes.find { episode -> episode.id == waitForFreeEpisodeId.toLong() }?.let { episode -> EpisodeTextUtils.getLocalizedDescription(episode, resources) } } ?: ""

        // Milliseconds, as the conversions below show. Absent properties or an absent period count
        // as 0.
        val waitForFreeDuration = waitForFreeProperties?.period ?: 0L

        // Above 3,600,000 ms the period is shown in hours rounded up, otherwise in minutes rounded
        // up. For example, 5,400,000 ms gives 1.5, shown as 2 hours, while exactly 3,600,000 ms is
        // not above the limit and shows 60 minutes.
        val durationText = if (waitForFreeDuration > 60 * 60 * 1000) {
            (waitForFreeDuration / (60f * 60f * 1000f)).let { numHours ->
                ceil(numHours).toInt().let {
                    resources.getQuantityString(R.plurals.wait_duration_hour, it, it)
                }
            }
        } else {
            (waitForFreeDuration / (60f * 1000f)).let { numMinutes ->
                ceil(numMinutes).toInt().let{
                    resources.getQuantityString(R.plurals.wait_duration_minute, it, it)
                }
            }
        }

        binding?.subtitleView?.also { subtitleView ->

            when (locale.loadLocaleType()) {
                // The US subtitle embeds only the duration. Other locales embed the start episode,
                // the end episode and the duration, in that argument order.
                LorvarixLocaleType.US -> getString(R.string.dialog_wait_for_free_subtitle_en, durationText)
                else -> getString(R.string.dialog_wait_for_free_subtitle, startEpisodeText, endEpisodeText, durationText)
            }.let { subtitle ->

                SpannableStringBuilder(subtitle).also { styledSubtitle ->
                    context?.let { context ->
                        subtitle.indexOf(startEpisodeText, 0).let { startOffset ->
                            if (startOffset > -1) {
                                (startOffset + startEpisodeText.length).also {
                                    // Spans are added only when a context exists. Each value is
                                    // searched from one character past the end of the previous
                                    // coloured value. For a subtitle like "Ep 1 to Ep 5 every 2
                                    // hours", "Ep 1" is found at 0 and yields 4, "Ep 5" is
                                    // searched from 5, found at 8 and yields 12, and "2 hours" is
                                    // searched from 13 and found at 19. An empty episode text
                                    // matches at the search start and gets an empty span.
                                    styledSubtitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), startOffset, it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            } else {
                                -1
                            }
                        }.let { startOffset ->
                            subtitle.indexOf(endEpisodeText, startOffset + 1).let { endOffset ->
                                if (endOffset > -1) {
                                    (endOffset + endEpisodeText.length).also {
                                        styledSubtitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), endOffset, it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                } else {
                                    // A missed end-episode search passes the start-episode result
                                    // on, so the duration search begins where that search began.
                                    startOffset
                                }
                            }
                        }.let { endOffset ->
                            subtitle.indexOf(durationText, endOffset + 1).let { durationOffset ->
                                styledSubtitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), durationOffset, durationOffset + durationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }

                    }
                }.let { styledSubtitle ->
                    subtitleView.text = styledSubtitle
                }

            }

        }

        val waitForFreeEndDate = waitForFreeProperties?.endedAt

        // endedAt is read as epoch milliseconds through Date(Long). A null endedAt leaves
        // endDateText null.
        val endDateText = waitForFreeEndDate?.let { endedAt -> dateFormat.format(Date(endedAt.toLong())) }

        when {
            // Without an end date, only the US locale gets a label, naming the episodes. With an
            // end date, US gets date and episodes and other locales get the date alone.
            endDateText == null -> {
                when (locale.loadLocaleType()) {
                    LorvarixLocaleType.US -> getString(R.string.wait_for_free_label_message_en, startEpisodeText, endEpisodeText)
                    else -> null
                }
            }
            else -> {
                when (locale.loadLocaleType()) {
                    LorvarixLocaleType.US -> getString(R.string.wait_for_free_label_message_en2, endDateText, startEpisodeText, endEpisodeText)
                    else -> getString(R.string.wait_for_free_label_message, endDateText)
                }
            }
        }.let { labelText ->

            when (labelText) {
                // With no label, the icon and the label are hidden and any earlier text is
                // cleared.
                null -> {
                    binding?.also { binding ->
                        binding.iconView.visibility = View.GONE
                        binding.labelView.also { labelView ->
                            labelView.visibility = View.GONE
                            labelView.text = ""
                        }
                    }
                }
                else -> {
                    binding?.also { binding ->
                        binding.iconView.visibility = View.VISIBLE
                        binding.labelView.also { labelView ->
                            labelView.visibility = View.VISIBLE
                            // Without a context the label is shown unstyled. The end date is
                            // coloured white and the episode texts red, each searched one
                            // character past the previous coloured value. A missing or unfound end
                            // date passes on -1, so the start-episode search begins at 0.
                            SpannableStringBuilder(labelText).also { styledLabelText ->
                                context?.let { context ->
                                    (endDateText?.let { labelText.indexOf(it, 0) } ?: -1).let { endDateOffset ->
                                        if (endDateText == null || endDateOffset <= -1) {
                                            endDateOffset
                                        } else {
                                            (endDateOffset + endDateText.length).also {
                                                styledLabelText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_white)), endDateOffset, it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            }
                                        }
                                    }.let { endDateOffset ->
                                        labelText.indexOf(startEpisodeText, endDateOffset + 1).let { startEpisodeOffset ->
                                            if (startEpisodeOffset <= -1) {
                                                // A missed start-episode search passes the previous
                                                // result on, so the end-episode search starts where
                                                // this search did.
                                                endDateOffset
                                            } else {
                                                (startEpisodeOffset + startEpisodeText.length).also {
                                                    styledLabelText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), startEpisodeOffset, it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                }
                                            }
                                        }.let { startEpisodeOffset ->
                                            labelText.indexOf(endEpisodeText, startEpisodeOffset + 1).let { endEpisodeOffset ->
                                                if (endEpisodeOffset > -1) {
                                                    // Unlike the subtitle's duration span, this span is
                                                    // added only when the text is found.
                                                    styledLabelText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), endEpisodeOffset, endEpisodeOffset + endEpisodeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                }
                                            }
                                        }
                                    }
                                }
                            }.let { styledLabelText ->
                                labelView.text = styledLabelText
                            }
                        }
                    }
                }
            }

        }

    }

}
