// Stands in for the platform's file service factory: an image path is its own real path.
package kd.bos.fileservice;

public class FileServiceFactory {
    public static FileService getImageFileService() { return path -> path; }
}
