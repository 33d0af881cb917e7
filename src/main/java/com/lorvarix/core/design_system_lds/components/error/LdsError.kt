/*
 * An error-state block built from an inflated layout with a title, description, action button and
 * download-content button. Construction reads XML attributes for the texts and visibility, with
 * the action text falling back to a string resource, and public setters change them later. Each
 * button click calls its listener field as it stands at that moment, doing nothing when none is
 * set. Any value the download-content listener returns is discarded.
 */
package com.lorvarix.core.design_system_lds.components.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorvarix.core.design_system_lds.R
import com.lorvarix.core.design_system_lds.databinding.IncludeErrorBinding

class LdsError constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Initialized before init runs, which relies on the inflated views.
     */
    private val binding: IncludeErrorBinding =
        IncludeErrorBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField internal var actionClickListener: (() -> Unit)? = null

    /**
     * Typed to return Any?, so callers may pass a lambda ending in any expression; the click
     * handler ignores the result.
     */
    @JvmField internal var downloadContentClickListener: (() -> Any?)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LdsError, 0, 0).apply {

            // A missing text attribute clears the text; a missing action text is Retry. Title, description and action default to
            // visible. The download button defaults to hidden.
            setTitle(getString(R.styleable.LdsError_title) ?: "")
            setDescription(getString(R.styleable.LdsError_description) ?: "")
            setActionText(getString(R.styleable.LdsError_actionText) ?: context.getString(R.string.retry))

            setTitleVisibility(getBoolean(R.styleable.LdsError_titleVisibility, true))
            setDescriptionVisibility(getBoolean(R.styleable.LdsError_descriptionVisibility, true))
            setActionVisibility(getBoolean(R.styleable.LdsError_actionVisibility, true))
            // Hidden views are GONE, so the download button takes no space unless the attribute
            // turns it on.
            setDownloadContentVisibility(getBoolean(R.styleable.LdsError_downloadContentVisibility, false))

            recycle()
        }

        binding.btAction.setOnClickListener {
            actionClickListener?.invoke()
        }

        binding.btDownloadContent.setOnClickListener {
            downloadContentClickListener?.invoke()
        }
    }

    fun setActionText(text: String) {
        binding.btAction.text = text
    }

    fun setActionVisibility(isVisible: Boolean) {
        binding.btAction.isVisible = isVisible
    }

    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    fun setDescriptionVisibility(isVisible: Boolean) {
        binding.tvDescription.isVisible = isVisible
    }

    fun setDownloadContentVisibility(isVisible: Boolean) {
        binding.btDownloadContent.isVisible = isVisible
    }

    /**
     * Only one listener is kept per button; setting a new one replaces the old.
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        this.actionClickListener = listener
    }

    fun setOnDownloadContentClickListener(listener: () -> Any?) {
        this.downloadContentClickListener = listener
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.tvTitle.isVisible = isVisible
    }
}
