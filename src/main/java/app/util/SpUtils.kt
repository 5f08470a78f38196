/*
 * Wraps a per-user MMKV store behind untyped put and get helpers, and builds the app's daily
 * targets, mood, habit and drink lookups on top of them, with mood and habits matched against
 * today's "yyyy-MM-dd" string. Every read and write goes through mmkv(), which rebuilds the store
 * id from getUserKey() on each call. getValue and putValue choose the MMKV call from the runtime
 * type of the default or the value. The same companion also holds unrelated helpers: a period
 * formatter built once and cached, tree flattening, coroutine start, channel-to-flow collection, a
 * press-scale touch effect, caller-tagged logging, battery reading and drawable loading with
 * fallbacks.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import battery.BatteryInfo
import kotlinx.coroutines.channels.ReceiveChannel as InputChannel
import com.google.gson.reflect.TypeToken
import com.hnjm.jhealthywalk.R
import com.tencent.mmkv.MMKV
import config.AppConstants
import coroutines.BaseCoroutine
import kotlinx.coroutines.Job as RootJob
import dispatch.Dispatching
import kotlinx.coroutines.flow.FlowCollector as Collector
import flow.FailingCollector
import functions.SuspendBlock
import java.io.EOFException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import json.JsonUtils
import kotlin.math.roundToLong
import okio.Buffer
import period.PeriodFormatter
import periodbuilder.CompositeParser
import periodbuilder.CompositePrinter
import periodbuilder.FieldAffix
import periodbuilder.LiteralElement
import periodbuilder.PeriodFormatterBuilder
import periodbuilder.Separator
import tree.TreeNode
import utils.HabitsBean
import utils.SpStore

/**
 * SP 操作相关方法
 */
