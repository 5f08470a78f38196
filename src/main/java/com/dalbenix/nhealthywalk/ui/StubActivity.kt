/*
 * Hosts a fragment chosen at runtime: init builds the Fragment class named by the intent's "clazz"
 * extra by reflection, gives it the intent extras as arguments and puts it in fragment_container.
 * The same extras go to the view model for loading, and initData starts activity-state observation
 * and a banner.
 */
package com.dalbenix.nhealthywalk.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.ActivityStubBinding
import kotlinx.coroutines.launch
import ads.AdBannerHelper

class StubActivity : BaseActivity<ActivityStubBinding>() {

    val viewModel: StubViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StubViewModel::class.java]
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    override fun initData() {

        lifecycleScope.launch { observeActivityState(this@StubActivity) }

        AdBannerHelper.showAd(14, this, null, null)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityStubBinding =
        ActivityStubBinding.inflate(inflater)


    private fun init(savedInstanceState: Bundle?) {

        val clazz = intent.getStringExtra("clazz") ?: ""
        // Runs only on first creation, since after recreation the fragment manager restores the
        // earlier fragment and a second replace would rebuild it; an empty class name leaves the
        // container empty.
        if (savedInstanceState == null && clazz.isNotEmpty()) {
            val bundle = intent.extras

            viewModel.viewModelScope.launch {
                viewModel.loadStubData(bundle)
            }

            val ft = supportFragmentManager.beginTransaction()
            var ff: Fragment
            // 按类名反射创建 Fragment，失败时使用空 Fragment
            try {
                // Needs a no-argument constructor; an unknown class, a missing constructor or a
                // class that is not a Fragment falls back to a plain empty Fragment.
                ff = Class.forName(clazz).getDeclaredConstructor().newInstance() as Fragment
            } catch (e: Exception) {
                ff = Fragment()
            }

            bundle?.let {
                ff.arguments = bundle
            }

            ft.replace(R.id.fragment_container, ff, clazz)
            ft.commitAllowingStateLoss()
        }
    }
}
