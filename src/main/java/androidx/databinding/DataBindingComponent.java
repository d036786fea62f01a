package androidx.databinding;

/**
 * The binding component interface that the data-binding build step writes for the app. No layout
 * uses instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
