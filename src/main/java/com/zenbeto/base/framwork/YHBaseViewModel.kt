/*
 * Open common base, so the base screens' initViewModel can return any module's model.
 */
package com.zenbeto.base.framwork

import androidx.lifecycle.ViewModel

open class YHBaseViewModel : ViewModel()
