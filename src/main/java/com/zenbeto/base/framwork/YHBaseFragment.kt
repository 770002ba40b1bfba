/*
 * Fragment form of the base activity. onCreateView calls initViewModel, inflates the config's
 * layout against the container without attaching it, and returns the binding root; onViewCreated
 * then runs loadInitData, so subclasses can use mBinding there.
 */
package com.zenbeto.base.framwork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class YHBaseFragment : Fragment() {

    lateinit var mBinding: ViewDataBinding

    abstract fun initViewModel(): YHBaseViewModel?

    abstract fun getDataBindingConfig(): YHDataBindingConfig

    abstract fun loadInitData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViewModel()
        mBinding = getDataBindingConfig().bind(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadInitData()
    }

    /**
     * Scoped to this fragment rather than its activity, so other fragments get their own instance.
     */
    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]
}
