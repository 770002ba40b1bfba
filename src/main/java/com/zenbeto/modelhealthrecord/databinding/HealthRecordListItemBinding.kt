/*
 * Holds a list row's text views for the adapter to fill directly; it declares no variables, so
 * setVariable always returns false and any config params are ignored.
 */
package com.zenbeto.modelhealthrecord.databinding

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.zenbeto.modelhealthrecord.R

class HealthRecordListItemBinding(root: View) : ViewDataBinding(root) {

    val tvName: TextView = root.findViewById(R.id.tvName)

    val tvContent: TextView = root.findViewById(R.id.tvContent)

    /**
     * ivHead is a TextView, so this row shows text in that spot rather than an image.
     */
    val ivHead: TextView = root.findViewById(R.id.ivHead)

    val tvFemaleAge: TextView = root.findViewById(R.id.tvFemaleAge)

    val tvMaleAge: TextView = root.findViewById(R.id.tvMaleAge)

    override fun setVariable(variableId: Int, value: Any?) = false
}

/** The layout health_record_my_patient_list_item is an alias of health_record_list_item. */
typealias HealthRecordMyPatientListItemBinding = HealthRecordListItemBinding
