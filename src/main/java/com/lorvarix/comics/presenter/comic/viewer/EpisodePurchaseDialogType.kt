/*
 * Enumerates the kinds of episode purchase dialog and makes each Parcelable by writing its
 * constant name, which createFromParcel maps back with valueOf.
 */
package com.lorvarix.comics.presenter.comic.viewer

import android.os.Parcel
import android.os.Parcelable

enum class EpisodePurchaseDialogType : Parcelable {
  SINGLE_OR_BULK,
  SINGLE,
  BULK,
  SINGLE_COLLECT,
  BULK_COLLECT;

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<EpisodePurchaseDialogType> {
    override fun createFromParcel(parcel: Parcel): EpisodePurchaseDialogType {
      // An unknown name makes valueOf throw, and a null string fails the !! check.
      return EpisodePurchaseDialogType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EpisodePurchaseDialogType?> {
      return arrayOfNulls(size)
    }

  }
}
