/*
 * Sends entries and entry batches to up to six handlers, each built only if its feature flag is
 * on, and answers chunk lookups by asking the handlers in a fixed order. The constructor pairs
 * each handler with a source from SourceCache and the shared batchUrls queue. dispatchEntry and
 * routeBatch choose a handler from the pair of source type and direction flag. isCached and
 * findCachedList check primary, secondary, tertiary, quaternary, quinary and senary in that order
 * and stop at the first hit. The flags are read again on every call, not only at construction.
 */
package app.fetch;

import app.cache.SourceCache;
import app.config.Features;
import app.data.DataSource;
import app.handler.PrimaryHandler;
import app.handler.QuaternaryHandler;
import app.handler.QuinaryHandler;
import app.handler.SecondaryHandler;
import app.handler.SenaryHandler;
import app.handler.TertiaryHandler;
import app.model.Entry;
import app.stats.Stats;

import java.util.List;
import java.util.Objects;
import java.util.Queue;

public final class FetchManager {
    
    /**
     * Each handler stays null unless its feature was enabled when the constructor ran.
     */
    public PrimaryHandler primaryHandler;
    public SecondaryHandler secondaryHandler;
    public TertiaryHandler tertiaryHandler;
    public QuaternaryHandler quaternaryHandler;
    public QuinaryHandler quinaryHandler;
    public SenaryHandler senaryHandler;
    
    /**
     * Secondary, tertiary and quaternary all take SourceCache's secondSource; primary, quinary and
     * senary take the first, third and fourth sources.
     */
    public DataSource primarySource;
    public DataSource secondarySource;
    public DataSource tertiarySource;
    public DataSource quaternarySource;
    public DataSource quinarySource;
    public DataSource senarySource;
    
    /**
     * Every handler receives the same batchUrls queue object.
     */
    public FetchManager(Queue<String> batchUrls) {
        // Throws NullPointerException before any handler is built if SourceCache has no instance.
        Objects.requireNonNull(SourceCache.getInstance());
        if (Features.isPrimaryEnabled()) {
            primarySource = SourceCache.getInstance().firstSource;
            primaryHandler = new PrimaryHandler(primarySource, batchUrls);
        }
        if (Features.isSecondaryEnabled()) {
            secondarySource = SourceCache.getInstance().secondSource;
            secondaryHandler = new SecondaryHandler(secondarySource, batchUrls);
        }
        if (Features.isTertiaryEnabled()) {
            tertiarySource = SourceCache.getInstance().secondSource;
            tertiaryHandler = new TertiaryHandler(tertiarySource, batchUrls);
        }
        if (Features.isQuaternaryEnabled()) {
            quaternarySource = SourceCache.getInstance().secondSource;
            quaternaryHandler = new QuaternaryHandler(quaternarySource, batchUrls);
        }
        if (Features.isQuinaryEnabled()) {
            quinarySource = SourceCache.getInstance().thirdSource;
            quinaryHandler = new QuinaryHandler(quinarySource, batchUrls);
        }
        if (Features.isSenaryEnabled()) {
            senarySource = SourceCache.getInstance().fourthSource;
            senaryHandler = new SenaryHandler(senarySource, batchUrls);
        }
    }
    
    /**
     * Besides the flag, both the handler and its source must be non-null. A flag that was switched
     * on after construction therefore makes that handler count as a miss instead of throwing.
     */
    public final boolean isCached(int chunkId, boolean useAlternate) {
        if (Features.isPrimaryEnabled() && (primaryHandler != null && primarySource != null)
                && primaryHandler.hasChunk(chunkId)) {
            return true;
        }
        if (Features.isSecondaryEnabled() && (secondaryHandler != null && secondarySource != null)
                && secondaryHandler.hasChunk(chunkId)) {
            return true;
        }
        if (Features.isTertiaryEnabled() && (tertiaryHandler != null && tertiarySource != null)
                && tertiaryHandler.hasChunk(chunkId)) {
            return true;
        }
        if (Features.isQuaternaryEnabled() && (quaternaryHandler != null && quaternarySource != null)
                && quaternaryHandler.hasChunk(chunkId)) {
            return true;
        }
        if (Features.isQuinaryEnabled() && (quinaryHandler != null && quinarySource != null)
                && quinaryHandler.hasChunk(chunkId)) {
            return true;
        }
        // Returns false when no enabled handler has the chunk.
        return Features.isSenaryEnabled() && (senaryHandler != null && senarySource != null)
                && senaryHandler.hasChunk(chunkId);
    }
    
