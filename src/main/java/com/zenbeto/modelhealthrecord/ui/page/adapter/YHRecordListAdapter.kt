/*
 * Binds one health record to each row of a record list, showing the name, phone, a name initial
 * and a sex badge, and opens the record's detail page on tap. It differs from
 * YHMyPatientRecordListAdapter only in its layout and in reading phone instead of contact_phone.
 */
package com.zenbeto.modelhealthrecord.ui.page.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.zenbeto.base.ui.adapter.CommonPageListAdapter
import com.zenbeto.base.utils.YHARouters
import com.zenbeto.base.utils.YHStringUtils
import com.zenbeto.modelhealthrecord.R
import com.zenbeto.modelhealthrecord.databinding.HealthRecordListItemBinding
import com.zenbeto.modeluser.data.api.YHInfoConfig
import com.zenbeto.modeluser.data.bean.YHHealthRecord

class YHRecordListAdapter(context: Context) : CommonPageListAdapter<YHHealthRecord>(context) {

    init {
        emptyConfig.setEmptyImage(R.mipmap.base_image_empty_list)
    }


    override fun getItemLayoutRes(): Int {
        return R.layout.health_record_list_item
    }


    override fun bindData(binding: ViewDataBinding, data: YHHealthRecord?) {
        // Placeholder rows flagged mIsEmpty are skipped. A null data value throws at the !!.
        if (!data!!.mIsEmpty) {
            binding as HealthRecordListItemBinding
            binding.run {
                tvName.text = data.user_name
                // The phone line is hidden when phone is empty and shown again when a number is
                // present.
                if (YHStringUtils.isEmpty(data.phone)) {
                    tvContent.visibility = View.GONE
                } else {
                    tvContent.text = data.phone
                    tvContent.visibility = View.VISIBLE
                }
                // The avatar text is the first character of user_name, which must be non-null and
                // non-empty.
                ivHead.text = data.user_name!![0].toString()
                // Only 男 and 女 change the badges. Any other value leaves both badges untouched.
                if ("男" == data.sex) {
                    tvFemaleAge.visibility = View.GONE
                    tvMaleAge.visibility = View.VISIBLE
                } else if ("女" == data.sex) {
                    tvFemaleAge.visibility = View.VISIBLE
                    tvMaleAge.visibility = View.GONE
                }
                // The detail page opens with the title 健康档案 and the URL from getHealthRecord.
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
        // Always appends is_doctor=1. The ids are placed into the URL as given.
        return "https://webapp.clinic.example/health-record?project_id=${projectId}&health_records_id=${health_records_id}&is_doctor=1"
    }
}
