/*
 * View model for the password reset screen, with no state of its own.
 */
package com.zenbeto.modeluser.ui.state

import com.zenbeto.base.framwork.YHBaseViewModel

class YHResetPswViewModel : YHBaseViewModel()
