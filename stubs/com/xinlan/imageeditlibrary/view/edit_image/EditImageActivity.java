// Stand-in for the image-edit library's editor screen (com.xinlan.imageeditlibrary): a plain editor that opens the image from "file_path", rotates it, and saves an edited copy.
package com.xinlan.imageeditlibrary.view.edit_image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens the image named by the "file_path" extra; "Rotate" turns it a quarter turn, "Save" writes
 * the edited copy to a new file beside the original and hands that path to {@link #u(String)}.
 * Subclasses fill {@link #G} with a banner in {@link #s()}.
 */
public class EditImageActivity extends AppCompatActivity {
    public static final String FILE_PATH = "file_path";

    /** The loading message, hidden once the image is shown. */
    public TextView H;
    /** The banner container. */
    public FrameLayout G;
    /** The progress shown while the saved copy is handed on. */
    public View I;
    protected ImageView image;
    protected Bitmap bitmap;
    protected String saveFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        H = new TextView(this);
        root.addView(H);
        image = new ImageView(this);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button rotate = new Button(this);
        rotate.setText("Rotate");
        rotate.setOnClickListener(v -> rotate());
        root.addView(rotate);
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        root.addView(save);
        G = new FrameLayout(this);
        root.addView(G);
        I = new ProgressBar(this);
        I.setVisibility(View.GONE);
        root.addView(I);
        setContentView(root);

        String filePath = getIntent().getStringExtra(FILE_PATH);
        saveFilePath = new File(new File(filePath).getParentFile(), "edit_" + System.currentTimeMillis() + ".png").getPath();
        bitmap = BitmapFactory.decodeFile(filePath);
        image.setImageBitmap(bitmap);
        H.setVisibility(View.GONE);
        s();
    }

    protected void rotate() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        image.setImageBitmap(bitmap);
    }

    protected void save() {
        try (FileOutputStream out = new FileOutputStream(saveFilePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        u(saveFilePath);
    }

    /** Loads the banner into {@link #G}; nothing by default. */
    protected void s() {
    }

    /** Called with the saved copy's path; closes the editor by default. */
    protected void u(String path) {
        finish();
    }
}