abstract class SpUtils {
    companion object{
        /**
         * Shared across threads. getCompatDrawable clears it once AppCompat classes fail to load,
         * and after that every call goes straight to ResourcesCompat.
         */
        @Volatile
        @JvmField
        var useAppCompatDrawables = true
        /**
         * Set by the first buildFormatter call and returned by every later call.
         */
        @JvmField
        var cachedFormatter: PeriodFormatter? = null
        @JvmField
        var isInitialized: Boolean = false
        @JvmField
        var isDebugMode: Boolean = false
        @JvmField
        var appContext: Application? = null

        /**
         * Dispatches on the runtime type of value. String, Int, Boolean and Long each go to their
         * own MMKV call, and any other type, such as a Float or a list, is dropped without an
         * error.
         */
        @JvmStatic
        fun putValue(value: Any, key: String) {
            if (value is String) {
               mmkv().l(key, value)
            } else if (value is Int) {
                mmkv().i(value, key)
            } else if (value is Boolean) {
                mmkv().m(key, value)
            }else if (value is Long) {
                mmkv().j(value, key)
            }
        }

        @JvmStatic
        fun setTargetCalories(value: Int) {
            // Each target setter also writes a matching _INIT flag as true, so the store records
            // that the target was chosen explicitly rather than left at the getter's default.
            putValue(value, "NSTEP_TARGETCALORIES")
            putValue(true, "NSTEP_TARGETCALORIES_INIT")
        }

        @JvmStatic
        fun setTargetSteps(value: Int) {
            putValue(value, "NSTEP_TARGETSTEPS")
            putValue(true, "NSTEP_TARGETSTEPS_INIT")
        }

        @JvmStatic
        fun setTargetWater(value: Int) {
            putValue(value, "NSTEP_TARGETWATER")
            putValue(true, "NSTEP_TARGETWATER_INIT")
        }


        /**
         * A null or empty stored "happy_drink" string returns null. Otherwise the JSON is parsed
         * as a list of untyped elements, so Gson yields maps and primitives rather than typed
         * beans.
         */
        @JvmStatic
        fun getHappyDrinks(): List<*>? {
            return (mmkv().g("happy_drink", "") ?: "").let { json ->
                if (json.isNotEmpty()) {
                    JsonUtils.fromJson(json, object : TypeToken<List<Any>>() {}.type) as List<*>
                } else {
                    null
                }
            }
        }

        /**
         * Reads key with defaultValue as a String default and swaps a stored empty string for
         * defaultValue, e.g. a stored "" with default "abc" returns "abc". A null defaultValue
         * matches none of getValue's typed branches, so null comes back without a store read.
         */
        @JvmStatic
        fun getOrDefault(defaultValue: String?, key: String?): Any? {
            val value = getValue(defaultValue, key)
            return if (value != "") value else defaultValue
        }

        /**
         * The store id is "NStep" followed by getUserKey(), e.g. "NStepu1" for user key "u1". It
         * is recomputed on every call, so all values here follow whatever user id SpStore
         * currently holds.
         */
        @JvmStatic
        fun mmkv(): MMKV {
            return MMKV.q("NStep${getUserKey()}")
        }

        /**
         * The mood counts only on the day it was saved. NSTEP_MOOD_TIME must equal today's
         * yyyy-MM-dd string, or "" is returned even when NSTEP_MOOD holds a value.
         */
        @JvmStatic
        fun getMood(): String {
            val moodTimeKey = "NSTEP_MOOD_TIME"
            val moodKey = "NSTEP_MOOD"
            return if (getTodayDate() == getValue("", moodTimeKey)) {
                getValue("", moodKey) as String
            } else {
                ""
            }
        }

        /**
         * Unknown labels, including "", get the same icon as "开心".
         */
        @JvmStatic
        fun getMoodIcon(value: String): Int {
            return when (value) {
                "开心" -> R.drawable.ic_mood_happy
                "还行" -> R.drawable.ic_mood_santisfy
                "不爽" -> R.drawable.ic_mood_sad
                "超烂" -> R.drawable.ic_mood_cry
                "狂喜" -> R.drawable.ic_mood_joy
                else -> R.drawable.ic_mood_happy
            }
        }

        /**
         * Returns the names of habits whose date equals today, joined by commas, e.g. two matches
         * give "a,b". A list that was never saved or is empty gives "". Unlike getHabitsList, this
         * method does not seed the defaults.
         */
        @JvmStatic
        fun getHabitsText(): String {
            val  habits = getValue("no_value", "NSTEP_HABITS_LIST") as String
            if (habits == "no_value" || habits.isEmpty()) {
                return ""
            }
            val habitsList = JsonUtils.fromJson(habits, object : TypeToken<List<HabitsBean>>() {}.type) as List<HabitsBean>
            val data = ArrayList<String>()
            for (it in habitsList) {
                if (it.date == getTodayDate()) {
                    data.add(it.name)
                }
            }
            return data.joinToString(",")
        }

        /**
         * The "no_value" sentinel marks a list that was never saved. In that case the six default
         * habits are built, written back as JSON and returned, so later calls parse the stored
         * copy. A saved empty string instead yields an empty list, so clearing every habit does
         * not bring the defaults back.
         */
        @JvmStatic
        fun getHabitsList(): List<HabitsBean> {
            val  habits = getValue("no_value", "NSTEP_HABITS_LIST") as String
            val userKey = getUserKey()
            if (habits == "no_value") {
                val habitsList = ArrayList<HabitsBean>()
                habitsList.add(
                    HabitsBean(
                        R.drawable.ic_habits_default1,
                       "洗脚"
                    )
                )
                habitsList.add(
                    HabitsBean(
                        R.drawable.ic_habits_default2,
                      "吃早饭"
                    )
                )
                habitsList.add(
                    HabitsBean(
                        R.drawable.ic_habits_default3,
                       "不喝碳酸饮料"
                    )
                )
                habitsList.add(
                    HabitsBean(
                        R.drawable.ic_habits_default4,
                        "不抽烟"
                    )
                )
                habitsList.add(
                    HabitsBean(
                        R.drawable.ic_habits_default5,
                       "七分饱"
                    )
                )
                habitsList.add(
                    HabitsBean(
                        R.drawable.ic_habits_default6,
                        "20个俯卧撑"
                    )
                )
                putValue(JsonUtils.toJson(habitsList), "NSTEP_HABITS_LIST")
                return habitsList
            }
            return if (habits.isNotEmpty()) {
                JsonUtils.fromJson(habits, object : TypeToken<List<HabitsBean>>() {}.type) as List<HabitsBean>
            } else {
                emptyList()
            }
        }

        /**
         * Picks uniformly among ten fixed light hex colours on each call. Nothing is remembered,
         * so repeated calls for the same card can return different colours.
         */
        @JvmStatic
        fun randomCardColor(): String {
            return arrayOf(
                "#E4FFE8",
                "#E4FFFE",
                "#E4F0FF",
                "#F3E4FF",
                "#FFE4F1",
                "#FFFBE4",
                "#FFE4E4",
                "#E4E4FF",
                "#FEE4FF",
                "#E4FFF1"
            ).random()
        }

        /**
         * Defaults when nothing is stored are 200 calories, 4000 steps, 8 for water and 0 for the
         * water count. The Int default sends getValue to the Int read, which is what makes the
         * cast hold.
         */
        @JvmStatic
        fun getTargetCalories(): Int {
            return getValue(200, "NSTEP_TARGETCALORIES") as Int
        }



        @JvmStatic
        fun getTargetSteps(): Int {
            return getValue(4000, "NSTEP_TARGETSTEPS") as Int
        }

        /**
         * Builds "done/target" with the "done/" part in #999999 and the target in #333333, e.g.
         * (3, 8) gives a grey "3/" followed by a dark "8". A null argument is printed as the text
         * "null".
         */
        @JvmStatic
        fun formatProgress(doneAmount: Int?, targetAmount: Int?): SpannedString {
             val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(utils.AppHelper.spanAll("${doneAmount}/", ForegroundColorSpan(Color.parseColor("#999999"))))
            spannableStringBuilder.append(utils.AppHelper.spanAll(targetAmount.toString(), ForegroundColorSpan(Color.parseColor("#333333"))))
            return SpannedString(spannableStringBuilder)
        }

        @JvmStatic
        fun getTargetWater(): Int {
            return getValue(8, "NSTEP_TARGETWATER") as Int
        }

        /**
         * Uses the device's default time zone and locale, with a new formatter on each call. Mood
         * and habit entries are compared against this exact yyyy-MM-dd string.
         */
        @JvmStatic
        fun getTodayDate(): String {
            val current = Calendar.getInstance()
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            return formatter.format(current.time)
        }

        /**
         * Read from SpStore rather than mmkv(), because mmkv() itself needs this key. The cast
         * requires the stored value to be a String.
         */
        @JvmStatic
        fun getUserKey(): String {
            return SpStore.getValue("6890321", AppConstants.userIdKey) as String
        }

        @JvmStatic
        fun getWaterCount(): Int {
            return getValue(0, "NSTEP_WATER") as Int
        }
        /**
         * Copies at most the first 64 bytes into a separate buffer and decodes up to 16 UTF-8 code
         * points, leaving the receiver unread. A control character other than whitespace returns
         * false, and an empty buffer returns true. An EOFException, as from a multi-byte sequence
         * cut off by the 64-byte limit, also returns false.
         */
        @JvmStatic
        fun Buffer.isPrintableText(): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount = size.coerceAtMost(64)
                copyTo(prefix, 0, byteCount)

                for (i in 0 until 16) {
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (_: EOFException) {
                false
            }
        }

        /**
         * The type of default picks the MMKV read: String, Int, Boolean or Long. A null default or
         * any other type returns default without touching the store. A String read that comes back
         * null falls back to default, so getValue("", key) never yields null.
         */
        @JvmStatic
        fun getValue(default: Any?, key: String?): Any? {
            if (default is String) {
                return mmkv().g(key, default) ?: default
            } else if (default is Int) {
                return mmkv().d(default,key)
            } else if (default is Boolean) {
                return mmkv().b(key, default)
            }else if (default is Long) {
                return mmkv().e(default, key)
            }
            return default
        }

        /**
         * Built only while cachedFormatter is null. The result has fields 0 to 3 with suffixes Y,
         * M, W and D, then a separator, then fields 4, 5 and 9 with H, M and S. Elements are
         * appended as printer/parser pairs, which is why the backward scan below steps by 2.
         */
        @JvmStatic
        fun buildFormatter(): PeriodFormatter? {
            if (cachedFormatter == null) {
                val builder = PeriodFormatterBuilder()

                builder.minDigits = 1
                builder.zeroMode = 2
                builder.maxDigits = 10
                builder.elements?.clear() ?: run { builder.elements = ArrayList() }
                builder.rejectSigned = false
                builder.separatorPrefix = false
                builder.fieldFormatters = arrayOfNulls(10)
                val literal = LiteralElement()
                builder.append(literal, literal)
                builder.appendField(0)
                builder.appendSuffix("Y")
                builder.appendField(1)
                builder.appendSuffix("M")
                builder.appendField(2)
                builder.appendSuffix("W")
                builder.appendField(3)
                builder.appendSuffix("D")

                // 若最后一个分隔符后面还有元素，则将这些元素提取出来
                val parsers = builder.elements
                var separator: Separator? = null
                var suffixAfterSep: MutableList<Any?> = parsers

                if (parsers.isNotEmpty()) {
                    // Scans backward from the last element for a Separator. If none is found,
                    // suffixAfterSep stays the whole list, so every date element appended above is
                    // wrapped into the new Separator.
                    for (i in parsers.size - 1 downTo 0 step 2) {
                        if (parsers[i] is Separator) {
                            separator = parsers[i] as Separator
                            suffixAfterSep = parsers.subList(i + 1, parsers.size)
                            break
                        }
                    }
                    // A Separator found as the last element would leave nothing after it to wrap,
                    // so that case is rejected.
                    if (separator != null && suffixAfterSep.isEmpty()) {
                        throw IllegalStateException("Cannot have two adjacent separators")
                    }

                    // suffixAfterSep is either a subList view or the list itself, so clearing it
                    // removes those elements from builder.elements. The Separator added twice then
                    // fills both the printer and the parser slot in their place.
                    val result = PeriodFormatterBuilder.createComposite(suffixAfterSep)
                    suffixAfterSep.clear()
                    val printer = result[0] as CompositePrinter
                    val parser = result[1] as CompositeParser

                    // The separator prints and parses the date fields before it.
                    val sep = Separator(printer, parser)
                    suffixAfterSep.add(sep)
                    suffixAfterSep.add(sep)
                } else {
                    // With no elements at all there is nothing to wrap, so a bare Separator pair
                    // is appended instead.
                    val sep = Separator()
                    builder.append(sep, sep)
                }
                builder.appendField(4)
                builder.appendSuffix("H")
                builder.appendField(5)
                builder.appendSuffix("M")
                builder.appendField(9)
                builder.appendSuffix("S")

                // Reads elements, rejectSigned and separatorPrefix at this point, so every append
                // must come before this call.
                val periodFormatter = PeriodFormatterBuilder.toFormatter(
                    builder.elements,
                    builder.rejectSigned,
                    builder.separatorPrefix
                )

                // 收集其他字段的前缀和后缀，交给当前字段处理
                for (fieldFormatter in builder.fieldFormatters) {
                    // Each used field slot passes the prefixes and suffixes of all other used
                    // fields to finish. Empty slots in the ten-entry array are skipped on both
                    // sides.
                    if (fieldFormatter == null) continue

                    val formatters = builder.fieldFormatters
                    val beforeElements = HashSet<FieldAffix>()
                    val afterElements = HashSet<FieldAffix>()
                    for (otherFormatter in formatters) {
                        if (otherFormatter == null || fieldFormatter == otherFormatter) continue
                        beforeElements.add(otherFormatter.prefix)
                        afterElements.add(otherFormatter.suffix)
                    }
                    val fieldPrefix = fieldFormatter.prefix
                    if (fieldPrefix != null) {
                        fieldPrefix.finish(beforeElements)
                    }
                    val fieldSuffix = fieldFormatter.suffix
                    if (fieldSuffix != null) {
                        fieldSuffix.finish(afterElements)
                    }
                }
                builder.fieldFormatters = builder.fieldFormatters.clone()
                cachedFormatter = periodFormatter
            }
            return cachedFormatter
        }

        /**
         * Walks the tree depth-first in pre-order, adding each node before its children, so the
         * LinkedHashSet iterates parents first. A node reached twice keeps the position of its
         * first visit.
         */
        @JvmStatic
        fun collectAllNodes(nodes: List<TreeNode>, set: LinkedHashSet<TreeNode>) {
            for (node in nodes) {
                set.add(node)
                collectAllNodes(node.children, set)
            }
        }

        /**
         * Builds the coroutine through AppHelper's createCoroutineUnintercepted and intercepted,
         * then starts it by resuming with Unit. If any of this throws, completion is resumed with
         * the failure before the exception is rethrown, so both the awaiting side and the caller
         * see the error.
         */
        @JvmStatic
        fun launchAndResume(
            block: SuspendBlock,
            receiver: BaseCoroutine,
            completion: BaseCoroutine
        ) {
            try {
                Dispatching.resumeCancellableWith(utils.AppHelper.intercepted(utils.AppHelper.createCoroutineUnintercepted(block, receiver, completion)), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * A new Job with no parent, so no outer job can cancel it.
         */
        @JvmStatic
        fun newEmptyScope() = RootJob(null)

        /**
         * Replaces any existing touch listener on the view. Down shrinks the view to pressedScale
         * over 100 ms. Up, cancel, or a move farther than the system touch slop from the down
         * point restores scale 1. The listener returns false, so the event is not consumed and
         * clicks still reach the view.
         */
        @JvmStatic
        fun View.applyPressScale(pressedScale: Float) {
            // Held in the closure, so each view keeps its own down position, which is reset on
            // every ACTION_DOWN.
            var mDownX = 0f
            var mDownY = 0f
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

            setOnTouchListener{ v, e->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mDownX = e.x;mDownY = e.y
                        v.animate()
                            .scaleX(pressedScale).scaleY(pressedScale)
                            .setDuration(100)
                            .start()
                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        v.animate()
                            .scaleX(1f).scaleY(1f)
                            .setDuration(100)
                            .start()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (Math.abs(e.x - mDownX) > touchSlop || Math.abs(e.y - mDownY) > touchSlop) {
                            v.animate()
                                .scaleX(1f).scaleY(1f)
                                .setDuration(100)
                                .start()
                        }
                    }
                }
                false
            }
        }

        @JvmStatic
        fun View.applyDefaultPressScale(){
            // Shrinks the view to 90% while pressed.
            applyPressScale(0.9f)
        }

        @JvmStatic
        fun logCaller(content: String) {
            val cls = SpUtils::class.java.canonicalName
            val threadName = Thread::class.java.canonicalName
            val stackTrace = Thread.currentThread().stackTrace
            var callerFrame = stackTrace[0]
            for (stackFrame in stackTrace) {
                if (!stackFrame.className.startsWith(cls) && !stackFrame.className.startsWith(threadName) && !stackFrame.className.startsWith(
                        "dalvik.system.VMStack"
                    )
                ) {
                    callerFrame = stackFrame
                    break
                }
            }
            val className = callerFrame.className
            Log.println(
                Log.ERROR,
                "${className.substring(className.lastIndexOf(".")+1,className.length)}-${callerFrame.lineNumber}",
                content
            )
        }

        /**
         * Parallelism level.
         * Value of `this` should be positive and less or equals to [Int.MAX_VALUE].
         *
         * @throws IllegalArgumentException if this integer is non-positive
         */
        @JvmStatic
        fun Int.checkParallelism() {
            require(this >= 1) { "Expected positive parallelism level, but got $this" }
        }

        /**
         * A FailingCollector throws its stored error before the channel is touched. Otherwise
         * elements are emitted in order until the channel closes. With consume false the channel
         * is left open. With consume true it is cancelled on both exits: after a failure with the
         * error itself if it is already a CancellationException, or else with a new one caused by
         * it, and after success with no cause.
         */
        @JvmStatic
        suspend fun <T> Collector<T>.collectChannel(
            channel: InputChannel<T>,
            consume: Boolean
        ) {
            if (this is FailingCollector) throw this.error
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) emit(iterator.next()) // Emit all received elements to the flow
            } catch (e: Throwable) {
                if (consume) {
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    channel.cancel(cause)
                }
                throw e
            }
            if (consume) channel.cancel(null)
        }

