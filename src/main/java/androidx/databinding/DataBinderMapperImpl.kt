/*
 * Maps a layout resource id to the binding class that wraps its inflated view, so one inflation
 * path serves every screen. Several layouts share one binding class, which looks up the same view
 * ids in each.
 */
package androidx.databinding

import android.view.View

import com.zenbeto.base.R
import com.zenbeto.base.databinding.BaseActivityWebBinding
import com.zenbeto.modelhealthrecord.databinding.HealthRecordDoctorQrcodeBinding
import com.zenbeto.modelhealthrecord.databinding.HealthRecordListItemBinding

object DataBinderMapperImpl {

    fun getDataBinder(view: View, layoutId: Int): ViewDataBinding = when (layoutId) {
        R.layout.health_record_doctor_qrcode -> HealthRecordDoctorQrcodeBinding(view)
        R.layout.health_record_list_item, R.layout.health_record_my_patient_list_item -> HealthRecordListItemBinding(view)
        // These five layouts share the web binding, so each needs icToolbar and webView ids, or
        // its non-null lookups throw.
        R.layout.base_activity_web, R.layout.scale_fragment_webview, R.layout.user_activity_myorder,
        R.layout.user_activity_mytest, R.layout.user_activity_reset_pwd -> BaseActivityWebBinding(view)
        else -> error("no binding for layout $layoutId")
    }
}
