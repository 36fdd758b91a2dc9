package k.a.b.a;

/** Shrunk name of a shrinker's outline class for StringBuilder calls. */
public final class a {
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }
}
