/*
 * Describes a screen's binding: a layout id plus variable values gathered by addBindParams and set
 * on the binding as soon as bind inflates it.
 */
package com.zenbeto.base.framwork

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class YHDataBindingConfig(val layout: Int, val stateViewModel: YHBaseViewModel?) {

    private val bindingParams = HashMap<Int, Any>()

    fun addBindParams(variableId: Int, value: Any): YHDataBindingConfig {
        // A repeated variable id keeps only its last value; returning this allows chaining.
        bindingParams[variableId] = value
        return this
    }

    fun bind(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent)
        // A false result for an unknown variable is ignored, and HashMap iteration sets variables
        // in no fixed order.
        bindingParams.forEach { (variableId, value) -> binding.setVariable(variableId, value) }
        return binding
    }
}
