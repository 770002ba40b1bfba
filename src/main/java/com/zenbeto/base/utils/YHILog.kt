/*
 * Thin wrapper that writes error-level messages to the Android log under the given tag.
 */
package com.zenbeto.base.utils

import android.util.Log

object YHILog {

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
