package o;

import java.util.regex.Pattern;

/**
 * Pattern matching that treats a null input as no match.
 */
public final class PatternUtils {

    public static boolean matches(String input, Pattern pattern) {
        // matches() needs the whole input to fit, not just a part. With a null input the pattern
        // is never used.
        return input != null && pattern.matcher(input).matches();
    }
}
