/*
 * Hosts a web view that shows a question-list page for the current project inside a show/hide
 * fragment container. The page URL is fixed when the fragment is built. loadInitData loads it once
 * and pads the root below the status bar. onHiddenChanged reloads it each time the fragment
 * becomes visible again.
 */
package com.zenbeto.modelscaletest.ui.page.fragment

import com.zenbeto.base.framwork.YHBaseFragment
import com.zenbeto.base.framwork.YHBaseViewModel
import com.zenbeto.base.framwork.YHDataBindingConfig
import com.zenbeto.base.utils.YHDisplayUtils
import com.zenbeto.modelscaletest.BR
import com.zenbeto.modelscaletest.R
import com.zenbeto.modelscaletest.databinding.ScaleFragmentWebviewBinding
import com.zenbeto.modelscaletest.ui.state.YHscaleMainViewModel
import com.zenbeto.modeluser.data.api.YHInfoConfig

class YHScaleMainFragment : YHBaseFragment() {

    companion object {

        /**
         * Each call builds a new instance, exposed only as the base fragment type.
         */
        @JvmStatic
        fun getInstance(): YHBaseFragment {
            return YHScaleMainFragment()
        }

    }

    /**
     * Built once at construction, so a later change to YHInfoConfig.projectId is not seen by this
     * instance.
     */
    val url = "https://webapp.example/questionList?project_id=${YHInfoConfig.projectId}"


    /**
     * getDataBindingConfig reads this, so initViewModel must run before it.
     */
    lateinit var viewModel: YHscaleMainViewModel

    override fun initViewModel(): YHBaseViewModel? {
        viewModel = getFragmentViewModel(YHscaleMainViewModel::class.java)
        return viewModel
    }

    override fun getDataBindingConfig(): YHDataBindingConfig {
        val config = YHDataBindingConfig(R.layout.scale_fragment_webview, viewModel)
        config.addBindParams(BR.bartitle, "")
        return config
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Loading on every show resets the page to its start, and any in-page navigation is lost.
        if (!hidden) {
            (mBinding as ScaleFragmentWebviewBinding).webView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun loadInitData() {
        (mBinding as ScaleFragmentWebviewBinding).webView.loadUrl(url)

        (mBinding as ScaleFragmentWebviewBinding).root.setPadding(0, YHDisplayUtils.getStatusBarHeight(activity), 0, 0)
    }


}
