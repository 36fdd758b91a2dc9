/*
 * Lets DiffUtil match old and new ForecastItem lists: it pairs entries by their time, then checks
 * each pair for changes with equals.
 */
package app.quarano.feature.forecast;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import net.telsavo.quarano.library.forecast.data.ForecastItem;

public final class ForecastDiffCallback extends DiffUtil.ItemCallback<ForecastItem> {
    // Equal items have the same content
    @Override
    public boolean areContentsTheSame(ForecastItem forecastItem, ForecastItem forecastItem2) {
        ForecastItem oldItem = forecastItem;
        ForecastItem newItem = forecastItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on ForecastItem's equals; DiffUtil passes here only items already paired by time.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Items with the same time are the same item
    @Override
    public boolean areItemsTheSame(ForecastItem forecastItem, ForecastItem forecastItem2) {
        ForecastItem oldItem = forecastItem;
        ForecastItem newItem = forecastItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two entries with the same time are treated as one moved or updated row, even if every
        // other field differs.
        return oldItem.getTime() == newItem.getTime();
    }
}
