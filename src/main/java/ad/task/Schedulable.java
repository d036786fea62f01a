/*
 * Contract for a schedulable unit that exposes priority, delay, readiness and a prepare step.
 */
package ad.task;

public interface Schedulable {
    int getPriority();
    long getDelay();
    boolean isReady();
    void prepare();
}
