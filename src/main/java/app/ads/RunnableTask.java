/*
 * Wraps one of three deferred actions as a Runnable. An integer kind lets a single class serve
 * several target types. target is cast to the type that kind implies, so a mismatched pair fails
 * when run.
 */
package app.ads;

import com.ads.control.applovin.AppOpenMax;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.ui.s_2;

import java.util.Set;

// Runs one of several deferred actions on the target, chosen by kind
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 shows the ad held by an AppOpenMax target.
            case 0:
                ((AppOpenMax) target).ad.showAd();
                break;
            case 1:
                HlsSampleStreamWrapper wrapper = (HlsSampleStreamWrapper) target;
                Set<Integer> set = HlsSampleStreamWrapper.a0;
                wrapper.i();
                break;
            // Every kind other than 0 or 1 lands here.
            default:
                ((s_2) target).n.start();
                break;
        }
    }

    /**
     * Arguments are target then kind, the reverse of the field order.
     */
    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
