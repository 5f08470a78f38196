/*
 * Holds stateless helpers for UI code: mapping an upper-case device brand to an app-store package
 * name, checking whether a package is installed, toggling view visibility, opening a store listing
 * and starting the BMI screen. The result of getMarketPackage can be checked with
 * isPackageInstalled and then passed to launchMarket or launchMarketSafely. Those build a details
 * intent bound to that store, and fall back to opening the store itself. Every method takes the
 * caller's Context and the object has no fields, so calls share no state.
 */
package app.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import com.hncj.android.tools.bmi.BMILibActivity

/**
 * 应用内通用的工具方法 (the library roles of this object are in AppUtilsRoles)
 */
object AppUtils {

    /**
     * Matching is exact and case-sensitive, so callers must pass the brand already upper-cased;
     * for example "oppo" falls to else and yields an empty string. Two brands pick their store
     * package by SDK level, switching at Android 10 (Q).
     */
    fun getMarketPackage(brand: String): String = when (brand) {
        "HUAWEI" -> "com.huawei.appmarket"
        "HONOR" -> "com.hihonor.appmarket"
        "XIAOMI", "REDMI" -> "com.xiaomi.market"
        "OPPO" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "com.heytap.market"
        } else {
            "com.oppo.market"
        }
        "ONEPLUS" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "com.heytap.market"
        } else {
            "com.oppo.market"
        }
        "VIVO" -> "com.bbk.appstore"
        "MEIZU" -> "com.meizu.mstore"
        "SONY" -> "com.android.vending"
        "LENOVO" -> "com.lenovo.leos.appstore"
        "ZTE" -> "zte.com.market"
        "NUBIA" -> "com.nubia.neostore"
        "MEITU" -> "com.android.mobile.appstore" // 美图应用商店
        "360" -> "com.qihoo.appstore" // 360手机助手
        "XIAOLAJIAO" -> "com.zhuoyi.market" // 小辣椒应用商店
        "GOOGLE" -> "com.android.vending" // Google Play商店
        else -> "" // 保证包名值不为null
    }
    /**
     * 统一方法：检查包名是否可用（已安装）
     *
     * @param context 上下文
     * @param packageName 要检查的包名
     * @return 包名是否可用
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // An empty name returns false at once, so the empty result of getMarketPackage reads as
        // not installed.
        if (packageName == "" || packageName.isEmpty()) {
            return false
        }
        // Flags 0 asks for no extra package data; a missing package throws NameNotFoundException,
        // which becomes null and so false.
        val packageInfo = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return packageInfo != null
    }

    /**
     * 设置View的显示隐藏
     *
     * @param view View
     * @param visible 是否显示
     */
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 跳转应用商店，商店不存在时尝试直接打开商店应用
     *
     * @param context 上下文
     * @param packageName 要跳转的应用的包名
     * @param marketPkg 要跳转的应用商店的包名（如：com.android.vending）
     */
    fun launchMarket(context: Context, packageName: String, marketPkg: String) {
        try {
            // With setPackage only marketPkg may handle this URI; if it can't, startActivity
            // throws ActivityNotFoundException and the fallback below runs.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(marketPkg) // 指定应用商店的包
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)  // 针对非activity添加该标识
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!")
            try {
                // The fallback opens the store's launcher entry; if it has none, the result is
                // null and the method returns after logging only, with no toast.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(marketPkg)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)
                }
            } catch (ex: Exception) {
                Log.e("MarketUtils", "其他错误：" + ex.message)
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any other failure of the first attempt gets the same log line and toast as the
            // fallback's failure.
            Log.e("MarketUtils", "其他错误：" + e.message)
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 跳转应用商店，并处理跳转异常
     *
     * @param context 上下文
     * @param packageName 要跳转的应用的包名
     * @param marketPkg 要跳转的应用商店的包名（如：com.android.vending）
     */
    fun launchMarketSafely(context: Context, packageName: String, marketPkg: String) {
        try {
            launchMarket(context, packageName, marketPkg)
        } catch (e: android.content.ActivityNotFoundException) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!")
            // Toast.makeText needs a thread with a Looper, normally the main thread, so call this
            // from there.
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("MarketUtils", "其他错误：" + e.message)
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * bmi
     */
    fun openBmiPage(context:Context,isLight:Boolean){
        // Unlike launchMarket, no NEW_TASK flag is added, so this relies on context being an
        // Activity.
        var intent = Intent(context, BMILibActivity::class.java)
        intent.putExtra("GOTO_TYPE", 0)  //跳转到哪个页面
        // isLight is passed unchanged under the key darkID.
        intent.putExtra("darkID", isLight)
        context.startActivity(intent)
    }

}
