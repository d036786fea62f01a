/*
 * Robolectric tests of the image viewer opened on three new screenshots. The setup adds the images
 * to the media rows and passes them as Gson JSON with a start position of 1. Each test then clicks
 * through the viewer's binding. The tests check the opening page and title, a delete confirmed or
 * cancelled in the message dialog, and an edit that goes through the editor activity and saves one
 * more file into the screenshot folder.
 */
package screenshots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import app.binding.AdContainerBaseBinding;
import app.media.MediaStoreRows;
import app.dialogs.MessageDialog;
import app.util.FileUtil;
import com.google.gson.Gson;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_image.EditImageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import filepicker.model.FilePickerItem;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaStoreRows.Scanner.class)
public class ImageViewerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The three files in the order they were made, so index 1 is the image the viewer opens on.
     */
    private final List<File> images = new ArrayList<>();
    private ImageViewerActivity viewer;

    /** Three screenshots, and the viewer opened at the second as the screenshots tab opens it. */
    @Before
    public void openViewer() throws Exception {
        MediaStoreRows rows = MediaStoreRows.registerOverEmptyFolders();
        // The folder is created before any image is added into it.
        new File(FileUtil.screenshotDir).mkdirs();
        List<FilePickerItem> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            File file = rows.addImage(new File(FileUtil.screenshotDir, "shot" + i + ".png"));
            images.add(file);
            items.add(new FilePickerItem(rows.idOf(file), file.getPath(), 0, 8, 8,
                file.length(), Calendar.getInstance(), 2, 0));
        }
        // With current_position 1 and three items, the viewer opens on shot2.png, which
        // opensAtTheGivenPosition checks by page index and title.
        Intent intent = new Intent(app, ImageViewerActivity.class)
            .putExtra("items", new Gson().toJson(items)).putExtra("current_position", 1);
        // setup() runs the activity through resume, so the binding is inflated and the pager has
        // its items before any test clicks.
        viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
    }

    private AdContainerBaseBinding binding() {
        // The viewer's binding field is cast to the layout binding that holds the pager, title and
        // action layouts the tests use.
        return (AdContainerBaseBinding) viewer.binding;
    }

    @Test
    public void opensAtTheGivenPosition() {
        assertEquals(1, binding().pager.getCurrentItem());
        assertEquals("shot2.png", binding().titleText.getText().toString());
    }

    @Test
    public void confirmedDeleteRemovesTheImageAndLeaves() {
        // centerLayout opens the delete dialog. Going by the results checked below, textTwo
        // confirms the delete and textOne cancels it.
        binding().centerLayout.performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).getBinding().textTwo.performClick();
        assertFalse(images.get(1).exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void cancelledDeleteKeepsTheImage() {
        binding().centerLayout.performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).getBinding().textOne.performClick();
        assertTrue(images.get(1).exists());
        assertFalse(viewer.isFinishing());
    }

    /** In native graphics, the mode the start command draws in, as a device decodes the image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editThenSaveWritesANewImage() {
        // rightLayout asks for the editor. Robolectric records the intent instead of starting the
        // activity, so the test builds the editor itself from that intent.
        binding().rightLayout.performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(images.get(1).getPath(), edit.getStringExtra("file_path"));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        LinearLayout screen = (LinearLayout) editor.I.getParent();
        for (int i = 0; i < screen.getChildCount(); i++)
            if (screen.getChildAt(i) instanceof Button && ((Button) screen.getChildAt(i)).getText().equals("Save"))
                screen.getChildAt(i).performClick();
        // Four seconds of main-looper time let the save's posted work finish before the folder is
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // Three originals plus the saved copy make four files, which shows the save wrote a new
        // file rather than overwriting shot2.png.
        assertEquals(4, new File(FileUtil.screenshotDir).listFiles().length);
        assertTrue(editor.isFinishing());
    }
}
