// Stands in for the platform's file service.
package kd.bos.fileservice;

public interface FileService {
    String getRealPath(String path);
}
