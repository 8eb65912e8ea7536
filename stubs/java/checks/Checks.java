// Stand-in for the library's argument checks.
package checks;

import java.util.Objects;

public final class Checks {
    public static <T> T requireNonNull(T o, String message) {
        return Objects.requireNonNull(o, message);
    }

    public static <T> T checkNotNull(T o) {
        return requireNonNull(o, "Argument must not be null");
    }

    public static String requireNotEmpty(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }
}
