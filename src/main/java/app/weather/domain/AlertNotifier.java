/*
 * Turns weather events into Android notifications. Each listener callback works out a storm level,
 * formats a title and text, and passes them to notify with the action for its alert kind. notify
 * makes sure the channel exists, builds an intent that opens the given activity, and posts the
 * notification coloured by level. The static level helpers are also called by the repositories
 * that decide whether an event is new.
 */
package app.weather.domain;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.quarano.R;
import app.radiation.ProtonData;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;
import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

/**
 * Shows an alert notification for each new alert level; tapping it opens the activity with the
 * alert's action.
 */
public final class AlertNotifier implements WeatherListener {
    public final Context context;
    public final Config config;
    public final Class<?> activity;
    public final AlertColors colors;

    public AlertNotifier(Context context, Config config, Class<?> activity, AlertColors colors) {
        // The application context is kept, so the notifier holds no activity or service that could
        // be destroyed.
        this.context = context.getApplicationContext();
        this.config = config;
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public void onXRayFlare(XRayFlareEventData xray) {
        // The peak class is preferred; the class at the flare's start stands in while no peak is
        // known.
        String flareClass = xray.getMaxClass() != null ? xray.getMaxClass() : xray.getBeginClass();
        int level = radioBlackoutLevel(flareClass);
        notify(config.xray, level, context.getString(R.string.alert_x_ray_title, level),
                context.getString(R.string.alert_x_ray_text, flareClass));
    }

    @Override
    public void onKpIndex(KpIndexData kpIndex) {
        int level = geomagneticLevel(kpIndex);
        notify(config.geomagnetic, level, context.getString(R.string.alert_geomagnetic_title, level),
                context.getString(R.string.alert_geomagnetic_text, kpIndex.getIndex()));
    }

    @Override
    public void onForecast(ProtonData proton) {
        int level = proton.getLevel();
        notify(config.radiation, level, context.getString(R.string.alert_radiation_title, level),
                context.getString(R.string.alert_radiation_text, String.valueOf(proton.value)));
    }

    /** The G scale of a Kp index: G1 at Kp 5 up to G5 at Kp 9. */
    public static int geomagneticLevel(KpIndexData kpIndex) {
        // Kp 7 gives 3 (G3); any index of 4 or below clamps to 0.
        return Math.max(0, kpIndex.getIndex() - 4);
    }

    /** The R scale of a flare class: R1 from M1, R2 from M5, R3 from X1, R4 from X10, R5 from X20. */
    public static int radioBlackoutLevel(String flareClass) {
        double size;
        try {
            // The number after the class letter: "M5.2" gives 5.2 and so R2, and "X12" gives 12
            // and so R4.
            size = Double.parseDouble(flareClass.substring(1));
        } catch (RuntimeException e) {
            // A class with no readable number, or a letter alone, counts as size 1, so "X" alone
            // is R3; an empty string also lands here and then maps to 0.
            size = 1.0;
        }
        switch (flareClass.isEmpty() ? ' ' : flareClass.charAt(0)) {
            case 'M':
                return size < 5 ? 1 : 2;
            case 'X':
                return size < 10 ? 3 : size < 20 ? 4 : 5;
            // Any other letter, including lower case and weaker classes such as C, gives 0.
            default:
                return 0;
        }
    }

    private void notify(Config.Action action, int level, String title, String text) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Channels exist only from Android O; creating one whose id is already registered doesn't
        // reset what the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(config.channelId,
                    context.getString(R.string.alert_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TOP closes
        // any screens above an existing instance of the activity.
        Intent intent = new Intent(context, activity).setAction(action.action)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code keeps each alert kind's pending intent apart; Android 12 and later
        // require a mutability flag.
        PendingIntent open = PendingIntent.getActivity(context, action.requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The request code doubles as notification id, so a new alert of the same kind replaces
        // the one shown instead of adding another.
        manager.notify(action.requestCode, new NotificationCompat.Builder(context, config.channelId)
                .setSmallIcon(R.drawable.ic_alert)
                .setColor(colors.colorForLevel(level))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    /**
     * The notification channel and, per alert kind, the request code and intent action.
     */
    public static final class Config {
        public final String channelId;
        public final Action geomagnetic;
        public final Action radiation;
        public final Action xray;

        public Config(String channelId, Action geomagnetic, Action radiation, Action xray) {
            this.channelId = channelId;
            this.geomagnetic = geomagnetic;
            this.radiation = radiation;
            this.xray = xray;
        }

        public static final class Action {
            public final int requestCode;
            public final String action;

            public Action(int requestCode, String action) {
                this.requestCode = requestCode;
                this.action = action;
            }
        }
    }
}
