/*
 * Shows the purchase-success screen and attaches a ResultClickListener, built from this activity
 * and the code 1, to its root layout.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.iap_success

import app.binding.LinearRootBinding
import app.dialogs.ResultClickListener
import com.weltatra.videoeditor.screenrecorder.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseSuccessActivity : Hilt_PurchaseSuccessActivity<LinearRootBinding>() {

    private companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_success
    }

    override fun initData() {
       // The listener covers the whole root layout, so a tap anywhere on the screen reaches it.
       binding.rootLayout.setOnClickListener(ResultClickListener(this, 1))
    }
}
