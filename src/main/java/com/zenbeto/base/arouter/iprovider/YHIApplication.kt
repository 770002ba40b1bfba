/*
 * Contract for a module's application hook: it reports an application id and is initialised with a
 * possibly null context.
 */
package com.zenbeto.base.arouter.iprovider

import android.content.Context

interface YHIApplication {

    fun getApplicationId(): String

    fun init(context: Context?)
}
