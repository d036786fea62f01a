package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.EditVideoItem;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The compress job runs Debian's ffmpeg through the ffmpeg-kit stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompressVideoViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void compressWritesTheScaledVideoAndReportsItsPath() throws Exception {
        File source = Media.video(tmp.newFile("clip.mp4"), 320, 240);
        CompressState done = compress(source);
        assertEquals(9, done.getStatus());
        String output = (String) done.getData1();
        assertTrue(output.endsWith(".mp4"));
        assertEquals("160x120", Media.size(new File(output)));
    }

    @Test
    public void unreadableSourceEndsInFailureAndLeavesNoOutput() throws Exception {
        File source = tmp.newFile("broken.mp4");
        Media.write(source, "not a video");
        CompressVideoViewModel vm = new CompressVideoViewModel();
        CompressState done = compress(vm, source);
        assertEquals(12, done.getStatus());
        assertFalse(new File(vm.worker.outputPath).exists());
    }

    private CompressState compress(File source) throws Exception {
        return compress(new CompressVideoViewModel(), source);
    }

    private static CompressState compress(CompressVideoViewModel vm, File source) throws Exception {
        vm.video = new EditVideoItem(source.getPath(), 1000, 1000, 320, 240, source.length(), true, 1);
        vm.selectedHeight = 120;
        vm.startCompress();
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CompressState state = vm.getPublicState().getValue();
            if (state != null && (state.getStatus() == 9 || state.getStatus() == 12)) {
                return state;
            }
            Thread.sleep(50);
        }
        fail("the compress job did not end");
        return null;
    }
}
