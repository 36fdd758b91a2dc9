/*
 * Sorts files newest first by negating lastModified. For example, times 2000 and 1000 become -2000
 * and -1000, so the 2000 file comes first.
 */
package app.file;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(-((File) t).lastModified(), -((File) t2).lastModified());
    }
}
