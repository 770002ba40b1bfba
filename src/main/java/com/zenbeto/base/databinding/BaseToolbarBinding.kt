/*
 * Binds the toolbar layout, whose root view is itself the Toolbar, setting its title and back
 * button from variables.
 */
package com.zenbeto.base.databinding

import android.view.View
import android.widget.TextView
import android.widget.Toolbar

import androidx.databinding.ViewDataBinding

import com.zenbeto.base.BR
import com.zenbeto.base.R

/** base_toolbar: title or bartitle is its title, showback shows its back button. */
class BaseToolbarBinding(root: View) : ViewDataBinding(root) {

    val toolbar = root as Toolbar

    val tvClose: TextView = root.findViewById(R.id.tvClose)

    /**
     * Read once at construction, so showback can clear the icon and later restore it; a layout
     * with no icon never shows one.
     */
    private val backIcon = toolbar.navigationIcon

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // A null value clears the title; a value that is not a CharSequence throws
            // ClassCastException.
            BR.title, BR.bartitle -> toolbar.title = value as CharSequence?
            BR.showback -> toolbar.navigationIcon = if (value == true) backIcon else null
            else -> return false
        }
        return true
    }
}
