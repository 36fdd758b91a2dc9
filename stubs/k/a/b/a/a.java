package k.a.b.a;

/** Shrunk name of a shrinker's outline class for StringBuilder calls. */
public final class a {
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }

    public static String p(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static int w(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
