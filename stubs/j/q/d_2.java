package j.q;

/** Shrunk name for androidx.navigation.NavArgs. */
public interface d_2 extends androidx.navigation.NavArgs {
}
