/*
 * Groups several unrelated callbacks in one stateless class, exposed through five interchangeable
 * constant instances. getAnimator builds a TargetedValueAnimator with a smooth interpolator, a
 * start callback and an update listener, and both callbacks are bound to that same animator. The
 * other methods each pass their argument straight to one library call: a string comes back as a
 * Serializable, a database goes to SQLiteEventStore.o0, and a Bundle becomes a PlaybackException.
 */
package app.anim;

import android.animation.Animator;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.interpolator.SmoothInterpolator;

import carbon.widget.DropDown;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;

import java.io.Serializable;

public final class CallbackHolder implements AnimationHelper.AnimatorFactory, DropDown.f_2, com.applovin.exoplayer2.l.h_2, SQLiteEventStore.a, Bundleable.Creator {
    /**
     * None of the instances carries state, so any of the five behaves the same.
     */
    public static final CallbackHolder INSTANCE_ONE = new CallbackHolder();
    public static final CallbackHolder INSTANCE_TWO = new CallbackHolder();
    public static final CallbackHolder INSTANCE_THREE = new CallbackHolder();
    public static final CallbackHolder INSTANCE_FOUR = new CallbackHolder();
    public static final CallbackHolder INSTANCE_FIVE = new CallbackHolder();

    @Override
    public final Animator getAnimator() {
        TargetedValueAnimator targetedValueAnimator = new TargetedValueAnimator();
        targetedValueAnimator.setInterpolator(new SmoothInterpolator());
        // Each call builds its own animator, start callback and listener, so two animators from
        // this factory never share callbacks.
        targetedValueAnimator.startCallback = new DelegateHandler(targetedValueAnimator, 0);
        targetedValueAnimator.addUpdateListener(new PermissionDialog(targetedValueAnimator, 0));
        return targetedValueAnimator;
    }

    @Override
    public final Serializable a(String str) {
        int ignored = DropDown.M0;
        // The string itself is returned, because String already implements Serializable.
        return str;
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g.a) obj).c();
    }

    @Override
    public final Object apply(Object obj) {
        // The cast requires the argument to be an SQLiteDatabase; any other object throws
        // ClassCastException.
        return SQLiteEventStore.o0((SQLiteDatabase) obj);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }
}
