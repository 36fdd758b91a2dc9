/*
 * Holds direct references to the views of a card that shows a line chart with three chips and a
 * chip group, so callers reach them without repeated findViewById lookups. The constructor stores
 * the views it is given, and getRoot hands back the card.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChartCardBinding2 implements ViewBinding {
  /** The root. */
  public final MaterialCardView root;

  /** The chip 1. */
  public final Chip chip1;

  /** The chip 2. */
  public final Chip chip2;

  /** The chip 3. */
  public final Chip chip3;

  /** The chip group. */
  public final ChipGroup chipGroup;

  /** The chart. */
  public final LineChart chart;

  /**
   * No lookup or null check happens here, so the caller must supply views already found in the
   * inflated card.
   */
  public ChartCardBinding2(MaterialCardView rootView, Chip chip1, Chip chip2, Chip chip3,
      ChipGroup chipGroup, LineChart chart, TextView chartFiller) {
    this.root = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipGroup = chipGroup;
    this.chart = chart;
  }

  /**
   * Returns the same card passed in as rootView, which ViewBinding expects as the root.
   */
  @Override
  public View getRoot() {
    return root;
  }

}
