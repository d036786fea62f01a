package app.ui.editvideo;

/** Something that can be told to refresh. */
public interface Refreshable {
    void refresh();
}
