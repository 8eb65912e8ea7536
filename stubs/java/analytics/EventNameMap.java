// Stand-in for the analytics event name table.
package analytics;

import java.util.Arrays;

public final class EventNameMap {
    public static final String[] shortNames = {"_e"};
    public static final String[] fullNames = {"user_engagement"};

    public static String translate(String name, String[] from, String[] to) {
        int i = Arrays.asList(from).indexOf(name);
        return i < 0 ? null : to[i];
    }
}
