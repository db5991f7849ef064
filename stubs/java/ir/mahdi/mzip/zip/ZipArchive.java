// Replacement for ir.mahdi.mzip (not served here): extracts an archive with zip4j.
package ir.mahdi.mzip.zip;

import net.lingala.zip4j.ZipFile;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ZipArchive {
    private ZipArchive() {
    }

    /** Extracts every entry into destination; an empty password means none. Failures are thrown. */
    public static void unzip(String zipFilePath, String destination, String password) {
        char[] pw = password == null || password.isEmpty() ? null : password.toCharArray();
        try (ZipFile zipFile = new ZipFile(zipFilePath, pw)) {
            zipFile.extractAll(destination);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
