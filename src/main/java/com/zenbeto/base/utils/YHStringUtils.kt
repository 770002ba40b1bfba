/*
 * True for null or zero-length text; whitespace alone counts as non-empty.
 */
package com.zenbeto.base.utils

object YHStringUtils {

    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
