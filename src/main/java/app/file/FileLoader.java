package app.file;

import android.content.Context;

public interface FileLoader {
    /**
     * Loads the given source and reports its progress as FileLoadingState values.
     */
    o.a.p2.e<FileLoadingState> load(Context context, String source);
}