    public final void dispatchEntry(Entry entry, int chunkId) {
        // Any exception, including one from a handler that was never built, is printed and
        // swallowed, so a bad entry does not reach the caller.
        try {
            // Accepted pairs are (0,1) for primary, (3,2) for secondary, (0,2) for tertiary, (1,2)
            // for quaternary, (1,3) for quinary and (2,3) for senary. Any other pair, or a pair
            // whose feature is off, drops the entry without notice.
            byte srcType = entry.getSourceType();
            byte dirFlag = entry.getDirectionFlag();
            // The handler is chosen by the entry's source type and direction flag
            if (srcType == 0 && dirFlag == 1 && Features.isPrimaryEnabled()) {
                primaryHandler.putEntry(entry);
            } else if (srcType == 3 && dirFlag == 2 && Features.isSecondaryEnabled()) {
                secondaryHandler.putEntry(entry);
            } else if (srcType == 0 && dirFlag == 2 && Features.isTertiaryEnabled()) {
                tertiaryHandler.putEntry(entry);
            } else if (srcType == 1 && dirFlag == 2 && Features.isQuaternaryEnabled()) {
                quaternaryHandler.putEntry(entry);
            } else if (srcType == 1 && dirFlag == 3 && Features.isQuinaryEnabled()) {
                quinaryHandler.putEntry(entry);
            } else if (srcType == 2 && dirFlag == 3 && Features.isSenaryEnabled()) {
                senaryHandler.putEntry(entry);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    public final void routeBatch(int startChunkId, List<Entry> batch) {
        // A null or empty batch, or a null first entry, is ignored.
        if (batch == null || batch.size() == 0) return;
        Entry firstEntry = batch.get(0);
        if (firstEntry == null) return;
        
        // The whole batch goes to the handler matching its first entry
        byte dirFlag = firstEntry.getDirectionFlag();
        byte srcType = firstEntry.getSourceType();
        // Uses the same type and flag pairs as dispatchEntry, but nothing is caught here, so a
        // handler failure reaches the caller.
        if (srcType == 0 && dirFlag == 1 && Features.isPrimaryEnabled()) {
            primaryHandler.putBatch(startChunkId, batch);
        } else if (srcType == 3 && dirFlag == 2 && Features.isSecondaryEnabled()) {
            secondaryHandler.putBatch(startChunkId, batch);
        } else if (srcType == 0 && dirFlag == 2 && Features.isTertiaryEnabled()) {
            tertiaryHandler.putBatch(startChunkId, batch);
        } else if (srcType == 1 && dirFlag == 2 && Features.isQuaternaryEnabled()) {
            quaternaryHandler.putBatch(startChunkId, batch);
        } else if (srcType == 1 && dirFlag == 3 && Features.isQuinaryEnabled()) {
            quinaryHandler.putBatch(startChunkId, batch);
        } else if (srcType == 2 && dirFlag == 3 && Features.isSenaryEnabled()) {
            senaryHandler.putBatch(startChunkId, batch);
        }
    }
    
    /**
     * Returns the first non-empty chunk in handler order, or null if none is found. A null or
     * empty chunk from one handler lets the search move on to the next handler.
     */
    public final List findCachedList(int chunkId, List skipEntries) {
        List result;
        // Only the flag is checked here, so every feature that is currently enabled needs its
        // handler set.
        if (Features.isPrimaryEnabled() && primaryHandler.hasChunk(chunkId)) {
            result = primaryHandler.getChunk(chunkId);
            if (result != null && result.size() != 0) {
                // A hit passes its Stats.prefs entry and 1 to androidx.databinding.a.a; primary,
                // tertiary, quaternary and quinary hits do this, and secondary and senary hits do
                // not.
                androidx.databinding.a.a(Stats.prefs.recvImgBatch, 1);
                return result;
            }
        }
        if (Features.isSecondaryEnabled() && secondaryHandler.hasChunk(chunkId)) {
            result = secondaryHandler.getChunk(chunkId);
            if (result != null && result.size() != 0) {
                return result;
            }
        }
        if (Features.isTertiaryEnabled() && tertiaryHandler.hasChunk(chunkId)) {
            result = tertiaryHandler.getChunk(chunkId);
            if (result != null && result.size() != 0) {
                androidx.databinding.a.a(Stats.prefs.recvSubtitlesBatch, 1);
                return result;
            }
        }
        if (Features.isQuaternaryEnabled() && quaternaryHandler.hasChunk(chunkId)) {
            result = quaternaryHandler.getChunk(chunkId);
            if (result != null && result.size() != 0) {
                androidx.databinding.a.a(Stats.prefs.chatBatches, 1);
                return result;
            }
        }
        if (Features.isQuinaryEnabled() && quinaryHandler.hasChunk(chunkId)) {
            result = quinaryHandler.getChunk(chunkId);
            if (result != null && result.size() != 0) {
                androidx.databinding.a.a(Stats.prefs.recvOtherBatches, 1);
                return result;
            }
        }
        if (Features.isSenaryEnabled() && senaryHandler.hasChunk(chunkId)) {
            result = senaryHandler.getChunk(chunkId);
            if (result != null && result.size() != 0) {
                return result;
            }
        }
        return null;
    }
    
}
