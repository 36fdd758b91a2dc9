/*
 * Takes SharedPreferences at construction and keeps no state or members.
 */
package app.quarano.feature.proton.data;

import android.content.SharedPreferences;

public final class ProtonPreferences {

    public ProtonPreferences(SharedPreferences preferences) {
    }
}
