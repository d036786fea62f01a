/*
 * Runs one of two deferred actions by kind: kind 0 notifies a query owner's holder after null
 * checks on the owner, query and interceptor program, and any other kind passes a format and
 * decoder reuse evaluation to a static method of a video renderer event dispatcher. Values arrive
 * untyped and are cast in run, so each must match its branch.
 */
package app.dispatch;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import database.Query;
import callback.QueryHolder;

public final class VideoEventRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public final Object extra;
    /**
     * Any value other than 0 selects the video-event branch.
     */
    public final int kind;
    public VideoEventRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                QueryOwner owner = (QueryOwner) target;
                Query query = (Query) argument;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) extra;
                // A null owner, query or program throws here, before the holder is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "$query");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                QueryHolder holder = owner.holder;
                query.getSql();
                holder.onQuery();
                break;
            }
            default: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                // The dispatcher goes in as the first argument of the static i method rather than
                // being called directly; a format or evaluation of the wrong type throws
                // ClassCastException here.
                VideoRendererEventListener.EventDispatcher.i(eventDispatcher, (Format) argument, (DecoderReuseEvaluation) extra);
                break;
            }
        }
    }
}
