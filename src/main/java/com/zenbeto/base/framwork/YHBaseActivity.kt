/*
 * Base activity that builds its screen from a subclass's binding config. onCreate asks for the
 * view model, then inflates the binding, keeps it in mBinding and makes its root the content view,
 * so subclasses may read mBinding only after super.onCreate returns.
 */
package com.zenbeto.base.framwork

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class YHBaseActivity : FragmentActivity() {

    /**
     * Reading it before onCreate has bound the layout throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewDataBinding

    abstract fun initViewModel(): YHBaseViewModel?

    abstract fun getDataBindingConfig(): YHDataBindingConfig

    /** initViewModel runs first: getDataBindingConfig may read the view model. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned model is discarded here.
        initViewModel()
        mBinding = getDataBindingConfig().bind(layoutInflater, null)
        setContentView(mBinding.root)
    }

    /**
     * Scoped to this activity, so repeated calls with one class return the same instance.
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun getBitmap(resId: Int): Bitmap = BitmapFactory.decodeResource(resources, resId)
}
