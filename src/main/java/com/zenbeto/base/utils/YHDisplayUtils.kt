/*
 * Converts between pixels and dp using the system display metrics, and reads the screen width and
 * status bar height.
 */
package com.zenbeto.base.utils

import android.app.Activity
import android.content.res.Resources

object YHDisplayUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    fun getDisplayWidth(): Int = metrics.widthPixels

    /**
     * Adding 0.5 rounds to nearest: 100 px at density 3 gives 33.83, so 33.
     */
    fun px2dip(px: Int): Int = (px / metrics.density + 0.5f).toInt()

    /**
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dip2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    fun getStatusBarHeight(activity: Activity?): Int {
        val res = activity?.resources ?: Resources.getSystem()
        // An unknown identifier resolves to 0, which makes getDimensionPixelSize throw
        // Resources.NotFoundException.
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }
}
