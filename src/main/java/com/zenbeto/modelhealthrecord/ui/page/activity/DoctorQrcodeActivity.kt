/*
 * Shows the current project's doctor card. The view model fetches the doctor record, and the
 * observer fills in the card text and draws a QR code that links to the doctor's share page. The
 * save button renders the card view to an image file. initViewModel must set viewModel before
 * getDataBindingConfig and loadInitData read it. loadInitData runs only after super.onCreate
 * returns, since it casts and uses mBinding.
 */
package com.zenbeto.modelhealthrecord.ui.page.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.zenbeto.base.framwork.YHBaseActivity
import com.zenbeto.base.framwork.YHDataBindingConfig
import com.zenbeto.base.utils.YHBitmapUtils
import com.zenbeto.base.utils.YHDisplayUtils
import com.zenbeto.base.utils.YHILog
import com.zenbeto.base.utils.YHTimeUtil
import com.zenbeto.base.utils.YHUIUtils
import com.zenbeto.base.utils.createQRCodeWithLogo
import com.zenbeto.modelhealthrecord.BR
import com.zenbeto.modelhealthrecord.R
import com.zenbeto.modelhealthrecord.databinding.HealthRecordDoctorQrcodeBinding
import com.zenbeto.modelhealthrecord.ui.state.YHDoctorViewModel
import com.zenbeto.modeluser.data.api.YHInfoConfig

/**
 * 医生二维码
 */
class DoctorQrcodeActivity : YHBaseActivity() {

    /**
     * Set in initViewModel and then read by the binding config, the observer and the fetch call.
     */
    private lateinit var viewModel: YHDoctorViewModel

    /**
     * The view model is kept in viewModel because getDataBindingConfig reads it, so this must run
     * before the binding config is built. Otherwise the lateinit field is read before it is set.
     */
    override fun initViewModel(): YHDoctorViewModel {
        viewModel = getActivityViewModel(YHDoctorViewModel::class.java)
        viewModel.setProjectId(YHInfoConfig.projectId)
        return viewModel
    }

    override fun getDataBindingConfig(): YHDataBindingConfig {
        return YHDataBindingConfig(R.layout.health_record_doctor_qrcode, viewModel)
            .addBindParams(BR.title, "二维码名片")
            .addBindParams(BR.clickProxy, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitData()
    }


    /**
     * The observer is registered before the doctor record is requested, so the card is filled
     * whenever the value arrives. The toolbar's back and close controls both just finish the
     * activity.
     */
    fun loadInitData() {
        // Only logs the screen width in dp and changes nothing on screen.
        YHILog.e("aaaaaaa", "width" + YHDisplayUtils.px2dip(YHDisplayUtils.getDisplayWidth()))
        viewModel.doctorBean.observe(this, {
            // The QR content is the share page URL built from the doctor's project, user and
            // institution ids, with the default logo placed on it. The result may be null, since
            // getQRBitmap returns Bitmap?.
            val iconbitmap = getQRBitmap(
                getDoctorQrcode(
                    it.project_id,
                    it.user_id, it.institution_id
                ), getBitmap(R.mipmap.robo_img_logo_default)
            )
            (mBinding as HealthRecordDoctorQrcodeBinding).run {
                tvCardTitle.text = it.general_intro
                tvCardSubTitle.text = it.general_intro
                tvInstitutionName.text = it.institution_name
                tvName.text = it.name + "医生"
                tvProfessionTitle.text = it.professional_titles
                tvGoodAtField.text = it.skilled_field
                ivCard.setImageBitmap(iconbitmap)
            }
        })
        viewModel.getDoctorBean()

        (mBinding as HealthRecordDoctorQrcodeBinding).run {
            icToolbar.toolbar.setNavigationOnClickListener { finish() }
            icToolbar.tvClose.setOnClickListener { finish() }
        }
    }

    /**
     * The code size is the screen width minus 100dp in pixels. For example, on a 1080px screen
     * where 100dp is 300px, the size is 780px.
     */
    fun getQRBitmap(url: String, logo: Bitmap): Bitmap? {
        val size = YHDisplayUtils.getDisplayWidth() - YHDisplayUtils.dip2px(100f)
        return createQRCodeWithLogo(
            url,
            size,
            logo
        )
    }

    fun getDoctorQrcode(projectId: String, uId: String, institutionId: String): String {
        return "https://h5.clinic.example/share-health?project_id=${projectId}&user_id=${uId}&institution_id=${institutionId}"
    }

    /**
     * Passed to the layout as clickProxy, so its methods are called from the layout's click
     * bindings.
     */
    inner class ClickProxy {
        fun onSave(view: View) {
            (mBinding as HealthRecordDoctorQrcodeBinding).apply {
                // Captures the card view as it is drawn at that moment, so the saved image matches
                // what is on screen.
                val bitmap = YHBitmapUtils.createViewBitmap(doctorInfoView)
                // The file name is the formatted current time followed by the activity title.
                YHBitmapUtils.saveBitmap(
                    this@DoctorQrcodeActivity, bitmap,
                    "${
                        YHTimeUtil.timeToDate11(System.currentTimeMillis().toString())
                    }${this@DoctorQrcodeActivity.title}"
                )
                YHUIUtils.showToast("保存成功")
            }


        }
    }
}
