/*
 * Wraps a MaterialButton and a circular progress indicator in a frame and styles them from XML
 * attributes. The constructor reads size, style, colors, stroke, width mode, label and an initial
 * loading flag into fields. Apart from the inner click listener, nothing touches the button's look
 * until the first attach, when onAttachedToWindow applies all styling once. setLoading swaps the
 * label for the spinner and disables the button. setTextLabel keeps the label field current so the
 * label can be restored afterward.
 */
package com.lorvarix.core.design_system_lds.components.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBindings
import app.button.ButtonLongClickListener
import app.button.ButtonSize
import app.button.ButtonStyle
import app.ui.empty.LdsButtonClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.resources.ThemeAttrIds
import com.lorvarix.core.design_system_lds.databinding.ButtonViewsBinding

@SuppressLint(value = ["CustomViewStyleable"])
class LdsButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * The casts below rely on firstView being the MaterialButton and secondView the progress
     * indicator.
     */
    private val binding: ButtonViewsBinding
    private var size: ButtonSize = ButtonSize.MD
    private var style: ButtonStyle = ButtonStyle.FILLED
    /**
     * Kept apart from the button's text because loading clears that text, and restoring it needs
     * this value.
     */
    private var label: String = ""
    private var textColor: ColorStateList
    private var backgroundTint: ColorStateList
    internal var indicatorColor: Int = 0
    private var indicatorSize: Int = 0
    private var strokeColor: ColorStateList? = null
    private var strokeWidth: Int = 0
    private var matchWidth: Boolean = false
    private var wrapWidth: Boolean = false
    /**
     * Before the first attach this only records the XML value; afterwards it tracks whether the
     * indicator has replaced the label.
     */
    internal var loading: Boolean = false
    /**
     * Set after the first styling pass so later attaches don't restyle the button.
     */
    private var laidOut: Boolean = false
    internal var clickListener: View.OnClickListener? = null

    init {
        // Inflated without attaching and then added, so the inflated root is a child frame and the
        // lookups search inside it.
        val view = LayoutInflater.from(context).inflate(2131559095, this, false)
        addView(view)
        val buttonView = ViewBindings.findChildViewById<View>(view, 2131363246)
        val button = buttonView as MaterialButton?
        val indicatorView = ViewBindings.findChildViewById<View>(view, 2131363247)
        val indicator = indicatorView as CircularProgressIndicator?

        if (button == null || indicator == null) {
            val idResourceName = view.resources.getResourceName(
                if (button == null) 2131363246 else 2131363247
            )
            throw NullPointerException("Missing required view with ID: $idResourceName")
        }
        val layout = view as FrameLayout
        binding = ButtonViewsBinding(layout, button, indicator, layout)
        // Defaults used when the XML sets no text color or background tint; the !! makes a missing
        // resource fail here.
        this.textColor = ContextCompat.getColorStateList(context, 2131101002)!!
        this.backgroundTint = ContextCompat.getColorStateList(context, 2131100952)!!
        // Provisional value, always replaced below once the size attribute is known.
        indicatorSize = getResources().getDimensionPixelSize(2131165530)
        indicatorColor = ContextCompat.getColor(context, 2131100008)
        this.strokeWidth = getResources().getDimensionPixelSize(2131166159)
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attrs,
            ThemeAttrIds.styleAttrs4, 0, 0
        )
        // Index 3 is the size: 0, 1 and 3 pick XS, SM and LG, while any other value, including the
        // default 2, leaves MD. For example, 5 yields MD.
        when (obtainStyledAttributes.getInt(3, 2)) {
            0 -> this.size = ButtonSize.XS
            1 -> this.size = ButtonSize.SM
            3 -> this.size = ButtonSize.LG
        }
        // Any non-zero style value selects OUTLINED, not only 1.
        this.style = if (obtainStyledAttributes.getInt(4, 0) != 0) {
            ButtonStyle.OUTLINED
        } else {
            ButtonStyle.FILLED
        }
        // Left null unless the attribute is set; an outlined button with no stroke color gets no
        // stroke applied on attach.
        val stroke = obtainStyledAttributes.getColorStateList(7)
        if (stroke != null) {
            this.strokeColor = stroke
        }

        // Falls back to the default stroke width read above.
        this.strokeWidth = obtainStyledAttributes.getDimensionPixelSize(8, this.strokeWidth)

        // When both width flags are set, wrapWidth takes precedence in onAttachedToWindow.
        this.matchWidth = obtainStyledAttributes.getBoolean(2, false)

        this.wrapWidth = obtainStyledAttributes.getBoolean(1, false)

        var buttonText = obtainStyledAttributes.getString(10)
        if (buttonText == null) {
            buttonText = ""
        }
        this.label = buttonText

        val textColor = obtainStyledAttributes.getColorStateList(9)
        if (textColor != null) {
            this.textColor = textColor
        }
        val backgroundTint = obtainStyledAttributes.getColorStateList(0)
        if (backgroundTint != null) {
            this.backgroundTint = backgroundTint
        }

        // Only recorded here; the indicator is shown during the first attach, after the button is
        // styled.
        this.loading = obtainStyledAttributes.getBoolean(5, false)

        val resources = obtainStyledAttributes.getResources()
        this.indicatorSize =
            resources.getDimensionPixelSize(
                when (this.size) {
                    ButtonSize.XS -> 2131165533
                    ButtonSize.SM -> 2131165532
                    ButtonSize.MD -> 2131165531
                    ButtonSize.LG -> 2131165530
                }
            )

        // Read as a resource id, where 0 means unset and the default color stays.
        val indicatorColor = obtainStyledAttributes.getResourceId(6, 0)
        if (indicatorColor != 0) {
            this.indicatorColor = ContextCompat.getColor(context, indicatorColor)
        }

        // Recycled after the last read; the typed array must not be used past this point.
        obtainStyledAttributes.recycle()
        // Clicks land on the inner button, not on this frame.
        button.setOnClickListener(LdsButtonClickListener(this, 3))
    }

    // The button is styled once, on its first attach.
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!laidOut) {
            val resources = getResources()
            var width =
                when (size) {
                    ButtonSize.XS -> resources.getDimensionPixelSize(2131165542)
                    ButtonSize.SM -> resources.getDimensionPixelSize(2131165541)
                    ButtonSize.MD -> resources.getDimensionPixelSize(2131165540)
                    ButtonSize.LG -> resources.getDimensionPixelSize(2131165539)
                }

            val height =
                when (size) {
                    ButtonSize.XS -> resources.getDimensionPixelSize(2131165528)
                    ButtonSize.SM -> resources.getDimensionPixelSize(2131165527)
                    ButtonSize.MD -> resources.getDimensionPixelSize(2131165526)
                    ButtonSize.LG -> resources.getDimensionPixelSize(2131165525)
                }
            val button = binding.firstView as MaterialButton
            // With wrapWidth, the size dimensions become minimums on both the frame and the
            // button, so longer text can grow the button but never shrink it below its size.
            if (this.wrapWidth) {
                setMinimumWidth(width)
                setMinimumHeight(height)
                button.setMinWidth(width)
                button.setMinimumWidth(width)
                button.setMinHeight(height)
                button.setMinimumHeight(height)
            }
            // For example, MD without either flag gets the MD width exactly, wrapWidth gives
            // WRAP_CONTENT, and matchWidth alone gives MATCH_PARENT.
            if (this.wrapWidth) {
                width = FrameLayout.LayoutParams.WRAP_CONTENT
            } else if (matchWidth) {
                width = FrameLayout.LayoutParams.MATCH_PARENT
            }
            val layoutParams: ViewGroup.LayoutParams = button.getLayoutParams()
            layoutParams.width = width
            // Height is always the size's fixed height, whatever the width mode.
            layoutParams.height = height
            button.setLayoutParams(layoutParams)
            button.requestLayout()
            // Applied before setTextColor below so the configured color overrides any color the
            // text appearance carries.
            TextViewCompat.setTextAppearance(
                button,
                when (size) {
                    ButtonSize.XS -> 2132082993
                    ButtonSize.SM, ButtonSize.MD -> 2132083018
                    ButtonSize.LG -> 2132083006
                }
            )
            // Set before the loading check; if loading was requested, setLoading(true) below
            // clears this text again.
            button.setText(this.label)
            val paddingResources = getResources()
            val padding =
                when (size) {
                    ButtonSize.XS -> paddingResources.getDimensionPixelSize(2131165537)
                    ButtonSize.SM -> paddingResources.getDimensionPixelSize(2131165536)
                    ButtonSize.MD -> paddingResources.getDimensionPixelSize(2131165535)
                    ButtonSize.LG -> paddingResources.getDimensionPixelSize(2131165534)
                }
            button.setTextColor(this.textColor)
            button.setPadding(padding, 0, padding, 0)
            // FILLED uses the background tint and forces the stroke width to 0. OUTLINED makes the
            // background transparent and draws a stroke only when both a color and a positive
            // width exist.
            when (style) {
                ButtonStyle.FILLED -> {
                    button.setBackgroundTintList(this.backgroundTint)
                    button.setStrokeWidth(0)
                }
                ButtonStyle.OUTLINED -> {
                    val buttonContext = button.getContext()
                    val transparentTint = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            buttonContext,
                            android.R.color.transparent
                        )
                    )
                    button.setBackgroundTintList(transparentTint)
                    val strokeColor = this.strokeColor
                    if (strokeColor != null && strokeWidth > 0) {
                        button.setStrokeColor(strokeColor)
                        button.setStrokeWidth(strokeWidth)
                    }
                }
            }
            val indicator = binding.secondView as CircularProgressIndicator
            indicator.setIndicatorColor(this.indicatorColor)
            indicator.setIndicatorSize(indicatorSize)
            // Keeps the indicator from taking touches or focus over the button beneath it.
            indicator.setClickable(false)
            indicator.setFocusable(false)
            // The flag is reset first because setLoading returns early when the value is
            // unchanged; otherwise the XML loading state would never be shown.
            if (this.loading) {
                this.loading = false
                setLoading(true)
            }
            this.laidOut = true
        }
    }

    /**
     * Forwarded because the inner button receives the clicks, so disabling only the frame would
     * not stop them.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val button = binding.firstView as MaterialButton
        button.setEnabled(enabled)
    }

    fun setLoading(loading: Boolean) {
        // Repeated calls with the current value do nothing.
        if (this.loading != loading) {
            this.loading = loading
            val viewBinding = binding
            if (loading) {
                // If the indicator is already visible, the method returns with only the flag
                // updated.
                if ((viewBinding.secondView as CircularProgressIndicator).getVisibility() != View.VISIBLE) {
                    val button = viewBinding.firstView as MaterialButton
                    // While the spinner shows, the button is disabled and its text cleared, and
                    // the label field keeps the text for later.
                    button.setEnabled(false)
                    button.setText(null as CharSequence?)
                    (viewBinding.secondView as CircularProgressIndicator).show()
                } else {
                    return
                }
            } else if ((viewBinding.secondView as CircularProgressIndicator).getVisibility() != View.GONE) {
                (viewBinding.secondView as CircularProgressIndicator).hide()
                // Restores the latest label, including any set by setTextLabel while loading, and
                // re-enables the button.
                val text = label
                val button = viewBinding.firstView as MaterialButton
                button.setText(text)
                button.setEnabled(true)
            }
        }
    }

    /**
     * Stores the listener instead of registering it on the frame, since super is not called.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    /**
     * Long clicks are attached to the inner button, with the listener and this view passed to
     * ButtonLongClickListener.
     */
    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        (binding.firstView as MaterialButton).setOnLongClickListener(
            ButtonLongClickListener(
                listener,
                this
            )
        )
    }

    /**
     * The label field is always updated, but the visible text changes only when not loading;
     * otherwise it appears when setLoading(false) restores it.
     */
    fun setTextLabel(text: String) {
        label = text
        if (!this.loading) {
            (binding.firstView as MaterialButton).setText(text)
        }
    }
}