        @JvmStatic
        fun Context.getBatteryStatus(): BatteryInfo {
            // 创建一个意图过滤器，用于过滤系统广播 Intent.ACTION_BATTERY_CHANGED。
            val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

            // 通过 registerReceiver 函数接收一个广播接收器为 null，因此不会实际注册一个广播接收器，
            // 而只会通过 iFilter 过滤器接收电池状态变更的广播消息。
            val batteryStatus: Intent? = this.registerReceiver(null, iFilter)

            // 如果获取不到电池状态，则返回一个默认对象
            if (batteryStatus == null) {
                return BatteryInfo(false, -1, 0.0)
            }

            // 判断设备是否正在充电
            val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery counts as charging, the same as one that is actively charging.
            val isCharging =
                (status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL)

            // 获取充电方式
            val chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

            // 获取电池电量
            val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            var batteryPct: Double = 0.0
            // Both extras must be present. For example, level 1 of scale 3 gives 33.333…, which
            // times 100 is 3333.33…, rounds to 3333 and ends as 33.33. The try keeps the unrounded
            // value when roundToLong throws, as on the NaN from a level and scale that are both
            // zero.
            if (level != -1 && scale != -1) {
                batteryPct = (level.toFloat() / scale).toDouble()// 计算电池电量百分比
                batteryPct *= 100.0
                // 保留两位小数，无法取整时保持原值
                try {
                    batteryPct = (batteryPct * 100.0).roundToLong() / 100.0
                } catch (e: Exception) {
                }
            }

            // 返回电池状态信息
            return BatteryInfo(
                isCharging,
                chargePlug,
                batteryPct
            )
        }

