package com.dalbenix.nhealthywalk.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's database: the step records of each day (type "system": the step sensor's count). */
class AppDatabase(val context: Context) : SQLiteOpenHelper(context, "walk.db", null, 1) {
    private val dao = DeviceMotionRecordDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE device_motion_record (day TEXT NOT NULL, type TEXT NOT NULL, step INTEGER NOT NULL, PRIMARY KEY (day, type))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun deviceMotionRecordDao() = dao
}

/** One day's step count of one source. */
class DeviceMotionRecord(val day: String, val type: String, val step: Int)

class DeviceMotionRecordDao(private val helper: SQLiteOpenHelper) {
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** Today's record of the step sensor, or null when none was kept today. */
    fun getTodayMotionRecordSystem(): DeviceMotionRecord? =
        helper.readableDatabase.rawQuery("SELECT day, type, step FROM device_motion_record WHERE day = ? AND type = ?", arrayOf(today(), "system")).use {
            if (it.moveToFirst()) DeviceMotionRecord(it.getString(0), it.getString(1), it.getInt(2)) else null
        }

    /** Keeps today's step-sensor count. */
    fun saveTodayMotionRecordSystem(step: Int) {
        val values = ContentValues()
        values.put("day", today())
        values.put("type", "system")
        values.put("step", step)
        helper.writableDatabase.insertWithOnConflict("device_motion_record", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
