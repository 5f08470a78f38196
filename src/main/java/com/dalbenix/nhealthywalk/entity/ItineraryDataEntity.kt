/*
 * Holds one itinerary entry (creation time, schedule time, title, content) and lets it travel
 * through Android Parcels, with the companion CREATOR rebuilding what writeToParcel flattened.
 */
package com.dalbenix.nhealthywalk.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItineraryDataEntity(
    var createTime: Long = 0,//创建时间
    var recordTime: Long = 0,//日程时间
    var title: String = "",//标题
    var content: String = "",//内容
) : Parcelable {

    // 实现 Creator
    companion object Companion {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryDataEntity> = object : Parcelable.Creator<ItineraryDataEntity> {
            override fun createFromParcel(parcel: Parcel): ItineraryDataEntity =
                ItineraryDataEntity(parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ItineraryDataEntity?> = arrayOfNulls(size)
        }
    }

    // 实现 describeContents
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(createTime)    // 写入 Long 类型
        out.writeLong(recordTime)    // 写入 Long 类型
        out.writeString(title)       // 写入 String 类型
        out.writeString(content)     // 写入 String 类型
    }
}
