/*
 * Immutable value holding three startup clock readings given by the caller, which the getters
 * return unchanged. equals accepts any StartupTime and compares the three getter values, and
 * hashCode mixes the same three fields, so snapshots with equal readings are equal and hash alike.
 */
package app.startup;

public final class StartupTimeSnapshot extends com.google.firebase.StartupTime {

    public final long epochMillis;

    public final long elapsedRealtime;

    public final long uptimeMillis;

    public StartupTimeSnapshot(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public String toString() {
        return new StringBuilder("StartupTime{epochMillis=")
          .append(epochMillis)
          .append(", elapsedRealtime=")
          .append(elapsedRealtime)
          .append(", uptimeMillis=").append(uptimeMillis).append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Another StartupTime implementation counts as equal when its getters return the same
        // three numbers.
        if (o instanceof com.google.firebase.StartupTime) {
            com.google.firebase.StartupTime that = (com.google.firebase.StartupTime) o;
            return (this.epochMillis == that.getEpochMillis())
              && (this.elapsedRealtime == that.getElapsedRealtime())
              && (this.uptimeMillis == that.getUptimeMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each long is folded by xoring its upper and lower 32 bits (for example, 1L << 32 folds
        // to 1), then mixed in by multiplying by 1000003.
        h$ ^= (int) ((this.epochMillis >>> 32) ^ this.epochMillis);
        h$ *= 1000003;
        h$ ^= (int) ((this.elapsedRealtime >>> 32) ^ this.elapsedRealtime);
        h$ *= 1000003;
        h$ ^= (int) ((this.uptimeMillis >>> 32) ^ this.uptimeMillis);
        return h$;
    }

}
