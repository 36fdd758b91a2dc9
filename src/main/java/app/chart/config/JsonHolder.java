/*
 * Holds one shared Json instance, built at class load from the defaults plus JsonConfigurator.
 */
package app.chart.config;

import kotlinx.serialization.json.JsonKt;

public final class JsonHolder {
    public static final kotlinx.serialization.json.Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonConfigurator.instance);
}
