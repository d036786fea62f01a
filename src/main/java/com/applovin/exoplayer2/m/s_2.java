/*
 * Runnable whose kind selects one of four actions on the stored target and argument. Three kinds
 * forward to a single method. The default removes a video by file path from a fragment's list and
 * tidies the date headers around it, notifying the adapter of each change.
 */
package com.applovin.exoplayer2.m;

import com.facebook.AccessToken;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;

import filepicker.model.DateItem;
import filepicker.model.FilePickerItem;

public final class s_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public s_2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                n_2.a.a((n_2.a) this.target, (Exception) this.argument);
                break;
            case 1:
                l8.e_2 target = (l8.e_2) this.target;
                AccessToken.a argument = (AccessToken.a) this.argument;
                nk.k_2.h(target, "this$0");
                target.a(argument);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.argument);
                break;
            default:
                VideoFragment fragment = (VideoFragment) this.target;
                String filePath = (String) this.argument;
                nk.k_2.h(fragment, "this$0");
                nk.k_2.h(filePath, "$filePath");
                // Linear search for the first FilePickerItem whose path equals filePath; only that
                // entry is removed, and the loop then stops.
                int size = fragment.videos.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        break;
                    }
                    Object obj = fragment.videos.get(i2);
                    nk.k_2.g(obj, "videos[i]");
                    if ((obj instanceof FilePickerItem) && nk.k_2.b(((FilePickerItem) obj).filePath, filePath)) {
                        fragment.videos.remove(i2);
                        fragment.getAdapter().notifyItemRemoved(i2);
                        // The item that slid into the freed index is redrawn, unless the removed
                        // item was the last one.
                        if (!fragment.videos.isEmpty() && i2 < fragment.videos.size()) {
                            fragment.getAdapter().notifyItemChanged(i2);
                        }
                        if (fragment.videos.isEmpty()) {
                            fragment.showEmptyView();
                        }
                        break;
                    } else {
                        i2++;
                    }
                }
                // Drop date headers left at the end of the list.
                int size1 = fragment.videos.size();
                // Each pass drops the last entry if it is a DateItem, so several headers at the
                // end all go; for example, [Date A, x, Date B] loses Date B.
                for (int i = 0; i < size1; i++) {
                    if (bk.n_2.J(fragment.videos) instanceof DateItem) {
                        bk.l_2.B(fragment.videos);
                        fragment.getAdapter().notifyDataSetChanged();
                    }
                }
                int size2 = fragment.videos.size();
                // An empty list shows the empty view; a single remaining entry is cleared without
                // showing it.
                if (size2 != 0) {
                    if (size2 != 1) {
                        // Drop a date header directly followed by another one.
                        int size3 = fragment.videos.size() - 1;
                        // Example: [Date A, Date B, y] removes Date A at index 0, leaving Date B
                        // as the header of y.
                        for (int i3 = 0; i3 < size3; i3++) {
                            if ((fragment.videos.get(i3) instanceof DateItem) && (fragment.videos.get(i3 + 1) instanceof DateItem)) {
                                fragment.videos.remove(i3);
                                fragment.getAdapter().notifyItemRemoved(i3);
                            }
                        }
                        return;
                    }
                    fragment.videos.clear();
                    fragment.getAdapter().notifyDataSetChanged();
                    return;
                }
                fragment.showEmptyView();
                break;
        }
    }
}
