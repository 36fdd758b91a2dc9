package net.telsavo.quarano.library.data;

import androidx.room.RoomDatabase;

import app.quarano.xray.XRayFlareEventDao;
import app.geomagnetic.GeomagneticDataSource;
import app.radiation.ProtonFluxDao;
import app.quarano.hemispheric.data.HemisphericPowerDataSource;
import app.briradex.dao.SolarWindDao;
import app.quarano.xray.XRayDataDao;

/**
 * Room entry point. Each abstract accessor is implemented in QuaraNoDatabase_Impl, which
 * builds its DAO lazily and then returns the same instance.
 */
public abstract class QuaraNoDatabase extends RoomDatabase {
    public abstract GeomagneticDataSource kpIndexDao();
    public abstract XRayDataDao xRayFluxDao();
    public abstract XRayFlareEventDao xRayFlareDao();
    public abstract ProtonFluxDao protonFluxDao();
    public abstract SolarWindDao solarWindDao();
    public abstract HemisphericPowerDataSource hemisphericPowerDao();
}
