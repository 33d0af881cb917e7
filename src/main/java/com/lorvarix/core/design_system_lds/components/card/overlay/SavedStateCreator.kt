/*
 * Rebuilds CircleProgressOverlay.SavedState from a Parcel and serves as its CREATOR.
 */
package com.lorvarix.core.design_system_lds.components.card.overlay

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator :
    Parcelable.Creator<CircleProgressOverlay.SavedState> {
    override fun createFromParcel(parcel: Parcel): CircleProgressOverlay.SavedState {
        val savedState = CircleProgressOverlay.SavedState(parcel)
        savedState.maxProgress = 100
        // Reads maxProgress, then displayedProgress, matching the writeToParcel order.
        savedState.maxProgress = parcel.readInt()
        savedState.displayedProgress = parcel.readInt()
        return savedState
    }

    override fun newArray(size: Int) = arrayOfNulls<CircleProgressOverlay.SavedState>(size)
}
