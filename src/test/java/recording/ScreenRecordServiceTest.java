package recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCollapseView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecordServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startShowsTheFloatingBall() {
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildService(ScreenRecordService.class, new Intent(app, ScreenRecordService.class))
            .create().startCommand(0, 1);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        FloatingCollapseView ball = null;
        for (View v : views) if (v instanceof FloatingCollapseView) ball = (FloatingCollapseView) v;
        assertNotNull(ball);
        assertEquals(View.VISIBLE, ball.getVisibility());
    }
}
