/*
 * Holds the FileRemoteRepository given at construction. The SharedPreferences argument is accepted
 * and not stored.
 */
package app.quarano.feature.proton.data;

import android.content.SharedPreferences;

import app.file.FileRemoteRepository;

public final class ProtonRepositoryHolder {

    public final FileRemoteRepository fileRemoteRepository;

    public ProtonRepositoryHolder(SharedPreferences preferences,
                                  FileRemoteRepository fileRemoteRepository) {
        this.fileRemoteRepository = fileRemoteRepository;
    }
}
