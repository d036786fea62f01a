/*
 * Runnable that calls Flusher.flush on whatever thread runs it.
 */
package ad.task;

import flush.Flusher;

public final class FlushTask implements Runnable {

    @Override
    public final void run() {
        Flusher.flush();
    }
}
