package app.chart.config;

import b.a.e.m_2;

/**
 * Built once during class initialization and shared by JsonPluginInstaller.
 */
public final class JsonHolder {
    public static final kotlinx.serialization.json.Json json = m_2.l(null, JsonConfigurator.instance, 1);
}
