package com.weltatra.videoeditor.screenrecorder.ui.component.iap

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import billing.BillingManager
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.common.collect.ImmutableList
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.iap_success.PurchaseSuccessActivity
import config.BillingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProfileCardBinding
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.showToastRes
import purchase.PurchaseListener
import app.util.PremiumPrompt

/**
 * Purchase screen. secondRadio leads to the subscription flow and firstRadio to startPurchase.
 * subtitleText shows the subscription price and titleText the one-time price.
 */
@AndroidEntryPoint
class IAPActivity : Hilt_IAPActivity<ProfileCardBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackPressed() {
        // Records the leave time, as the logo button does.
        PremiumPrompt.lastTime = System.currentTimeMillis()
        super.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.activity_iap

    override fun initView() {
        // The radios ignore direct taps. Selection changes only through headerLayout and
        // contentLayout.
        binding.secondRadio.isClickable = false
        binding.firstRadio.isClickable = false
        val subsDetailsById =
            BillingManager.getInstance().subsDetailsById["android.test.purchased"] as ProductDetails?
        val subscriptionPrice =
            if (subsDetailsById == null) {
                ""
            } else {
                // The price comes from the last offer's last pricing phase. Null offer details, or
                // an empty offer or phase list, throws here.
                val offerDetails = subsDetailsById.subscriptionOfferDetails!!
                val pricingPhaseList = offerDetails[offerDetails.size - 1].pricingPhases.pricingPhaseList
                Log.e("PurchaseEG", "getPriceSub: " + pricingPhaseList[pricingPhaseList.size - 1].formattedPrice)
                pricingPhaseList[pricingPhaseList.size - 1].formattedPrice
            }
        // This is empty until subscription details are loaded.
        binding.subtitleText.text = subscriptionPrice

        // product sale text
        val inAppDetailsById =
            BillingManager.getInstance().inAppDetailsById["android.test.purchased"] as ProductDetails?
        var price = ""
        if (inAppDetailsById != null) {
            Log.e("PurchaseEG", "getPrice: " + inAppDetailsById.oneTimePurchaseOfferDetails!!.formattedPrice)
            price = inAppDetailsById.oneTimePurchaseOfferDetails!!.formattedPrice
        }
        binding.titleText.text = price
        // llCancel opens the Play subscriptions page and is shown only when hasNewPurchase is set.
        if (BillingManager.getInstance().hasNewPurchase) {
            binding.llCancel.show()
        } else {
            binding.llCancel.hide()
        }

        // select subscription first time.
        selectFirstPlan()
    }

    override fun initData() {
        // Replaces any listener the shared BillingManager held, so only this screen receives these
        // callbacks.
        BillingManager.getInstance().purchaseListener =
            object : PurchaseListener {
                override fun onProductPurchased(
                    productId: String,
                    msg: String,
                ) {
                    // finish only marks the activity as finishing, so it can still start the
                    // success screen below.
                    finish()
                    val activity: Activity = this@IAPActivity
                    val intent = Intent(activity, PurchaseSuccessActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
                    activity.startActivity(intent)
                }

                override fun displayErrorMessage(errorMsg: String?) {
                    Log.e("PurchaseListener", "displayErrorMessage:$errorMsg")
                }

                override fun onUserCancelBilling() {
                    showToastRes(this@IAPActivity, R.string.purchase_cancel)
                }
            }
        cf.a.a(binding.logoImage).b(1L, ll.a.a()).a {
            PremiumPrompt.lastTime = System.currentTimeMillis()
            this@IAPActivity.finish()
        }
        cf.a.a(binding.purchaseButton).b(1L, ll.a.a()).a {
            if (binding.secondRadio.isChecked) {
                val manager = BillingManager.getInstance()
                val activity = this@IAPActivity
                when {
                    // With no subscription details, an error is reported through the listener and
                    // no flow is launched.
                    manager.subsDetails == null -> {
                        manager.purchaseListener?.displayErrorMessage("Billing error init")
                    }
                    // With this flag set, the subscription radio uses the same startPurchase as
                    // firstRadio.
                    BillingConfig.useInAppPurchase -> {
                        manager.startPurchase(activity)
                    }
                    else -> {
                        val subsProductDetails =
                            manager.subsDetailsById["android.test.purchased"] as ProductDetails?
                        if (subsProductDetails != null) {
                            // Re-reads the entry already null-checked above.
                            val subDetail =
                                manager.subsDetailsById["android.test.purchased"] as ProductDetails
                            val offerDetails = subDetail.subscriptionOfferDetails!!
                            // Uses the last offer, the same one whose price is shown in
                            // subtitleText.
                            val offerToken =
                                offerDetails[offerDetails.size - 1].offerToken
                            val productDetailsParamsList =
                                ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(subsProductDetails)
                                        .setOfferToken(offerToken)
                                        .build(),
                                )
                            val billingFlowParams =
                                BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()
                            val responseCode =
                                manager.billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
                            // These are BillingClient response codes. Any code not listed,
                            // including OK (0), produces no message here.
                            when (responseCode) {
                                1 -> {
                                    // User pressed back or canceled a dialog.
                                    manager.purchaseListener?.displayErrorMessage("Request Canceled")
                                }

                                3 -> {
                                    // Billing API version is not supported for the type requested.
                                    manager.purchaseListener?.displayErrorMessage("Billing not supported for type of request")
                                }

                                6 -> {
                                    // Fatal error during the API action.
                                    manager.purchaseListener?.displayErrorMessage("Error completing request")
                                }

                                2 -> {
                                    // Network connection is down.
                                    manager.purchaseListener?.displayErrorMessage("Network error.")
                                }
                            }
                        }
                    }
                }
            } else if (binding.firstRadio.isChecked) {
                BillingManager.getInstance().startPurchase(this@IAPActivity)
            }
        }
        // headerLayout selects secondRadio. contentLayout selects firstRadio and swaps the
        // selected and unselected backgrounds.
        cf.a.a(binding.headerLayout).b(1L, ll.a.a()).a {
            selectFirstPlan()
        }
        cf.a.a(binding.contentLayout).b(1L, ll.a.a()).a {
            if (!binding.firstRadio.isChecked) {
                binding.secondRadio.isChecked = false
                binding.firstRadio.isChecked = true
                binding.headerLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_plan_unselected))
                binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_plan_selected))
            }
        }
        // priceText opens the privacy page and actionText opens the terms page, both in a viewer
        // app.
        cf.a.a(binding.priceText).b(1L, ll.a.a()).a {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://policies.example/privacy")
            startActivity(i)
        }
        cf.a.a(binding.actionText).b(1L, ll.a.a()).a {
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse(
                    "https://policies.example/terms",
                )
            startActivity(i)
        }
        cf.a.a(binding.llCancel).b(1L, ll.a.a()).a {
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse(
                    "https://play.google.com/store/account/subscriptions",
                )
            startActivity(i)
        }
    }

    /**
     * Selects secondRadio, the subscription path in purchaseButton. It does nothing if that plan
     * is already selected, so repeat taps leave the backgrounds as they are.
     */
    fun selectFirstPlan() {
        if (!binding.secondRadio.isChecked) {
            binding.secondRadio.isChecked = true
            binding.firstRadio.isChecked = false
            binding.headerLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_plan_selected))
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_plan_unselected))
        }
    }
}
