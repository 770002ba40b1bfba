/*
 * Web screen: its title extra goes to the toolbar through the binding config, and its url extra is
 * loaded into the WebView after the base onCreate has built mBinding.
 */
package com.zenbeto.base.ui.page

import android.os.Bundle

import com.zenbeto.base.BR
import com.zenbeto.base.R
import com.zenbeto.base.databinding.BaseActivityWebBinding
import com.zenbeto.base.framwork.YHBaseActivity
import com.zenbeto.base.framwork.YHBaseViewModel
import com.zenbeto.base.framwork.YHDataBindingConfig

/** 文章详情: the intent's url under its title. */
class YHArticleDetailActivity : YHBaseActivity() {

    override fun initViewModel(): YHBaseViewModel? = null

    /**
     * Called from inside super.onCreate, so the intent must already carry TITLE; without it, !!
     * throws NullPointerException.
     */
    override fun getDataBindingConfig(): YHDataBindingConfig =
        YHDataBindingConfig(R.layout.base_activity_web, null).addBindParams(BR.title, intent.getStringExtra(TITLE)!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mBinding as BaseActivityWebBinding).run {
            // The toolbar's navigation icon finishes this screen.
            icToolbar.toolbar.setNavigationOnClickListener { finish() }
            // A missing URL extra throws NullPointerException.
            webView.loadUrl(intent.getStringExtra(URL)!!)
        }
    }

    /**
     * Extra keys that YHARouters fills when it starts this screen.
     */
    companion object {
        const val TITLE = "title"
        const val URL = "url"
    }
}
