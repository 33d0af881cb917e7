/*
 * Builds a full-screen dialog that lists ad creatives in a vertical RecyclerView under a titled
 * header with a close button. Each creative becomes an ImageAdView up front, and the list's
 * adapter and offset decoration read corner radius and spacing from the same list options. The
 * root and header are built as properties, then assembled and attached in onCreate. Closing the
 * dialog dismisses the window and then destroys every ad view.
 */
package dialog

import com.lorvarix.comics.R
import ad.video.CreativeView
import ad.video.ImageAdView
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.RoundedCreativeAdapter
import app.comment2.CommentUi
import app.events2.AdConfig
import creative.Creative
import options.ListViewOption

class PopupDialog(
    context: Context,
    listViewOption: ListViewOption,
    creatives: List<Creative>,
    adConfig: AdConfig
) : Dialog(context) {

    companion object {
        /**
         * Header padding values in dp, passed as-is to CommentUi.setPaddingValues.
         */
        private val paddings = listOf(8, 10, 8, 10)
    }

    /**
     * One ad view per creative, in the same order; the adapter shows them and dismiss destroys
     * them.
     */
    private val rows = creatives.map {
        ImageAdView(context, adConfig = adConfig, creative = it)
    } as ArrayList<CreativeView>

    /**
     * Built lazily, so it is first created when onCreate adds it to the root layout.
     */
    private val listView: RecyclerView by lazy {
        RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = RoundedCreativeAdapter(rows, listViewOption.bannerRadius)
            addItemDecoration(ItemOffsetDecoration(listViewOption, this))
        }
    }

    private val rootLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Background follows the system night flag: black in dark mode, white otherwise; the title
        // text uses the opposite colour so it stays readable.
        setBackgroundColor(when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> Color.BLACK
            else -> Color.WHITE
        })
    }

    private val headerLayout = RelativeLayout(context).apply {
        // Fixed 44 dp bar holding a centred bold title and a 24 dp close button pinned to the end
        // edge.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommentUi.dpToPx(this, 44))
        CommentUi.setPaddingValues(this, paddings)
        TextView(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            it.text = listViewOption.title
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            it.setTypeface(null, Typeface.BOLD)
            it.setTextColor(when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> Color.WHITE
                else -> Color.BLACK
            })
            addView(it)
        }
        ImageButton(context).also {
            it.contentDescription = "btn_popup_close"
            it.background = null
            it.layoutParams = RelativeLayout.LayoutParams(CommentUi.dpToPx(it, 24), CommentUi.dpToPx(it, 24)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            it.setImageResource(R.drawable.ic_close_small)
            // The close button goes through the overridden dismiss, so the ad views are destroyed
            // too.
            it.setOnClickListener {
                dismiss()
            }
            addView(it)
        }
    }

    /**
     * Ad views are destroyed only after the window has been dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        rows.forEach {
            it.destroy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = rootLayout.apply {
            addView(headerLayout)
            addView(View(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommentUi.dpToPx(this, 1))
                setBackgroundColor(Color.parseColor("#E3E3E3"))
            })
            addView(listView)
        }

        setContentView(content)
        window?.apply {
            // A transparent window background and full-size layout let the root layout's own
            // colour fill the whole screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Walks the ContextWrapper chain from the dialog's context until it finds a
            // LifecycleOwner, such as a hosting activity, and sets it on the window's view tree so
            // lifecycle-aware views inside the dialog can find it; if none is found, null is set.
            decorView.setViewTreeLifecycleOwner(context.let {
                var ctx = it
                while (ctx is ContextWrapper) {
                    if (ctx is LifecycleOwner) {
                        return@let ctx
                    }
                    ctx = ctx.baseContext
                }
                return@let null
            })
        }
    }
}
