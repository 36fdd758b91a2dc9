/*
 * Page-selection callback that passes the selected position, taken from any Number, to
 * onContentIdSelected on the fragment and always returns Boolean.TRUE.
 */
package app.core.ui;

import app.quarano.feature.core.ui.AppContentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectedCallback extends Lambda implements Function1 {
    public final AppContentFragment fragment;

    @Override
    public Object invoke(Object o) {
        int position = ((Number) o).intValue();
        fragment.onContentIdSelected(position);
        return Boolean.TRUE;
    }

    public PageSelectedCallback(AppContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
