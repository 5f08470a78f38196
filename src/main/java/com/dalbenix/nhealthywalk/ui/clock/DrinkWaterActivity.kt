/*
 * Shows the drinking-water records and the target amount. setupViews wires the list adapter, the
 * back, settings and drink buttons, and an observer that pushes the view model's waterList into
 * the adapter; initData then asks the view model to refresh that list and shows the stored target.
 * The settings button opens a wheel dialog offering fixed target amounts.
 */
package com.dalbenix.nhealthywalk.ui.clock

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dalbenix.nhealthywalk.databinding.ActivityDrinkWaterBinding
import com.dalbenix.nhealthywalk.databinding.DialogReviseTargetDrinkingWaterBinding
import com.dalbenix.nhealthywalk.ui.BaseActivity
import com.dalbenix.nhealthywalk.ui.sport.adapter.DrinkWaterAdapter
import com.dalbenix.nhealthywalk.viewmodel.DrinkWaterViewModel
import listener.ReviseTargetListener
import wheeladapter.WheelTextAdapter
import wheel.WheelSkin
import wheel.WheelStyle
import app.util.SpUtils
import viewutil.ClickUtils
import dialog.ReviseDialog

class DrinkWaterActivity : BaseActivity<ActivityDrinkWaterBinding>() {

    private val maxCupCount = 5
    private val viewModel: DrinkWaterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DrinkWaterViewModel::class.java]
    }

    lateinit var adapter: DrinkWaterAdapter

    private fun requireBinding() = binding

    override fun setupViews() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // The adapter must be assigned here, before the observer below is registered, because that
        // observer calls adapter.setList and a lateinit read before assignment throws.
        adapter = DrinkWaterAdapter().also {
            requireBinding().rcvList.layoutManager = LinearLayoutManager(this)
            requireBinding().rcvList.adapter = it
        }
        ClickUtils.setThrottleClick(200L, requireBinding().ivBack) {
            finish()
        }
        ClickUtils.setThrottleClick(200L, requireBinding().ivSet) {
            //设置喝水目标等
            showReviseTargetDialog(true)
        }
        ClickUtils.setThrottleClick(200L, requireBinding().stvDrinkWater) {//点击喝水
            // The screen does not touch the adapter on a tap; any change to the list reaches it
            // only through the waterList observer.
            viewModel.addDrinkWaterOnce()
        }

        /** 观察喝水列表变化  刷新数据 **/
        viewModel.waterList.observe(this) {
            adapter.setList(it)
        }
    }

    override fun initData() {
        //刷新列表   获取默认当前时间集合
        viewModel.refreshDrinkWaterList()

        //当前目标喝水量
        val drinkWater = SpUtils.getValue(0, "TargetDrinkWater") as Int
        requireBinding().tvTargetDrinkWater.text = drinkWater.toString()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDrinkWaterBinding =
        ActivityDrinkWaterBinding.inflate(inflater)


    /** 修改目标喝水量 **/
    private fun showReviseTargetDialog(enable: Boolean) {
        val dialog = ReviseDialog(this)
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bind = DialogReviseTargetDrinkingWaterBinding.inflate(inflater)
        // The same list feeds the wheel and confirmDialog, so the confirmed choice is read against
        // the entries the user saw.
        val dataList = listOf("2000", "3000", "4000", "5000", "6000")
        val listener = ReviseTargetListener(this, enable)

        /**Action**/
        ClickUtils.setThrottleClick(200L, bind.tvCancel) {
            dialog.closeDialog()
        }
        // 点击确认按钮
        ClickUtils.setThrottleClick(200L, bind.tvConfirm) {
            dialog.confirmDialog(listener, dataList, bind)
        }

        /**Oper**/
        bind.wheelView.setWheelAdapter(WheelTextAdapter(this))
        bind.wheelView.setWheelData(dataList)
        bind.wheelView.setWheelSize(5)
        // Index 2 preselects "4000", the middle of the five entries, all visible at once with a
        // wheel size of 5.
        bind.wheelView.setSelection(2)
        bind.wheelView.setSkin(WheelSkin.Holo)
        bind.wheelView.setStyle(WheelStyle().apply {
            textSize = 16
            selectedTextSize = 20
            textColor = Color.parseColor("#993D3D3D")
            selectedColor = Color.parseColor("#69ACFF")
            backgroundColor = Color.parseColor("#F8F8F8")
        })



        //设置dialog展示view
        dialog.setContentView(bind.root)
        dialog.window?.apply {
            val layoutParams = attributes
            setGravity(Gravity.CENTER)
            attributes = layoutParams
        }
        // Touching outside the dialog or pressing back dismisses it without confirming.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

}
