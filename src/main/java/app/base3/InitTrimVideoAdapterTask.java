/*
 * Creates a RecordAdapter over the given videos for the volume fragment, passing a
 * SliderPositionHandler built on that fragment as its third argument. It then installs the adapter
 * on the fragment and returns Kotlin's Unit.
 */
package app.base3;

import android.content.Context;

import app.timeline.RecordAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InitTrimVideoAdapterTask implements Callable {
    public final EditVolumeFragment fragment;
    public final ArrayList videos;

    public InitTrimVideoAdapterTask(EditVolumeFragment volumeFragment, ArrayList arrayList) {
        this.fragment = volumeFragment;
        this.videos = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EditVolumeFragment fragment = this.fragment;
        ArrayList videos = this.videos;
        // requireContext throws IllegalStateException if the fragment is not attached at call
        // time.
        Context context = fragment.requireContext();
        SliderPositionHandler listener = new SliderPositionHandler(fragment);
        fragment.setAdapter(new RecordAdapter(context, videos, listener));
        return kotlin.Unit.INSTANCE;
    }
}
