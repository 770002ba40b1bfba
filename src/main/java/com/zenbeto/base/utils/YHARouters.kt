/*
 * Starts the article screen from the app-wide context, passing the title and url as extras.
 */
package com.zenbeto.base.utils

import android.content.Intent

import com.zenbeto.base.ui.page.YHArticleDetailActivity

object YHARouters {

    fun startArticleDetail(title: String, url: String) {
        val context = YHUIUtils.context
        // NEW_TASK is required because the context is not an activity; YHUIUtils.context must
        // already be assigned or the lateinit read throws.
        context.startActivity(
            Intent(context, YHArticleDetailActivity::class.java).putExtra(YHArticleDetailActivity.TITLE, title)
                .putExtra(YHArticleDetailActivity.URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
