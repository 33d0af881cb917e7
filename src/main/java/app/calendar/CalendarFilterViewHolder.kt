/*
 * Holds the calendar filter row's views, taken from a button bar binding, with the lifecycle
 * owner, locale settings and two listeners.
 */
package app.calendar

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DialogButtonBarBinding as CalendarFilterBinding
import app.lorvarix.common.LocaleSettings
import com.google.android.material.button.MaterialButton

/**
 * 캘린더 필터 홀더
 */
class CalendarFilterViewHolder(
    binding: CalendarFilterBinding,
    val lifecycleOwner: LifecycleOwner,
    val locale: LocaleSettings,
    val moreListener: CalendarEventHandler,
    val itemListener: CalendarMenuProvider,
) : RecyclerView.ViewHolder(binding.root) {

    val selectedButton: MaterialButton = binding.positiveButton
    val moreButton: MaterialButton = binding.negativeButton
    /**
     * Same view as selectedButton, so a change made through either name shows on both.
     */
    val filterButton: MaterialButton = selectedButton
    val filterContainer: ConstraintLayout = binding.container
}
