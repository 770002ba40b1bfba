/*
 * Wraps the shared web-screen layout as a nested toolbar binding plus a WebView, both found by id
 * in the root view.
 */
package com.zenbeto.base.databinding

import android.view.View
import android.webkit.WebView

import androidx.databinding.ViewDataBinding

import com.zenbeto.base.R

/** base_activity_web, and the web screens' layouts, aliases of it. */
class BaseActivityWebBinding(root: View) : ViewDataBinding(root) {

    val icToolbar = BaseToolbarBinding(root.findViewById(R.id.icToolbar))

    val webView: WebView = root.findViewById(R.id.webView)

    /**
     * Every variable goes to the toolbar, so the toolbar's true or false result is returned.
     */
    override fun setVariable(variableId: Int, value: Any?) = icToolbar.setVariable(variableId, value)
}
