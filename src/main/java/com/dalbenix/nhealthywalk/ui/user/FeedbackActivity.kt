/*
 * Feedback screen whose two text fields, back controls and submit button are wired to handler
 * objects, with the submit button's look kept in step with the input. The static
 * updateCommitButton reads the activity's binding and recolours, enables or disables btCommit from
 * whether both fields hold text. Each handler receives the activity itself. exit runs
 * AppResources.beforeFinish before finish.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.addCallback
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.ActivityFeedbackBinding
import com.dalbenix.nhealthywalk.ui.BaseActivity
import clicks.FeedbackSubmitListener
import g9.AppResources
import app.user.actions.FeedbackBackHandler
import app.user.actions.FeedbackCounterWatcher
import app.user.actions.FeedbackTextWatcher
import utils.ClickUtils

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    companion object {
        @JvmStatic
        fun updateCommitButton(act: FeedbackActivity) {
            val binding = act.binding

            // 判空：两个输入框都非空才 true
            val full = binding.etContent.text.isNotEmpty() && binding.etContact.text.isNotEmpty()

            // 打包：背景色 + 文字色 + enabled
            data class BtnUiState(
                val bgColorRes: String,
                val textColorRes: String,
                val enabled: Boolean
            )

            // Filled input gives a green button with white text that accepts clicks; otherwise
            // grey text on grey, disabled.
            val state = if (full) BtnUiState("#06BC79", "#FFFFFF", true)
            else BtnUiState("#CCCCCC", "#999999", false)

            // 应用到按钮
            binding.btCommit.shapeBuilder?.also {
                it.solidColor = Color.parseColor(state.bgColorRes)
            }?.applyTo(binding.btCommit)

            // These two steps still run when shapeBuilder is null and the background was left
            // unchanged.
            binding.btCommit.setTextColor(Color.parseColor(state.textColorRes))
            binding.btCommit.isEnabled = state.enabled
        }
    }

    fun exit() {
        AppResources.beforeFinish(this)
        finish()
    }
    override fun initData() {

        onBackPressedDispatcher.addCallback(
            onBackPressed = FeedbackBackHandler(this, 0)
        )
    }

    override fun setupViews() {
        binding.run {
            etContent.addTextChangedListener(FeedbackCounterWatcher(this@FeedbackActivity, findViewById(R.id.tv_size)))
            etContact.addTextChangedListener(FeedbackTextWatcher(this@FeedbackActivity))

            // The system back press and this ivBack click share FeedbackBackHandler, told apart by
            // the codes 0 and 1.
            ClickUtils.throttleClick(200L, ivBack, FeedbackBackHandler(this@FeedbackActivity, 1))

            btCommit.setOnClickListener(FeedbackSubmitListener(8, this, this@FeedbackActivity))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(inflater)
    }
}
