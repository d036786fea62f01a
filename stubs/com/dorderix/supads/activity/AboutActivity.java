// Stands for the About screen of the "supads" library (com.dorderix.supads), which no registry serves: the app's name and version.
package com.dorderix.supads.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        text.setText(getApplicationInfo().loadLabel(getPackageManager()) + " " + version);
        setContentView(text);
    }
}
