package injection;

import com.weltatra.videoeditor.screenrecorder.app.GlobalApp;

/** Members injection of the application, as Hilt generates it: the singleton component implements this. */
public interface GlobalApp_GeneratedInjector {
  void injectGlobalApp(GlobalApp app);
}
