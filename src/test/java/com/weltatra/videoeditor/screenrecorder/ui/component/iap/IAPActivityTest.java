/*
 * Exercises the premium screen against the billing manager singleton, feeding store answers
 * straight into its purchase listener instead of running a real store flow. Setup clears the
 * singleton and connects it as app start does, and teardown clears it and the home ad again, so no
 * test sees another's purchase. A successful answer is followed through the success screen into
 * the home screen, where the video tab's ad container must stay hidden. A cancel, or a tap while
 * nothing is connected, must leave the user unpaid.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import admodel.LoadedAd;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.ads2.AdManager;
import billing.BillingManager;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap_success.PurchaseSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The premium screen over the real billing client, which finds no store to connect to here. */
@RunWith(RobolectricTestRunner.class)
public class IAPActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void connectAsTheAppStartDoes() {
        BillingManager.instance = null;
        BillingManager.getInstance().initBillingClient(app);
        // Runs the work the connection queued on the main looper before any screen opens.
        idle();
    }

    @After
    public void forgetThePurchase() {
        BillingManager.instance = null;
        // Clearing the home ad keeps the one set in the purchase test from reaching later tests.
        AdManager.INSTANCE.setHomeAd(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static IAPActivity open() {
        IAPActivity screen = Robolectric.buildActivity(IAPActivity.class).setup().get();
        // Each test starts from an unpaid state, checked right after the screen is built.
        assertFalse(BillingManager.getInstance().hasNewPurchase);
        return screen;
    }

    /** The store's answer to the flow, as the billing client hands it to BillingManager. */
    private static void storeAnswers(int code, Purchase purchase) {
        // Code 0 is the billing library's OK and 1 its USER_CANCELED; a null purchase is passed on
        // as a null list rather than an empty one.
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).build();
        BillingManager.getInstance().purchaseUpdateListener.onPurchasesUpdated(
                result, purchase == null ? null : Collections.singletonList(purchase));
        idle();
    }

    @Test
    public void unpaidUserIsRefusedAtThePurchaseButton() {
        IAPActivity screen = open();
        // Nothing is connected here: both texts stay empty, the footer stays hidden, and the
        // purchase tap only logs the billing error.
        assertEquals("", screen.getBinding().subtitleText.getText().toString());
        assertEquals("", screen.getBinding().titleText.getText().toString());
        assertEquals(View.GONE, screen.getBinding().footerLayout.getVisibility());

        screen.getBinding().rootLayout.performClick();
        idle();
        assertEquals("displayErrorMessage:Billing error init",
                ShadowLog.getLogsForTag("PurchaseListener").get(0).msg);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(BillingManager.getInstance().hasNewPurchase);
    }

    @Test
    public void purchaseOpensTheSuccessScreenAndTheHomeHidesItsAd() throws Exception {
        IAPActivity screen = open();
        // An acknowledged purchase answered with OK closes the premium screen and starts the
        // success screen.
        storeAnswers(0, new Purchase(
                "{\"productId\":\"android.test.purchased\",\"purchaseToken\":\"t\",\"acknowledged\":true}", ""));
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PurchaseSuccessActivity.class.getName(), next.getComponent().getClassName());

        PurchaseSuccessActivity done = Robolectric.buildActivity(PurchaseSuccessActivity.class, next).setup().get();
        done.getBinding().rootLayout.performClick();
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // a home ad already loaded stays hidden
        AdManager.INSTANCE.setHomeAd(ReflectionHelpers.callConstructor(LoadedAd.class));
        shadowOf(app).grantPermissions(Constants.permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        idle();
        VideoFragment tab = (VideoFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // GONE shows the paid state reached the home: the container stays hidden even though an ad
        // is available.
        assertEquals(View.GONE, tab.getBinding().container.getVisibility());
    }

    @Test
    public void cancelledFlowKeepsTheUserUnpaid() {
        IAPActivity screen = open();
        // Code 1 with no purchase gives the cancel toast; the screen stays open and no purchase is
        // recorded.
        storeAnswers(1, null);
        assertEquals(app.getString(R.string.purchase_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(BillingManager.getInstance().hasNewPurchase);
    }
}
