/*
 * Runnable that either delegates to a static method of n_2.a with the stored argument (kind 0) or,
 * for any other kind, posts the stored progress text as a new edit state to the view model's live
 * data.
 */
package com.applovin.exoplayer2.m;

import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;

public final class r_2 implements Runnable {
    public final int kind;
    public final Object viewModel;
    public final Object progress;

    public r_2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.viewModel = obj;
        this.progress = obj2;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            EditVideoViewModel editVideoViewModel = (EditVideoViewModel) this.viewModel;
            String progress = (String) this.progress;
            nk.k_2.h(editVideoViewModel, "this$0");
            nk.k_2.h(progress, "$progress");
            // Only processing states 2 and 3 post a state, each with its own state code; any other
            // value posts nothing.
            int needExportCount = editVideoViewModel.processingState;
            if (needExportCount == 2) {
                editVideoViewModel.stateLiveData.i(new EditVideoState(28, "", progress, null, 24));
            } else if (needExportCount == 3) {
                editVideoViewModel.stateLiveData.i(new EditVideoState(29, "", progress, null, 24));
            }
        } else {
            n_2.a.d((n_2.a) this.viewModel, (com.applovin.exoplayer2.c.e_2) this.progress);
        }
    }
}
