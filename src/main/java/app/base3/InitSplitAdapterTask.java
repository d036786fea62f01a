/*
 * Builds the toolbar's icon adapter from the controller fragment's tool items and installs it on
 * that same fragment. The call returns Kotlin's Unit as its only result.
 */
package app.base3;

import androidx.fragment.app.FragmentActivity;

import app.model.VideoFeatureItem;
import app.timeline.IconAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InitSplitAdapterTask implements Callable {
    public final EditVideoControllerFragment fragment;

    public InitSplitAdapterTask(EditVideoControllerFragment controllerFragment) {
        this.fragment = controllerFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EditVideoControllerFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so run
        // this task only while it is.
        FragmentActivity activity = fragment.requireActivity();
        ArrayList<VideoFeatureItem> featureItems = fragment.getToolItems();
        fragment.setToolbarAdapter(new IconAdapter(activity, featureItems, fragment));
        return kotlin.Unit.INSTANCE;
    }
}
