/*
 * Shows the current project's password-reset page in a web view under a titled toolbar. The view
 * model is created first, so the binding config can hand it to the layout. The page loads on each
 * onResume, and the toolbar's navigation button closes the activity without returning a result.
 */
package com.zenbeto.modeluser.ui.page.activity

import android.os.Bundle

import com.zenbeto.base.framwork.YHBaseActivity
import com.zenbeto.base.framwork.YHBaseViewModel
import com.zenbeto.base.framwork.YHDataBindingConfig
import com.zenbeto.modeluser.BR
import com.zenbeto.modeluser.R
import com.zenbeto.modeluser.data.api.YHInfoConfig
import com.zenbeto.modeluser.databinding.UserActivityResetPwdBinding
import com.zenbeto.modeluser.ui.state.YHResetPswViewModel

class YHResetPwdActivity : YHBaseActivity() {

    /**
     * Assigned in initViewModel; getDataBindingConfig reads it, so that call order is required.
     */
    lateinit var viewModel: YHResetPswViewModel

    override fun initViewModel(): YHBaseViewModel? {
        viewModel = getActivityViewModel(YHResetPswViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mBinding as UserActivityResetPwdBinding).run {
            // Only finishes this activity; nothing is sent back to the caller.
            icToolbar.toolbar.setNavigationOnClickListener { finish() }
        }
    }

    override fun getDataBindingConfig(): YHDataBindingConfig {
        val config = YHDataBindingConfig(R.layout.user_activity_reset_pwd, viewModel)
        config.addBindParams(BR.bartitle, "修改密码")
        return config
    }

    /**
     * Fixed when the activity is created, so a later change to the project id does not reach this
     * page.
     */
    val url = "https://webapp.example/password-reset?project_id=${YHInfoConfig.projectId}"

    override fun onResume() {
        super.onResume()
        (mBinding as UserActivityResetPwdBinding).webView.loadUrl(url)
    }

}
