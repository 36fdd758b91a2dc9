/*
 * Parcelable value that carries one view id, written to and read from a parcel as a single int.
 */
package app.quarano.feature.core.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.Keep

@Keep
data class FromChildToParentInfo(@IdRes val endViewId: Int) : Parcelable {
    @Keep
    companion object CREATOR : Parcelable.Creator<FromChildToParentInfo> {
        override fun createFromParcel(parcel: Parcel): FromChildToParentInfo {
            return FromChildToParentInfo(parcel)
        }

        override fun newArray(size: Int): Array<FromChildToParentInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * If readInt throws, the id becomes 0.
     */
    constructor(parcel: Parcel) : this(
        kotlin.runCatching { parcel.readInt() }.getOrElse { 0 }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(endViewId)
    }
}
