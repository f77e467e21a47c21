// Lowers the class files of a jar built for a Java newer than 17 (class version 61) to version 61, so that
// javac 17 and a Java 17 runtime read them (flexible-adapter 5.1.0 is served compiled for Java 21 without
// using anything newer). Usage: java build/ClassVersion.java JAR...   (rewrites a jar only when one of its classes is newer)
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ClassVersion {
    static final int JAVA_17 = 61;

    public static void main(String[] args) throws IOException {
        for (String arg : args) {
            lower(Path.of(arg));
        }
    }

    static void lower(Path jar) throws IOException {
        Path lowered = Path.of(jar + ".tmp");
        boolean changed = false;
        try (ZipFile zip = new ZipFile(jar.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(lowered))) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                byte[] bytes;
                try (InputStream in = zip.getInputStream(entry)) {
                    bytes = in.readAllBytes();
                }
                // Bytes 6-7 of a class file hold its major version.
                if (entry.getName().endsWith(".class") && bytes.length > 8 && ((bytes[6] & 0xff) << 8 | (bytes[7] & 0xff)) > JAVA_17) {
                    bytes[6] = 0;
                    bytes[7] = (byte) JAVA_17;
                    changed = true;
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
        if (changed) {
            Files.move(lowered, jar, StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.delete(lowered);
        }
    }
}
