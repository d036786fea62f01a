package app.json;

// Injects the dependencies of RecordSuccessActivity.
public interface RecordSuccessComponent {
	/**
	 * Called at most once per activity, after RecordSuccessInjector sets the injected flag.
	 */
	void inject();
}
