/*
 * Stores the application as YHUIUtils.context at startup, before any activity runs, so toasts and
 * routing can use it.
 */
package com.zenbeto.spirit

import android.app.Application

import com.zenbeto.base.utils.YHUIUtils

class YHApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        YHUIUtils.context = this
    }
}
