/*
 * The scale fragment's web layout uses the shared web binding under this name.
 */
package com.zenbeto.modelscaletest.databinding

import com.zenbeto.base.databinding.BaseActivityWebBinding

typealias ScaleFragmentWebviewBinding = BaseActivityWebBinding
