/*
 * Opens named SharedPreferences encrypted under a MasterKey with the AES256_GCM scheme, where
 * preference keys use AES256_SIV and values use AES256_GCM. Whichever preferences object it
 * obtains is kept in a final field.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import timber.log.Timber;

public final class SecurePreferences {
    public final Context context;
    public final SharedPreferences preferences;

    public SecurePreferences(Context context, String name) {
        this.context = context;
        SharedPreferences preferences;
        try {
            // Both the key and the encrypted preferences are built from the application context,
            // so neither depends on the lifetime of the passed context.
            MasterKey key = new MasterKey.Builder(context.getApplicationContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            preferences = EncryptedSharedPreferences.create(
                    context.getApplicationContext(),
                    name,
                    key,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Throwable e) {
            // Encryption unavailable: fall back to plain private preferences
            Timber.e(e);
            // Catching Throwable sends any failure, errors included, to this path.
            // getSharedPreferences does not return null, so the field is always set when the
            // constructor returns.
            preferences = this.context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        this.preferences = preferences;
    }
}
