/*
 * Binds one health record to each row of the doctor's patient list, showing the name, contact
 * phone, a name initial and a sex badge. Tapping a row opens that record's detail page. Paging and
 * the empty state come from CommonPageListAdapter. This class supplies the row layout, the empty
 * image and the binding.
 */
package com.zenbeto.modelhealthrecord.ui.page.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.zenbeto.base.ui.adapter.CommonPageListAdapter
import com.zenbeto.base.utils.YHARouters
import com.zenbeto.base.utils.YHStringUtils
import com.zenbeto.modelhealthrecord.R
import com.zenbeto.modelhealthrecord.databinding.HealthRecordMyPatientListItemBinding
import com.zenbeto.modeluser.data.api.YHInfoConfig
import com.zenbeto.modeluser.data.bean.YHHealthRecord

class YHMyPatientRecordListAdapter(context: Context) :
    CommonPageListAdapter<YHHealthRecord>(context) {

    init {
        emptyConfig.setEmptyImage(R.mipmap.base_image_empty_list)
    }


    override fun getItemLayoutRes(): Int {
        return R.layout.health_record_my_patient_list_item
    }


    override fun bindData(binding: ViewDataBinding, data: YHHealthRecord?) {
        // Rows flagged mIsEmpty are placeholders and get no binding. The data itself must not be
        // null, or the !! throws.
        if (!data!!.mIsEmpty) {
            binding as HealthRecordMyPatientListItemBinding
            binding.run {
                tvName.text = data.user_name
                // The phone line is hidden when contact_phone is empty, so rows without a number
                // take no space for it.
                if (YHStringUtils.isEmpty(data.contact_phone)) {
                    tvContent.visibility = View.GONE
                } else {
                    tvContent.text = data.contact_phone
                    tvContent.visibility = View.VISIBLE
                }
                // The avatar shows the first character of the name. For example, a name starting
                // with 张 shows 张. The name must be non-null and non-empty, or this throws.
                ivHead.text = data.user_name!![0].toString()
                // Only 男 and 女 switch the badges. Any other value leaves both badges as they were.
                if ("男" == data.sex) {
                    tvFemaleAge.visibility = View.GONE
                    tvMaleAge.visibility = View.VISIBLE
                } else if ("女" == data.sex) {
                    tvFemaleAge.visibility = View.VISIBLE
                    tvMaleAge.visibility = View.GONE
                }
                // The project id is read when the row is tapped, not when it is bound.
                root.setOnClickListener {
                    YHARouters.startArticleDetail(
                        "健康档案", getHealthRecord(
                            YHInfoConfig.projectId, data.health_records_id
                        )
                    )
                }
            }
        }
    }

    /**
     * 健康档案详情
     */
    fun getHealthRecord(projectId: String, health_records_id: String): String {
        // Always appends is_doctor=1. The ids are inserted without escaping.
        return "https://webapp.clinic.example/health-record?project_id=${projectId}&health_records_id=${health_records_id}&is_doctor=1"
    }
}
