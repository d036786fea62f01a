/*
 * Holds a mutable array of files alongside an int index, both public.
 */
package io.files;

import java.io.File;

public final class FileBatch {
    public File[] files;
    public int index;

    public FileBatch(File[] files, int index) {
        this.files = files;
        this.index = index;
    }
}
