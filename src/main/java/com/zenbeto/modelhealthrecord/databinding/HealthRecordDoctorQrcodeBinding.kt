/*
 * Binds the doctor QR card layout: a nested toolbar, text views for the doctor's details, the card
 * image and a save button. Only clickProxy is handled here; every other variable is passed to the
 * toolbar binding, so a title variable reaches the toolbar.
 */
package com.zenbeto.modelhealthrecord.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.zenbeto.base.databinding.BaseToolbarBinding
import com.zenbeto.modelhealthrecord.BR
import com.zenbeto.modelhealthrecord.R
import com.zenbeto.modelhealthrecord.ui.page.activity.DoctorQrcodeActivity

class HealthRecordDoctorQrcodeBinding(root: View) : ViewDataBinding(root) {

    val icToolbar = BaseToolbarBinding(root.findViewById(R.id.icToolbar))

    val doctorInfoView: View = root.findViewById(R.id.doctorInfoView)

    val tvCardTitle: TextView = root.findViewById(R.id.tvCardTitle)

    val tvCardSubTitle: TextView = root.findViewById(R.id.tvCardSubTitle)

    val tvInstitutionName: TextView = root.findViewById(R.id.tvInstitutionName)

    val tvName: TextView = root.findViewById(R.id.tvName)

    val tvProfessionTitle: TextView = root.findViewById(R.id.tvProfessionTitle)

    val tvGoodAtField: TextView = root.findViewById(R.id.tvGoodAtField)

    val ivCard: ImageView = root.findViewById(R.id.ivCard)

    val btnSave: Button = root.findViewById(R.id.btnSave)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // The toolbar's result is returned as is, so an id that neither binding knows gives false.
        if (variableId != BR.clickProxy) return icToolbar.setVariable(variableId, value)
        // Each set replaces the listener; a value that is not a ClickProxy, null included, throws
        // ClassCastException only when the button is clicked.
        btnSave.setOnClickListener { (value as DoctorQrcodeActivity.ClickProxy).onSave(it) }
        return true
    }
}
