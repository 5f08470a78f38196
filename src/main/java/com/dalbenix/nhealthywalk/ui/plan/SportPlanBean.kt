/*
 * Holds one sport plan entry (title, content, start and end time, type) and makes it Parcelable,
 * so Android can pass it between components through a hand-written CREATOR.
 */
package com.dalbenix.nhealthywalk.ui.plan

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SportPlanBean(
    val title: String = "",
    val content: String = "",
    val start_time: Long = 0,
    val end_time: Long = 0,// 结束时间
    var type: Int = 0,
) : Parcelable {
    /**
     * Fields are written in a fixed order that createFromParcel reads back the same way, so
     * reordering either side would shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeLong(start_time)
        out.writeLong(end_time)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportPlanBean> {
        override fun createFromParcel(parcel: Parcel): SportPlanBean {
            return SportPlanBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SportPlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
