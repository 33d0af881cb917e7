package com.lorvarix.ui.challenge.general.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeSort
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.challenge.widget.SegmentLayout
import com.lorvarix.ui.challenge.widget.TagLayout

/**
 * The challenge list's filter: one sort, the grade (all or kids) and up to the filter's limit of
 * genres ("all" when none). Apply hands the new filter to [onApply] and closes.
 */
class ChallengeFilterDialogFragment : DialogFragment() {
    private var genres: List<ChallengeGenre> = emptyList()
    private lateinit var filter: ChallengeFilter
    private var onApply: (ChallengeFilter) -> Unit = {}

    private var sort = ChallengeSort.UpdateDate
    private var grade = ContentGrade.ALL
    private val selected = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.challenge_filter_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::filter.isInitialized) {
            // Recreated without the screen that opened it: nothing to apply to.
            dismissAllowingStateLoss()
            return
        }
        sort = filter.sort
        grade = if (filter.grade == ContentGrade.KID) ContentGrade.KID else ContentGrade.ALL
        selected.clear()
        selected.addAll(filter.genres.filter { it.selected }.map { it.id })
        view.requireViewById<SegmentLayout>(R.id.challenge_filter_sorts).adapter = SortSegments()
        view.requireViewById<SegmentLayout>(R.id.challenge_filter_grades).adapter = GradeSegments()
        view.requireViewById<TagLayout>(R.id.challenge_filter_genres).adapter = GenreTags()
        view.requireViewById<View>(R.id.challenge_filter_apply).setOnClickListener {
            val chosen = genres.filter { it.id in selected }
                .sortedBy { selected.indexOf(it.id) }
                .map { it.copy(selected = true) }
            onApply(ChallengeFilter(sort, chosen, grade, filter.genresSelectCountLimit))
            dismiss()
        }
    }

    private fun button(parent: ViewGroup) = LayoutInflater.from(parent.context)
        .inflate(R.layout.challenge_filter_button, parent, false) as AppCompatButton

    private inner class SortSegments : SegmentLayout.SegmentAdapter() {
        private val sorts = ChallengeSort.values()
        override val itemCount get() = sorts.size
        override val selectedIndex get() = sorts.indexOf(sort)
        override fun isSelected(index: Int): Boolean {
            sort = sorts[index]
            return true
        }
        override fun createButton(parent: SegmentLayout) = button(parent)
        override fun bindButton(button: AppCompatButton, index: Int) = button.setText(when (sorts[index]) {
            ChallengeSort.UpdateDate -> R.string.challenge_sort_update_date
            ChallengeSort.ViewCount -> R.string.challenge_sort_view_count
            ChallengeSort.Point -> R.string.challenge_sort_point
        })
    }

    private inner class GradeSegments : SegmentLayout.SegmentAdapter() {
        private val grades = listOf(ContentGrade.ALL, ContentGrade.KID)
        override val itemCount get() = grades.size
        override val selectedIndex get() = grades.indexOf(grade)
        override fun isSelected(index: Int): Boolean {
            grade = grades[index]
            return true
        }
        override fun createButton(parent: SegmentLayout) = button(parent)
        override fun bindButton(button: AppCompatButton, index: Int) =
            button.setText(if (grades[index] == ContentGrade.KID) R.string.challenge_grade_kid else R.string.challenge_grade_all)
    }

    private inner class GenreTags : TagLayout.TagAdapter() {
        override val itemCount get() = genres.size
        override val selectedIndices get() = genres.indices.filter { genres[it].id in selected }

        /** Index -1 is "all" (no genre); a genre past the filter's limit is refused with a message. */
        override fun isSelectable(index: Int, item: Boolean): Boolean {
            if (index == -1) {
                selected.clear()
                return true
            }
            val id = genres[index].id
            if (item && selected.size >= filter.genresSelectCountLimit) {
                Toast.makeText(requireContext(), getString(R.string.challenge_genre_limit, filter.genresSelectCountLimit),
                    Toast.LENGTH_SHORT).show()
                return false
            }
            if (item) selected.add(id) else selected.remove(id)
            return true
        }

        override fun createFirstButton(parent: TagLayout) = button(parent).apply { setText(R.string.challenge_genre_all) }
        override fun createButton(parent: TagLayout) = button(parent)
        override fun bindButton(button: AppCompatButton, index: Int) {
            button.text = genres[index].label
        }
    }

    companion object {
        fun newInstance(genres: List<ChallengeGenre>, filter: ChallengeFilter,
                        onApply: (ChallengeFilter) -> Unit) = ChallengeFilterDialogFragment().also {
            it.genres = genres
            it.filter = filter
            it.onApply = onApply
        }
    }
}
