package shared.generated.text.builder;

/**
 * Starts the StringBuilder that the generated toString bodies append to.
 */
public final class StringBuilders {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
