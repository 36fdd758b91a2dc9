/*
 * Holds the views of the forecast description card: three legend rows (active, major, minor), each
 * with a background and a title, plus the forecast list. bind looks up each view by ID under the
 * card and checks it. It then builds the binding, or throws with the name of the first missing
 * view.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.quarano.R;

import com.google.android.material.card.MaterialCardView;

public final class ForecastDescriptionBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final View activeBackground;
    public final TextView activeTitle;
    public final View majorBackground;
    public final TextView majorTitle;
    public final View minorBackground;
    public final TextView minorTitle;
    public final RecyclerView forecastList;

    public ForecastDescriptionBinding(MaterialCardView rootView, View activeBackground, TextView activeTitle, View majorBackground, TextView majorTitle, View minorBackground, TextView minorTitle, RecyclerView forecastList, TextView forecastSubtitle, TextView forecastTitle) {
        this.rootView = rootView;
        this.activeBackground = activeBackground;
        this.activeTitle = activeTitle;
        this.majorBackground = majorBackground;
        this.majorTitle = majorTitle;
        this.minorBackground = minorBackground;
        this.minorTitle = minorTitle;
        this.forecastList = forecastList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ForecastDescriptionBinding bind(View rootView) {
        // id always holds the ID of the view currently being looked up, so after a failed check it
        // names the one that was missing.
        int id;
        id = R.id.forecast_description_active_bg;
        // Lookups run in a fixed order and stop at the first null, so when several views are
        // missing only the earliest is reported.
        View activeBackground = rootView.findViewById(R.id.forecast_description_active_bg);
        if (activeBackground != null) {
            id = R.id.forecast_description_active_title;
            TextView activeTitle = (TextView) rootView.findViewById(R.id.forecast_description_active_title);
            if (activeTitle != null) {
                id = R.id.forecast_description_major_bg;
                View majorBackground = rootView.findViewById(R.id.forecast_description_major_bg);
                if (majorBackground != null) {
                    id = R.id.forecast_description_major_title;
                    TextView majorTitle = (TextView) rootView.findViewById(R.id.forecast_description_major_title);
                    if (majorTitle != null) {
                        id = R.id.forecast_description_minor_bg;
                        View minorBackground = rootView.findViewById(R.id.forecast_description_minor_bg);
                        if (minorBackground != null) {
                            id = R.id.forecast_description_minor_title;
                            TextView minorTitle = (TextView) rootView.findViewById(R.id.forecast_description_minor_title);
                            if (minorTitle != null) {
                                id = R.id.forecast_list_layout;
                                // The list is cast to RecyclerView, so a view of another class
                                // under this ID throws ClassCastException rather than the
                                // missing-view error.
                                RecyclerView forecastList = (RecyclerView) rootView.findViewById(R.id.forecast_list_layout);
                                if (forecastList != null) {
                                    id = R.id.forecast_subtitle;
                                    TextView forecastSubtitle = (TextView) rootView.findViewById(R.id.forecast_subtitle);
                                    // The subtitle and title are required as well; a layout
                                    // lacking either fails here even when every other view was
                                    // found.
                                    if (forecastSubtitle != null) {
                                        id = R.id.forecast_title;
                                        TextView forecastTitle = (TextView) rootView.findViewById(R.id.forecast_title);
                                        if (forecastTitle != null) {
                                            // rootView itself must be a MaterialCardView; any
                                            // other root throws ClassCastException after all
                                            // lookups succeed.
                                            return new ForecastDescriptionBinding((MaterialCardView) rootView, activeBackground, activeTitle, majorBackground, majorTitle, minorBackground, minorTitle, forecastList, forecastSubtitle, forecastTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if forecast_description_major_title is absent, id equals that ID when the
        // checks stop. The message then reads "Missing required view with ID: " followed by its
        // full resource name, of the form package:id/forecast_description_major_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
