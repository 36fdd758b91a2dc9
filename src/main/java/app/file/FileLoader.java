/*
 * Declares one operation: turn a context and source string into a flow of FileLoadingState
 * updates.
 */
package app.file;

import android.content.Context;

public interface FileLoader {
    kotlinx.coroutines.flow.Flow<FileLoadingState> load(Context context, String source);
}
