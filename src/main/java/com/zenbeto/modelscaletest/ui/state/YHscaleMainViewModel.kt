/*
 * View model for the scale screen, with no state of its own.
 */
package com.zenbeto.modelscaletest.ui.state

import com.zenbeto.base.framwork.YHBaseViewModel

class YHscaleMainViewModel : YHBaseViewModel()
