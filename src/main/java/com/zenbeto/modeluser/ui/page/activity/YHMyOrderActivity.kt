/*
 * Shows the current project's order page in a web view under a toolbar with a title. The view
 * model is created first, so the binding config can pass it to the layout. onResume reloads the
 * page each time the activity comes to the foreground. The toolbar's navigation button closes the
 * activity.
 */
package com.zenbeto.modeluser.ui.page.activity

import android.os.Bundle

import com.zenbeto.base.framwork.YHBaseActivity
import com.zenbeto.base.framwork.YHBaseViewModel
import com.zenbeto.base.framwork.YHDataBindingConfig
import com.zenbeto.modeluser.BR
import com.zenbeto.modeluser.R
import com.zenbeto.modeluser.data.api.YHInfoConfig
import com.zenbeto.modeluser.databinding.UserActivityMyorderBinding
import com.zenbeto.modeluser.ui.state.YHMyOrderModel

class YHMyOrderActivity : YHBaseActivity() {

    /**
     * Set in initViewModel and passed to the layout by getDataBindingConfig, which depends on that
     * order.
     */
    lateinit var viewModel: YHMyOrderModel

    override fun initViewModel(): YHBaseViewModel? {
        viewModel = getActivityViewModel(YHMyOrderModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mBinding as UserActivityMyorderBinding).run {
            // The back arrow only finishes this activity and passes no result.
            icToolbar.toolbar.setNavigationOnClickListener { finish() }
        }
    }

    override fun getDataBindingConfig(): YHDataBindingConfig {
        val config = YHDataBindingConfig(R.layout.user_activity_myorder, viewModel)
        config.addBindParams(BR.bartitle, "我的订单")
        return config
    }

    /**
     * Fixed when the activity is created, so it keeps the project id current at that moment.
     */
    val url = "https://webapp.example/order?project_id=${YHInfoConfig.projectId}"

    override fun onResume() {
        super.onResume()
        (mBinding as UserActivityMyorderBinding).webView.loadUrl(url)
    }

}
