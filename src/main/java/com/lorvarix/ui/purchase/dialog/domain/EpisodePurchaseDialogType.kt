/*
 * Lists the kinds of episode purchase dialog. Each value travels in a Parcel by writing its name
 * and reading it back with valueOf.
 */
package com.lorvarix.ui.purchase.dialog.domain

import android.os.Parcel
import android.os.Parcelable

enum class EpisodePurchaseDialogType : Parcelable {
    SINGLE,
    SINGLE_OR_BULK,
    BULK,
    SINGLE_COLLECT,
    BULK_COLLECT;

    /**
     * No file descriptors or special objects are written, so the content flags are 0.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EpisodePurchaseDialogType> {
        override fun createFromParcel(parcel: Parcel): EpisodePurchaseDialogType = valueOf(parcel.readString())
        override fun newArray(size: Int): Array<EpisodePurchaseDialogType?> = arrayOfNulls(size)
    }
}
