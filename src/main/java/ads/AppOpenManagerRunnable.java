/*
 * Wraps an AppOpenManager in a Runnable; the constructor keeps only the manager and does not store
 * the activity or callback it receives.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;

import ads.AdCallback;

public final class AppOpenManagerRunnable implements Runnable {

    public final AppOpenManager host;

    public AppOpenManagerRunnable(AppOpenManager littleShop, AppCompatActivity appCompatActivity, AdCallback ads) {

        this.host = littleShop;
    }

    @Override
    public final void run() {
        // No work is done here.
    }
}
