// Stands in for the platform's business log, over java.util.logging.
package kd.bos.logging;

public class BizLog {
    public static void log(String message) { java.util.logging.Logger.getLogger("BizLog").info(message); }
}
