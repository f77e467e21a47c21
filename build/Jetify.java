// Rewrites pre-androidx AARs (android.support.*) to androidx with Google's jetifier-processor.
// Usage: java -cp <jetifier class path> build/Jetify.java IN_DIR OUT_DIR NAME.aar...  (skips up-to-date outputs)
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
            File from = new File(args[0], args[i]), to = new File(args[1], args[i]);
            if (to.lastModified() > from.lastModified()) continue;
            to.getParentFile().mkdirs();
            mappings.add(new FileMapping(from, to));
        }
        if (mappings.isEmpty()) return;
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(mappings, true, false);
    }
}
