// Stand-in for androidx.databinding's runtime, which no registry serves: the members the app calls.
// The bindings, BR and DataBinderMapperImpl that its compiler would make are written in the app.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding(val root: View) {

    /** Shows a variable's value; false when the layout has no such variable. */
    abstract fun setVariable(variableId: Int, value: Any?): Boolean
}

object DataBindingUtil {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?): T =
        DataBinderMapperImpl.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId) as T
}
