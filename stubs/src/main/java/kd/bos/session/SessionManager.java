// Stands in for the platform's session manager: session values in memory.
package kd.bos.session;

import java.util.*;

public class SessionManager {
    private static final Map<String, String> VALUES = Collections.synchronizedMap(new HashMap<>());

    public static void editSessionValue(String sessionId, String key, String value) { VALUES.put(sessionId + "/" + key, value); }
    public static String getSessionValue(String sessionId, String key) { return VALUES.get(sessionId + "/" + key); }
}