        /**
         * AppCompatResources is tried first with originalContext, wrapped in the theme when one is
         * given. Otherwise ResourcesCompat is used. The receiver context serves only the package
         * comparison.
         */
        @JvmStatic
        fun Context.getCompatDrawable(
            originalContext: Context, @DrawableRes id: Int, theme: Resources.Theme?,
        ): Drawable? {
            try {
                if (useAppCompatDrawables) {
                    return AppCompatResources.getDrawable(if (theme == null) originalContext else ContextThemeWrapper(originalContext, theme), id)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing AppCompat class turns off the AppCompat path for every later call, and
                // this call falls through to ResourcesCompat.
                useAppCompatDrawables = false
            } catch (e: IllegalStateException) {
                // The exception is rethrown when the receiver and originalContext share a package.
                // For a different package, ContextCompat loads the drawable instead.
                if (packageName == originalContext.packageName) throw e
                return ContextCompat.getDrawable(originalContext, id)
            } catch (e: Resources.NotFoundException) {
            }
            // Reached when AppCompat is turned off, or after a NoClassDefFoundError or
            // Resources.NotFoundException. A null theme falls back to originalContext's own theme.
            return ResourcesCompat.getDrawable(originalContext.resources, id, theme ?: originalContext.theme)
        }
    }
}
