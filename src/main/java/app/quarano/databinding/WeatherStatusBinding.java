/*
 * Binds an inflated grid layout to four text views, a title and a value for each of two readings
 * named 24 and current. bind casts the root to GridLayout and finds the four views by id. It
 * passes them to the constructor, which stores them as public final fields, and getRoot returns
 * the grid.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.quarano.R;

public final class WeatherStatusBinding implements ViewBinding {
  /** The root. */
  public final GridLayout root;

  /** The title 24. */
  public final TextView weatherStatusTitle24;

  /** The title current. */
  public final TextView weatherStatusTitleCurrent;

  /** The value 24. */
  public final TextView weatherStatusValue24;

  /** The value current. */
  public final TextView weatherStatusValueCurrent;

  /**
   * bind passes the same GridLayout as both rootView and weatherStatus, and root is set from
   * rootView.
   */
  public WeatherStatusBinding(GridLayout rootView, GridLayout weatherStatus, TextView title24,
      TextView titleCurrent, TextView value24, TextView valueCurrent) {
    this.root = rootView;
    this.weatherStatusTitle24 = title24;
    this.weatherStatusTitleCurrent = titleCurrent;
    this.weatherStatusValue24 = value24;
    this.weatherStatusValueCurrent = valueCurrent;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Looks up titles before values, with 24 before current in each pair, and stops at the first
   * missing view. id keeps that view's id for the exception message.
   */
  public static WeatherStatusBinding bind(View rootView) {
    // A root that is not a GridLayout fails here with ClassCastException before any lookup runs.
    GridLayout weatherStatus = (GridLayout) rootView;

    int id = R.id.weather_status_title_24;
    TextView title24 = (TextView) rootView.findViewById(id);
    if (title24 != null) {

      id = R.id.weather_status_title_current;
      TextView titleCurrent = (TextView) rootView.findViewById(id);
      if (titleCurrent != null) {

        id = R.id.weather_status_value_24;
        TextView value24 = (TextView) rootView.findViewById(id);
        if (value24 != null) {

          id = R.id.weather_status_value_current;
          TextView valueCurrent = (TextView) rootView.findViewById(id);
          if (valueCurrent != null) {

            return new WeatherStatusBinding(weatherStatus, weatherStatus, title24, titleCurrent,
                value24, valueCurrent);
          }
        }
      }
    }

    // Example: if both titles and value 24 are found but value current is not, the message names
    // weather_status_value_current.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
