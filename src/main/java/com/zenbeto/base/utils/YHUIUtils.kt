package com.zenbeto.base.utils

import android.content.Context
import android.widget.Toast

object YHUIUtils {

    /** The application's, handed in when the app starts. */
    lateinit var context: Context

    fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
