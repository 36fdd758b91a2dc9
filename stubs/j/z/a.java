package j.z;

/** Shrunk name for androidx.viewbinding.ViewBinding, whose getRoot() is written a(). */
public interface a extends androidx.viewbinding.ViewBinding {
    android.view.View a();

    @Override
    default android.view.View getRoot() {
        return a();
    }
}
