package recording;

import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import java.lang.reflect.Proxy;

/** The system's side of screen capture. */
public final class Projection {
    /** What the system's consent dialog returns: a projection token. */
    public static Intent consentData() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
            IMediaProjection.class.getClassLoader(), new Class<?>[] {IMediaProjection.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "asBinder": return token;
                    case "isValid": case "canProjectVideo": case "canProjectAudio": return true;
                    case "applyVirtualDisplayFlags": return args[0];
                    case "getTaskId": return -1;
                    default: return null;
                }
            });
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Intent data = new Intent();
        data.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return data;
    }
}
