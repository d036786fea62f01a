/*
 * Adapts one stored object to five callback interfaces, and each method casts target to the type
 * it expects, so an instance only works through the interface that matches what it was built with.
 * The apply path sends a batch of log events over HTTP. It opens a POST connection to the
 * request's URL, writes the request gzip-compressed, and turns the reply into a result holding a
 * status code, an optional redirect URL and a wait time in milliseconds. The other methods forward
 * a permission result, a player listener event or a display change to their target.
 */
package com.applovin.exoplayer2.m;

import android.content.Intent;
import android.net.Uri;
import android.view.Display;

import androidx.activity.result.a;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.encoders.EncodingException;
import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.StoragePermissionActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class p_2 implements m_2.b_2.a, Function, ListenerSet.Event, nl.b_2, a {
    /**
     * Set once by the constructor and shared by every callback method; its runtime type decides
     * which of them can run without a ClassCastException.
     */
    public final Object target;

    @Override
    public final void a(Object obj) {
        // The argument is ignored; the stored function is always invoked with null.
        mk.l_2 function1 = (mk.l_2) this.target;
        nk.k_2.h(function1, "$tmp0");
        function1.invoke(null);
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        q9.a backend = (q9.a) this.target;
        q9.a.a_2 request = (q9.a.a_2) obj;
        Logging.i("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the code below and are handed
        // back with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The request body is sent gzip-compressed.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are both IOExceptions, so this clause must
            // stay ahead of the next one to map them to 500 instead of 400.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new q9.a.b_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new q9.a.b_2(400, null, 0L);
        }
        // Only failures while writing the body become results; an IOException from here on
        // propagates to the caller.
        int responseCode = connection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Redirects are reported with the new location so the caller can retry there.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new q9.a.b_2(responseCode, new URL(location), 0L);
        }
        // Any other non-200 status, for example 404, yields a result with that code, no URL and a
        // wait of 0.
        if (responseCode != 200) {
            return new q9.a.b_2(responseCode, null, 0L);
        }
        // The body is decompressed only when the server reports gzip; otherwise the raw stream is
        // parsed as JSON.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)))
                    .getNextRequestWaitMillis();
            return new q9.a.b_2(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override
    public final void c(Object obj) {
        StoragePermissionActivity storagePermissionActivity = (StoragePermissionActivity) this.target;
        Map<String, Boolean> map = (Map<String, Boolean>) obj;
        nk.k_2.h(storagePermissionActivity, "this$0");
        // Every entry is handled: each granted permission calls navigateNext and each denied one
        // opens the settings page, so a mixed map does both.
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                storagePermissionActivity.navigateNext();
                continue;
            }
            // Permission denied: open the app's system settings page.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", storagePermissionActivity.getPackageName(), null));
            storagePermissionActivity.startActivity(intent);
        }
    }

    public p_2(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.G((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.target, display);
    }
}
