// Writes compact R classes from aapt's R.txt: the app's R with every symbol, and for each library
// (its own R.txt and package) an R with just the symbols that library declares, valued as in the app's R.txt.
// The xml resources named in -Dnavigation=a,b (navigation graphs, which aapt1 compiles as xml) are named
// R.navigation too. Usage: java [-Dnavigation=a,b] build/SlimR.java APP_R_TXT OUT_DIR APP_PACKAGE [LIB_R_TXT:LIB_PACKAGE ...]
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class SlimR {
    public static void main(String[] args) throws IOException {
        Map<String, String[]> app = read(Path.of(args[0]));
        for (String graph : System.getProperty("navigation", "").split(",")) {
            if (!graph.isEmpty()) app.put("navigation " + graph, app.get("xml " + graph));
        }
        Path out = Path.of(args[1]);
        write(out, args[2], app, app.keySet());
        Map<String, TreeSet<String>> libraries = new TreeMap<>();
        for (int i = 3; i < args.length; i++) {
            String[] pair = args[i].split(":", 2);
            if (pair[1].equals(args[2])) continue;
            libraries.computeIfAbsent(pair[1], k -> new TreeSet<>()).addAll(read(Path.of(pair[0])).keySet());
        }
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, TreeSet<String>> lib : libraries.entrySet()) {
            for (String key : lib.getValue()) if (!app.containsKey(key)) missing.add(lib.getKey() + " " + key);
            lib.getValue().retainAll(app.keySet());
            write(out, lib.getKey(), app, lib.getValue());
        }
        Files.write(out.resolve("missing-symbols.txt"), missing);
    }

    /** "type name" -> {java type, value} in file order. */
    static Map<String, String[]> read(Path rTxt) throws IOException {
        Map<String, String[]> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
        }
        return symbols;
    }

    static void write(Path out, String pkg, Map<String, String[]> values, Iterable<String> keys) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String[] typeName = key.split(" ");
            String[] v = values.get(key);
            String value = v[0].equals("int[]") ? "new int[]" + v[1] : v[1];
            types.computeIfAbsent(typeName[0], k -> new StringBuilder())
                    .append("    public static final ").append(v[0]).append(' ').append(typeName[1])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\n// Generated from aapt's R.txt by build/SlimR.java.\npublic final class R {\n");
        types.forEach((type, fields) -> java.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n"));
        java.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java);
    }
}
