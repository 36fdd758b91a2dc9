/*
 * Defines callbacks for space weather events: an X-ray flare, a Kp index reading, and proton data
 * delivered through onForecast.
 */
package app.weather.domain;

import app.radiation.ProtonData;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;
import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

public interface WeatherListener {

    void onXRayFlare(XRayFlareEventData xray);

    void onKpIndex(KpIndexData kp_index);

    void onForecast(ProtonData proton);

}
