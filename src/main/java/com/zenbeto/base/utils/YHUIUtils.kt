/*
 * Holds the app-wide context for short toasts; assign it before any toast is shown.
 */
package com.zenbeto.base.utils

import android.content.Context
import android.widget.Toast

object YHUIUtils {

    lateinit var context: Context

    fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
