package toolbar

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.plus.R

/** A tap on a challenge list's toolbar scrolls its list back to the top. */
class ToolbarClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<RecyclerView>(R.id.challenge_list)?.smoothScrollToPosition(0)
    }
}
