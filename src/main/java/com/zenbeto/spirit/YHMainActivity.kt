/*
 * Launch activity whose whole content is the scale fragment.
 */
package com.zenbeto.spirit

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.zenbeto.modelscaletest.ui.page.fragment.YHScaleMainFragment

class YHMainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation, the fragment manager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, YHScaleMainFragment.getInstance())
                .commit()
        }
    }
}
