/*
 * Lets one object stand behind several callback interfaces. It holds a single target and casts it
 * in each method to the type that method expects, so an instance works only through the interface
 * whose target type it was built with. kind matters only in invoke, where 2 selects the
 * com.applovin.exoplayer2.a.a.q call and every other value selects the player-error dispatch. A
 * target of the wrong type fails with ClassCastException when the method runs, not at
 * construction.
 */
package ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;
import ui.compat.InsetsListener;
import ui.compat.WindowInsetsCompat;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import java.util.Map;
import java.util.Set;

import ads.AdAnalytics;
import check.NullChecks;
import mapping.Mapper;
import playback.PlayerStateSnapshot;

public final class ForwardingCallback implements Mapper, MaxAdRevenueListener, com.applovin.exoplayer2.l.p_2.a, ListenerSet.Event, InsetsListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.e((SearchView) this.target, view, windowInsetsCompat);
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        Map map = (Map) obj;
        int flags = MainActivity.flags;
        NullChecks.checkParameter(activity, "this$0");
        // Runs onPermissionGranted once for each entry whose value is true, so two granted entries
        // call it twice and none granted never calls it. A null value fails on unboxing before the
        // check.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            ((Boolean) entry.getValue()).booleanValue();
            if ((Boolean) entry.getValue()) {
                activity.onPermissionGranted();
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Treats obj as an Integer position into the adapter's items; a position outside the array
        // throws.
        return ((SelectionAdapter) this.target).items[((Integer) obj).intValue()];
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.a.a.q((com.applovin.exoplayer2.a.b_2.a) this.target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                PlayerStateSnapshot state = (PlayerStateSnapshot) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int unused = com.google.android.exoplayer2.a.x0;
                listener.onPlayerErrorChanged(state.playerError);
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdAnalytics.logRevenue((Activity) this.target, maxAd, 3);
    }

    public ForwardingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
