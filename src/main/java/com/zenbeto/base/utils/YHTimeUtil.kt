/*
 * Formats a millisecond timestamp string as 14 digits from year to second; non-numeric text throws
 * NumberFormatException.
 */
package com.zenbeto.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object YHTimeUtil {

    fun timeToDate11(time: String): String =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(time.toLong()))
}
