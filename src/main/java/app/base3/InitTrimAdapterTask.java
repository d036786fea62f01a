/*
 * Wraps the given video list in a MediaAdapter built with the controller fragment's context, and
 * installs it as the fragment's video list adapter. The result is Kotlin's Unit.
 */
package app.base3;

import android.content.Context;

import app.timeline.MediaAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InitTrimAdapterTask implements Callable {
    public final EditVideoControllerFragment fragment;
    public final ArrayList videos;

    public InitTrimAdapterTask(EditVideoControllerFragment controllerFragment, ArrayList arrayList) {
        this.fragment = controllerFragment;
        this.videos = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EditVideoControllerFragment fragment = this.fragment;
        ArrayList videos = this.videos;
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        fragment.setVideoListAdapter(new MediaAdapter(context, videos, fragment));
        return kotlin.Unit.INSTANCE;
    }
}
