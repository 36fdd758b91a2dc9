package j.q;

/** Shrunk name for androidx.navigation.NavDirections: getActionId() is written b(), getArguments() a(). */
public interface m_2 extends androidx.navigation.NavDirections {
    int b();

    android.os.Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default android.os.Bundle getArguments() {
        return a();
    }
}
