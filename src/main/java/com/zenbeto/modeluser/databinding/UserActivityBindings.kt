/*
 * Three user screens' layouts all map to the shared web binding; these aliases give each screen
 * its own name for it.
 */
package com.zenbeto.modeluser.databinding

import com.zenbeto.base.databinding.BaseActivityWebBinding

typealias UserActivityMyorderBinding = BaseActivityWebBinding

typealias UserActivityMytestBinding = BaseActivityWebBinding

typealias UserActivityResetPwdBinding = BaseActivityWebBinding
