package app.dispatch;

/**
 * The target of the dispatch runnables of kind 0: it holds the callback they run.
 */
public class QueryOwner {
    public QueryHolder holder;
}
