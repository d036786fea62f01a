package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecorderPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedSettingIsReadBackByAnotherInstance() {
        new RecorderPrefs(context).putBoolean("first_run", false);
        new RecorderPrefs(context).putInt("setting_countdown", 5);

        RecorderPrefs prefs = new RecorderPrefs(context);
        assertFalse(prefs.getBoolean("first_run", true));
        assertEquals(5, prefs.getInt("setting_countdown", 3));
        assertTrue(prefs.contains("first_run"));
        // the screens read them from the same preferences file
        assertEquals(5, context.getSharedPreferences("screen_recorder_prefs", Context.MODE_PRIVATE)
            .getInt("setting_countdown", 0));
    }

    @Test
    public void absentKeyGivesTheCallersDefault() {
        RecorderPrefs prefs = new RecorderPrefs(context);
        assertFalse(prefs.contains("show_floating_ball"));
        assertTrue(prefs.getBoolean("show_floating_ball", true));
        assertEquals(3, prefs.getInt("setting_countdown", 3));
    }
}
