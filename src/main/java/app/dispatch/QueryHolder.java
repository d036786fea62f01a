package app.dispatch;

/**
 * The callback that the dispatch runnables of kind 0 run on their owner's holder.
 */
public interface QueryHolder {
    void onQuery();
}
