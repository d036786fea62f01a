package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/** Holds a root view and three image views */
public final class IncludedImageHolder {
    /** The root view for this holder */
    @NonNull
    public final View root;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    /**
     * Stores the four views as given. Nothing here rejects a null argument.
     */
    public IncludedImageHolder(@NonNull View root, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
