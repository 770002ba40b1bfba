/*
 * Reports a fixed application id through the YHIApplication interface and needs no setup.
 */
package com.zenbeto.spirit.arout

import android.content.Context

import com.zenbeto.base.arouter.iprovider.YHIApplication

class YHAppInfoImpl:YHIApplication {
    /**
     * 获取包名
     */
    override fun getApplicationId(): String {
        return "com.yihua.YiHuaApp.patientSide"
    }

    /**
     * The body is empty, so the context is ignored, even when it is null.
     */
    override fun init(context: Context?) {

    }

}
