package app.util.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file, such as the downloaded wallpapers, into a folder.
 */
public class ZipExtractor {

    public ZipExtractor() {
    }

    /**
     * Writes every entry of zip under destDir, keeping the entries' folders. An entry whose name
     * leads outside destDir stops the extraction with an IOException. The archive is not
     * encrypted: password is unused.
     */
    public static void extract(String zip, String destDir, String password) throws IOException {
        File dest = new File(destDir).getCanonicalFile();
        String destPrefix = dest.getPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dest, entry.getName()).getCanonicalFile();
                if (!target.equals(dest) && !target.getPath().startsWith(destPrefix)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int count;
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
    }
}
