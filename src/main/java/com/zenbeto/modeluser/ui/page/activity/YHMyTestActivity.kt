/*
 * Shows the current project's assessment page in a web view under a toolbar with a title. The view
 * model is created before the binding config, which hands it to the layout along with a flag that
 * turns on the back arrow. The page reloads on each onResume, and the toolbar's navigation button
 * closes the activity.
 */
package com.zenbeto.modeluser.ui.page.activity

import android.os.Bundle

import com.zenbeto.base.framwork.YHBaseActivity
import com.zenbeto.base.framwork.YHBaseViewModel
import com.zenbeto.base.framwork.YHDataBindingConfig
import com.zenbeto.modeluser.BR
import com.zenbeto.modeluser.R
import com.zenbeto.modeluser.data.api.YHInfoConfig
import com.zenbeto.modeluser.databinding.UserActivityMytestBinding
import com.zenbeto.modeluser.ui.state.YHMyTestViewModel

class YHMyTestActivity : YHBaseActivity() {

    /**
     * Set in initViewModel, which must run before getDataBindingConfig reads it.
     */
    lateinit var viewModel: YHMyTestViewModel

    override fun initViewModel(): YHBaseViewModel? {
        viewModel = getActivityViewModel(YHMyTestViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mBinding as UserActivityMytestBinding).run {
            icToolbar.toolbar.setNavigationOnClickListener { finish() }
        }
    }

    override fun getDataBindingConfig(): YHDataBindingConfig {
        val config = YHDataBindingConfig(R.layout.user_activity_mytest, viewModel)
        config.addBindParams(BR.bartitle, "我的测评")
        // Unlike the order and password pages, this also binds showback as true.
        config.addBindParams(BR.showback, true)
        return config
    }

    /**
     * Built once per activity instance from the project id current at creation.
     */
    val url = "https://webapp.example/my-assess?project_id=${YHInfoConfig.projectId}"

    override fun onResume() {
        super.onResume()
        (mBinding as UserActivityMytestBinding).webView.loadUrl(url)
    }

}
