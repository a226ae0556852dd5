/*
 * Carries one voice name as a Parcelable so it can travel in Intents or Bundles; the parcel holds
 * just that single string.
 */
package com.zaltabex.libbasecoreui.entity

import android.os.Parcel
import android.os.Parcelable

data class VoiceJiliAdEntity(val voiceName : String) : Parcelable {
    /**
     * A null string read from the parcel becomes the text "null" through toString(), so voiceName
     * is never null.
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voiceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceJiliAdEntity> {
        override fun createFromParcel(parcel: Parcel): VoiceJiliAdEntity {
            return VoiceJiliAdEntity(parcel)
        }

        override fun newArray(size: Int): Array<VoiceJiliAdEntity?> {
            return arrayOfNulls(size)
        }
    }
}
