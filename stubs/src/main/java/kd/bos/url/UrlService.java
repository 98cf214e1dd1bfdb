// Stands in for the platform's URL service: system property image.server.url before the path.
package kd.bos.url;

public class UrlService {
    public static String getImageFullUrl(String path) { return System.getProperty("image.server.url", "http://localhost:8080/images") + path; }
}
