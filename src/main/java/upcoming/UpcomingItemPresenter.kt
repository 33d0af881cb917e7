package upcoming

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.home.list.CardContent
import app.home.list.UpcomingItem
import app.viewevents.ViewEventListener
import com.lorvarix.comics.R

/**
 * Binds an upcoming comic to its card content (layout items_comict_list): title, opening date and
 * the bookmark toggle. RatioCardView.setBookmark reaches the toggle through onToggled.
 */
class UpcomingItemPresenter : ViewEventListener {
    private var bookmark: AppCompatCheckBox? = null

    override fun onViewAction(view: View, card: CardContent) {
        val item = card as UpcomingItem
        view.findViewById<AppCompatTextView>(R.id.upcoming_title)!!.text = item.title
        view.findViewById<AppCompatTextView>(R.id.upcoming_open_date)!!.text = item.openDateText
        bookmark = view.findViewById<AppCompatCheckBox>(R.id.upcoming_bookmark)!!.apply {
            isChecked = item.isBookmarked
            setOnClickListener { item.onBookmarkClick() }
        }
    }

    override fun onRangeChanged(start: Int, count: Int) {}

    override fun onToggled(checked: Boolean) {
        bookmark?.isChecked = checked
    }
}
