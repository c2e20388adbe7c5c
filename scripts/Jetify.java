// Build tool (run by scripts/android-prep.sh, not part of the app): rewrites the support-library
// names in ARouter's jars to their androidx names, as the Android Gradle plugin's jetifier does in
// a Gradle build (ARouter 1.5.2 is built against the support library, the app against androidx).
// Usage: java -cp asm.jar:asm-commons.jar scripts/Jetify.java IN.jar OUT.jar
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");

    static String jetify(String name, char sep) {
        String slashed = name.replace(sep, '/');
        String to = CLASSES.get(slashed);
        if (to == null && slashed.startsWith("android/support/annotation/")) {
            to = "androidx/annotation/" + slashed.substring("android/support/annotation/".length());
        }
        return to == null ? name : to.replace('/', sep);
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return jetify(internalName, '/'); }
            @Override public Object mapValue(Object value) {
                return value instanceof String ? jetify((String) value, '.') : super.mapValue(value);
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
