/*
 * Parcelable enum recording the outcome of an update check; writeToParcel stores the constant's
 * name and StateCreator rebuilds it through valueOf, so a renamed constant can't be read from an
 * older parcel.
 */
package com.lorvarix.ui.splash.data

import android.os.Parcel
import android.os.Parcelable

enum class UpdateCheckState : Parcelable {

    CHECKED,
    SNOOZED,
    NETWORK_NOT_AVAILABLE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UpdateCheckState> = StateCreator()
    }

    class StateCreator : Parcelable.Creator<UpdateCheckState> {

        override fun createFromParcel(`in`: Parcel): UpdateCheckState {
            // Throws if the string is null or matches no constant.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateCheckState?> {
            return arrayOfNulls(size)
        }
    }
}
