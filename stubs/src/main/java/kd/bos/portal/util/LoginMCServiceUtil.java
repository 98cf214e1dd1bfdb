// Stands in for the platform's configuration centre: the system property of the key.
package kd.bos.portal.util;

public class LoginMCServiceUtil {
    public static String getMcData(String key) { return System.getProperty(key); }
}
