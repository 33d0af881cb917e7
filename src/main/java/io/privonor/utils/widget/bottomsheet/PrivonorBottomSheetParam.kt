package io.privonor.utils.widget.bottomsheet

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Immutable options for a bottom sheet. Only the Builder can create it, so every field gets its
 * default there.
 */
class PrivonorBottomSheetParam private constructor(
    val title: String?,
    val description: String?,
    val primaryActionTitle: String?,
    val primaryAction: () -> Unit,
    val secondaryActionTitle: String?,
    val secondaryAction: () -> Unit,
    val imageURI: Uri?,
    @DrawableRes val imageResource: Int?,
    @ColorInt val primaryColor: Int,
    val dismissOnPrimary: Boolean,
    val dismissOnSecondary: Boolean,
    val cancelable: Boolean,
    val onDismiss: (() -> Unit)?
) {
    @Suppress("UNUSED")
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var primaryActionTitle: String? = null
        /**
         * A button with no action runs this empty lambda, so the action never needs a null check.
         */
        private var primaryAction: () -> Unit = {}
        private var secondaryActionTitle: String? = null
        private var secondaryAction: () -> Unit = {}
        private var imageUri: Uri? = null
        @DrawableRes
        private var imageResource: Int? = null
        @ColorInt
        private var primaryColor: Int =
            Color.BLACK // Not set -> default to black
        /**
         * Tapping primary dismisses the sheet by default, both here and in setPrimaryAction.
         */
        private var dismissOnPrimary = true
        /**
         * Secondary does not dismiss until setSecondaryAction is called; from then on its dismiss
         * parameter defaults to true.
         */
        private var dismissOnSecondary = false
        private var cancelable: Boolean = true
        private var onDismiss: (() -> Unit)? = null

        /**
         * Each setter returns this builder through apply, so calls chain and the last call for a
         * field wins.
         */
        fun setTitle(title: String) = apply {
            this.title = title
        }

        @Suppress("MemberVisibilityCanBePrivate")
        fun setDescription(description: String) = apply {
            this.description = description
        }

        /**
         * Set the primary action to be dismissed or not when the primary button is tapped
         * Default is true, i.e. bottom sheet will dismiss when the primary button is tapped.
         * @param title text to be displayed on the button
         * @param dismiss whether to dismiss the bottom sheet or not
         * @param action custom lambda to be run. An empty lambda by default.
         */
        fun setPrimaryAction(
            title: String,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) = apply {
            // Title, dismiss flag and action are set together; calling again replaces all three.
            this.primaryActionTitle = title
            this.dismissOnPrimary = dismiss
            this.primaryAction = action
        }

        fun setPrimaryColor(@ColorInt color: Int) = apply {
            this.primaryColor = color
        }

        /**
         * Set the secondary action to be dismissed or not when the secondary button is tapped
         * Default is true, i.e. bottom sheet will dismiss when the secondary button is tapped.
         * @param title text to be displayed on the button
         * @param dismiss whether to dismiss the bottom sheet or not
         * @param action custom lambda to be run. An empty lambda by default.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun setSecondaryAction(
            title: String,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) = apply {
            this.secondaryActionTitle = title
            this.dismissOnSecondary = dismiss
            this.secondaryAction = action
        }

        fun setImageUri(uri: Uri) = apply {
            this.imageUri = uri
        }

        fun setImageResource(@DrawableRes resId: Int) = apply {
            this.imageResource = resId
        }

        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        fun setOnDismiss(listener: () -> Unit) = apply {
            this.onDismiss = listener
        }

        /**
         * Unset text and image fields stay null, the color stays black, and the sheet stays
         * cancelable with no dismiss listener. Both image fields are passed on even if both were
         * set.
         */
        fun build() = PrivonorBottomSheetParam(
            title,
            description,
            primaryActionTitle,
            primaryAction,
            secondaryActionTitle,
            secondaryAction,
            imageUri,
            imageResource,
            primaryColor,
            dismissOnPrimary,
            dismissOnSecondary,
            cancelable,
            onDismiss
        )
    }
}
