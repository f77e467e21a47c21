// Copies AAR res/ folders so that Debian's aapt (aapt1) can compile them: aapt2-era constructs are rewritten
// and resource folders for API levels above the framework that aapt links against are dropped.
// Usage: java build/ResCompat.java OUT_DIR MAX_API RES_DIR...   (RES_DIR i is written to OUT_DIR/i)
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class ResCompat {
    /**
     * Captures a macro's name and body; DOTALL lets the body span lines, and the lazy body ends
     * each match at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Finds a folder's "-vN" qualifier, e.g. "values-v31" gives 31; folders with no such qualifier
     * don't match and are kept.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Drops format from android: attr elements when format comes after name, e.g. <attr
     * name="android:text" format="string"/> becomes <attr name="android:text"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
    /**
     * Same removal when format comes before the android: name.
     */
    static final Pattern ANDROID_ATTR_FORMAT_FIRST = Pattern.compile("(<attr\\b)\\s+format=\"[^\"]*\"([^>]*name=\"android:)");
    /**
     * A percent dimen such as 50%p becomes an item with type dimen and format fraction.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * Both <id name="x"/> and <id name="x"></id> become an id item.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");

    public static void main(String[] args) throws IOException {
        Path out = Path.of(args[0]);
        int maxApi = Integer.parseInt(args[1]);
        List<Path> dirs = Stream.of(args).skip(2).map(Path::of).toList();
        Map<String, String> macros = new HashMap<>();
        for (Path dir : dirs) {
            for (Path f : files(dir)) {
                // Macros are gathered from every directory before any file is written, so a file
                // can use a macro from another directory; a repeated name keeps the last one in
                // sorted walk order.
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (int i = 0; i < dirs.size(); i++) {
            Path dir = dirs.get(i);
            for (Path f : files(dir)) {
                String folder = f.getParent().getFileName().toString();
                Matcher api = API.matcher(folder);
                // With MAX_API 30, values-v31 is skipped.
                if (api.find() && Integer.parseInt(api.group(1)) > maxApi) continue;
                // The directory index in the path keeps same-named files of different directories
                // apart.
                Path target = out.resolve(String.valueOf(i)).resolve(dir.relativize(f).toString());
                Files.createDirectories(target.getParent());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = Files.readString(f, StandardCharsets.UTF_8);
                if (folder.startsWith("values")) {
                    text = MACRO.matcher(text).replaceAll("");
                    text = ID.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    text = ANDROID_ATTR_FORMAT.matcher(text).replaceAll("$1");
                    text = ANDROID_ATTR_FORMAT_FIRST.matcher(text).replaceAll("$1$2");
                    text = FRACTION.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                } else {
                    // @+id/ lets aapt create an id that no values file declares.
                    text = text.replace("@id/", "@+id/");
                }
                // Up to three passes resolve macros whose bodies name other macros; unknown names
                // stay as they are.
                for (int pass = 0; pass < 3 && text.contains("@macro/"); pass++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    // quoteReplacement keeps $ and \ in a macro body literal.
                    text = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                }
                Files.writeString(target, text, StandardCharsets.UTF_8);
            }
        }
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorting gives a stable order for collecting macros and for copying.
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }
}
