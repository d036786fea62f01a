package app.ui.dispatch;

// Injects the dependencies of AllowPopupActivity.
public interface AllowPopupComponent {
	/**
	 * Called at most once per activity, after AllowPopupInjector sets the injected flag.
	 */
	void inject();
}
