/*
 * Turns the project's Android sources and its AAR dependencies into what a plain Java build needs:
 * classes unpacked into the output folders, generated R sources and a linked resource package.
 * main runs the steps in order and keeps its working files under target/android. It skips the
 * whole run when the stored input fingerprint still matches and the outputs exist. Each AAR goes
 * through unpack, which jetifies it first where needed. Its res then passes through copyRes and
 * fixXml, writeIds adds a shared id set, aapt links everything, and writeLibraryR gives each
 * library's R.txt names the values aapt assigned. The static fields hold paths that main sets
 * before any helper reads them.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android build step that Maven cannot do: unpacks the AAR dependencies (jetifying the ones
 * built on the old support library), links the app's and the libraries' resources with aapt into
 * R classes and a resource package, and writes Robolectric's test_config.properties.
 *
 * Arguments: basedir, target dir, main AAR list, test AAR list, app package, framework-res.apk.
 */
public class AndroidBuild {

    /**
     * Set once at the start of main; fingerprint and unpack resolve paths against them, so they
     * only work after main has set these.
     */
    static Path base, target, android;
    static String appPackage;

    public static void main(String[] args) throws Exception {
        // Fewer than six arguments throw on the next lines, before anything is deleted or written.
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        android = target.resolve("android");
        appPackage = args[4];
        Path frameworkRes = Paths.get(args[5]);
        List<Path> mainAars = readList(Paths.get(args[2]));
        List<Path> testAars = readList(Paths.get(args[3]));
        // An AAR in both lists stays only in the main list, so it is unpacked into classes once
        // and gets one resource folder, not two.
        testAars.removeAll(mainAars);

        String fingerprint = fingerprint(mainAars, testAars);
        Path fingerprintFile = android.resolve("fingerprint");
        // The run is skipped only when the stored fingerprint matches and both output folders
        // still exist, so deleting classes or the generated sources forces a rebuild even with an
        // unchanged fingerprint.
        if (Files.exists(fingerprintFile) && Files.readString(fingerprintFile).equals(fingerprint)
                && Files.exists(target.resolve("classes")) && Files.exists(target.resolve("generated-sources/android"))) {
            return;
        }
        // From here everything is rebuilt from nothing: old unpacked AARs, resource copies, the
        // fingerprint and old R sources are removed, so none of them carry into the new output.
        deleteTree(android);
        deleteTree(target.resolve("generated-sources/android"));
        Files.createDirectories(android);

        List<Aar> aars = new ArrayList<>();
        // Main AARs go to classes and test-only ones to test-classes; this list order fixes the
        // lib numbering, the -S order and which library's R is written first for a shared package.
        for (Path p : mainAars) aars.add(unpack(p, target.resolve("classes")));
        for (Path p : testAars) aars.add(unpack(p, target.resolve("test-classes")));

        // Resources: the app's first, so that they win over the libraries'
        List<Path> resDirs = new ArrayList<>();
        Path appRes = android.resolve("res/app");
        Files.createDirectories(appRes);
        // The app's res goes through copyRes too, so it gets the same folder filtering and XML
        // fixes as the libraries.
        if (Files.isDirectory(base.resolve("src/main/res"))) copyRes(base.resolve("src/main/res"), appRes);
        resDirs.add(appRes);
        // n counts only AARs that have a res folder, so the names stay contiguous: with three AARs
        // where only the first and third have resources, they become res/lib0 and res/lib1.
        int n = 0;
        for (Aar aar : aars) {
            if (aar.res != null) {
                Path dst = android.resolve("res/lib" + (n++));
                copyRes(aar.res, dst);
                resDirs.add(dst);
            }
        }
        Path idsDir = android.resolve("res/ids");
        // writeIds scans only the folders gathered so far; idsDir is appended afterward, so its
        // own file is not part of the scan.
        writeIds(resDirs, idsDir);
        resDirs.add(idsDir);

        Path assets = android.resolve("assets");
        Files.createDirectories(assets);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        // Library assets are copied after the app's with REPLACE_EXISTING, so for a path present
        // in several places the last AAR in the list that has it wins.
        for (Aar aar : aars) if (aar.assets != null) copyTree(aar.assets, assets);

        Path manifest = android.resolve("AndroidManifest.xml");
        String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        // The package attribute and uses-sdk are added only when absent, judged by a plain
        // substring test on the text; replaceFirst edits only the first opening manifest tag.
        if (!m.contains(" package=")) m = m.replaceFirst("<manifest ", "<manifest package=\"" + appPackage + "\" ");
        if (!m.contains("<uses-sdk")) {
            // $1 puts back the whole opening manifest tag, so uses-sdk lands right after it as its
            // first child.
            m = m.replaceFirst("(<manifest[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"34\"/>");
        }
        Files.writeString(manifest, m);

        Path gen = target.resolve("generated-sources/android");
        Files.createDirectories(gen);
        // -m with -J writes R.java for the manifest package into gen, -F writes the resource
        // package, --output-text-symbols writes R.txt into the android folder, -I sets
        // framework-res as the base, and --auto-add-overlay lets later -S folders add names the
        // earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", gen.toString(),
                "-F", android.resolve("resources.ap_").toString(), "--output-text-symbols", android.toString(),
                "-A", assets.toString()));
        // Each resource folder needs its own -S flag; they are passed in resDirs order: app,
        // libraries, then ids.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor; with stderr merged into stdout this drains
        // the only pipe, so aapt cannot stall on a full buffer.
        String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // On failure aapt's full output is printed before the exception; the fingerprint was
        // deleted above and is not rewritten, so the next run rebuilds.
        if (proc.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }

        // Keys are type plus name: the line "int id title 0x7f080001" is stored under "id title",
        // and the whole line is kept so its Java type and value can be reused.
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // Splitting into at most four fields keeps an int[] value such as "{ 0x1, 0x2 }" whole
            // in the last field; shorter lines are ignored.
            if (f.length == 4) symbols.put(f[1] + " " + f[2], line);
        }
        // Seeding with the app's package skips any library that shares it, since aapt already
        // wrote that R; done.add also stops a later AAR with the same package from overwriting the
        // first one's R.
        Set<String> done = new HashSet<>(Collections.singleton(appPackage));
        for (Aar aar : aars) {
            if (aar.pkg != null && aar.rTxt != null && done.add(aar.pkg)) writeLibraryR(aar, symbols, gen);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + android.resolve("resources.ap_") + "\nandroid_custom_package=" + appPackage + "\n");
        // Stored only after every step has succeeded, so any exception above leaves no fingerprint
        // and the next run starts over.
        Files.writeString(fingerprintFile, fingerprint);
    }

    /**
     * What unpack found in one AAR; a field stays null when the AAR has no such folder, file or
     * package attribute, and main skips that part for it.
     */
    static class Aar {
        Path res, assets, rTxt;
        String pkg;
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        // A missing list file means no AARs of that kind; blank entries are skipped below.
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(Paths.get(s.trim()));
        return list;
    }

    /**
     * Each input's path, plus its size and modification time when it exists, is hashed, not its
     * contents. So touching a file changes the fingerprint, and a missing input contributes only
     * its path. The res and assets files are sorted so walk order cannot change the hash.
     * Including this build file means editing the build step forces a rebuild.
     */
    static String fingerprint(List<Path> mainAars, List<Path> testAars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> inputs = new ArrayList<>(mainAars);
        inputs.addAll(testAars);
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("build-tools/AndroidBuild.java"));
        for (String dir : new String[]{"src/main/res", "src/main/assets"}) {
            if (Files.isDirectory(base.resolve(dir))) {
                try (Stream<Path> s = Files.walk(base.resolve(dir))) {
                    inputs.addAll(s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()));
                }
            }
        }
        for (Path p : inputs) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            if (Files.exists(p)) md.update((Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis()).getBytes(StandardCharsets.UTF_8));
        }
        // SHA-256 gives 32 bytes, stored as 64 lowercase hex characters.
        return HexFormat.of().formatHex(md.digest());
    }

    /** Unzips one AAR (jetified first when it is built on the support library) and copies its classes. */
    static Aar unpack(Path aarPath, Path classesDir) throws Exception {
        Path aarFile = aarPath;
        if (needsJetifier(aarPath)) {
            // The jetified copy keeps the original file name under android/jetified, and the rest
            // of unpack reads that copy instead.
            Path out = android.resolve("jetified").resolve(aarPath.getFileName());
            Files.createDirectories(out.getParent());
            Config config = ConfigParser.INSTANCE.loadDefaultConfig();
            Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, true, null,
                    TimestampsPolicy.Companion.getKEEP_PREVIOUS());
            processor.transform2(Collections.singleton(new FileMapping(aarPath.toFile(), out.toFile())), true, false);
            aarFile = out;
        }
        // The unpack folder is the file name minus .aar: foo-1.0.aar unpacks into
        // android/aars/foo-1.0.
        String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = android.resolve("aars").resolve(name);
        unzip(aarFile, dir);
        Files.createDirectories(classesDir);
        // classes.jar and every jar under libs are merged into one classes folder; a class present
        // in several replaces the earlier copy.
        if (Files.exists(dir.resolve("classes.jar"))) unzipClasses(dir.resolve("classes.jar"), classesDir);
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(jar, classesDir);
            }
        }
        Aar aar = new Aar();
        if (Files.isDirectory(dir.resolve("res"))) aar.res = dir.resolve("res");
        if (Files.isDirectory(dir.resolve("assets"))) aar.assets = dir.resolve("assets");
        if (Files.exists(dir.resolve("R.txt"))) aar.rTxt = dir.resolve("R.txt");
        if (Files.exists(dir.resolve("AndroidManifest.xml"))) {
            // Only the first package attribute in the manifest text is taken, by a text match
            // rather than an XML parse.
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (mm.find()) aar.pkg = mm.group(1);
        }
        return aar;
    }

    static boolean needsJetifier(Path aar) throws IOException {
        // Backslashes are turned into slashes so the folder test works on Windows paths too. AARs
        // under androidx or com/google paths return false without being opened.
        String p = aar.toString().replace('\\', '/');
        if (p.contains("/androidx/") || p.contains("/com/google/")) return false;
        // Both the slash and the dot form of the name are searched, so both class references and
        // text that names the package count as a hit.
        byte[][] needles = {"android/support/".getBytes(StandardCharsets.UTF_8), "android.support.".getBytes(StandardCharsets.UTF_8)};
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                // Class files inside classes.jar may be deflated, so its bytes are opened as a
                // nested zip and each entry is searched after inflating; every other top-level
                // entry is searched as stored. The first hit returns true.
                if (e.getName().equals("classes.jar")) {
                    try (ZipInputStream jin = new ZipInputStream(new ByteArrayInputStream(data))) {
                        for (ZipEntry je; (je = jin.getNextEntry()) != null; ) {
                            if (contains(jin.readAllBytes(), needles)) return true;
                        }
                    }
                } else if (contains(data, needles)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plain byte search: for each needle, every start i with room for the whole needle is tried,
     * and a mismatch at any j jumps to the next i. Data of 10 bytes and a 16-byte needle give no
     * starts, so false.
     */
    static boolean contains(byte[] data, byte[][] needles) {
        for (byte[] n : needles) {
            outer:
            for (int i = 0; i + n.length <= data.length; i++) {
                for (int j = 0; j < n.length; j++) if (data[i + j] != n[j]) continue outer;
                return true;
            }
        }
        return false;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries are resolved against dir and normalized; any that ends up outside it,
                // such as ../x, is skipped instead of written.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Files.copy reads zin only to the end of the current entry, so the loop then
                // moves on to the next entry.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, the jar manifest and signature files are left out, so merging
                // many jars into one folder does not carry over one jar's manifest or signatures.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = dir.resolve(n).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Finds an API-level qualifier at the end of the name or before another qualifier: values-v31
     * gives 31 and values-v21-land gives 21, while values-v2x does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    /** Copies a res folder, dropping folders for API levels aapt's framework doesn't know and fixing what aapt 10 rejects. */
    static void copyRes(Path src, Path dst) throws IOException {
        Files.createDirectories(dst);
        try (Stream<Path> dirs = Files.list(src)) {
            // Only direct subfolders and the regular files directly inside them are copied; files
            // at the top of res and deeper folders are left out.
            for (Path d : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
                Matcher vm = VERSION_QUALIFIER.matcher(d.getFileName().toString());
                // A folder above level 29 is dropped with all its files: values-v30 is skipped and
                // values-v29 kept. Folders without a qualifier always pass.
                if (vm.find() && Integer.parseInt(vm.group(1)) > 29) continue;
                Path out = dst.resolve(d.getFileName().toString());
                Files.createDirectories(out);
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        Path o = out.resolve(f.getFileName().toString());
                        // XML files are rewritten through fixXml; any other file, such as an
                        // image, is copied byte for byte.
                        if (f.toString().endsWith(".xml")) Files.writeString(o, fixXml(Files.readString(f)));
                        else Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static String fixXml(String xml) {
        // Both forms of an id element, self-closing or empty, become an id item carrying only the
        // name.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // In each attr tag whose name starts with android:, every format attribute is removed and
        // the rest is kept; quoteReplacement keeps any $ or backslash in the tag literal.
        Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
        StringBuffer ab = new StringBuffer();
        while (attr.find()) attr.appendReplacement(ab, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        xml = attr.appendTail(ab).toString();
        // A dimen whose whole value is a number followed by %, such as <dimen
        // name="w">50%</dimen>, becomes a fraction item with the same name and text.
        xml = xml.replaceAll("<dimen (name=\"[^\"]+\")>(-?[\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" $1>$2</item>");
        // Only strings without child tags match, because [^<]* stops at the first tag; a string
        // with markup is left as it is.
        Matcher m = Pattern.compile("<string name=\"([^\"]+)\"([^>]*)>([^<]*)</string>").matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String text = m.group(3);
            int subs = 0;
            // %% escapes are removed first so they are not counted. Each remaining % followed by
            // characters other than %, whitespace and $, up to s, d or f, counts once: "From %s to
            // %d" gives 2, "100%% of %s" gives 1.
            Matcher s = Pattern.compile("%[^%\\s$]*[sdf]").matcher(text.replace("%%", ""));
            while (s.find()) subs++;
            String rep = m.group(0);
            // Two or more substitutions, no $ anywhere in the text and no formatted attribute
            // already present add formatted="false"; a single substitution or any positional form
            // leaves the string unchanged.
            if (subs > 1 && !text.contains("$") && !m.group(2).contains("formatted")) {
                rep = "<string name=\"" + m.group(1) + "\"" + m.group(2) + " formatted=\"false\">" + text + "</string>";
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Declares every id that a resource refers to as @id/x, so that aapt finds it wherever it is defined. */
    static void writeIds(List<Path> resDirs, Path idsDir) throws IOException {
        // TreeSet removes duplicates and sorts, so the same ids give the same file whatever the
        // scan order.
        Set<String> ids = new TreeSet<>();
        // Only quoted references of the exact form "@id/name" count:
        // android:layout_below="@id/title" adds title, while "@+id/title" and "@android:id/x" do
        // not match.
        Pattern p = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");
        for (Path d : resDirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Files.createDirectories(idsDir.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // The file is written even when no ids were found, as an empty resources element.
        Files.writeString(idsDir.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    }

    /** Writes R for a library package: its own names, with the values aapt gave them in the app. */
    static void writeLibraryR(Aar aar, Map<String, String> symbols, Path gen) throws IOException {
        // TreeMap orders the nested classes by type name; within a type the declarations keep the
        // library's R.txt order.
        Map<String, List<String>> byType = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : Files.readAllLines(aar.rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String key = f[1] + " " + f[2];
            String app = symbols.get(key);
            // A library name missing from the app's symbols is left out, and a repeated type and
            // name pair is written only once.
            if (app == null || !seen.add(key)) continue;
            String[] a = app.split(" ", 4);
            // For int[] the outer braces and their spaces are stripped and put back in one form:
            // "{ 0x1, 0x2 }" becomes "0x1, 0x2" and then "{ 0x1, 0x2 }". Any other type keeps its
            // value as is.
            String value = a[0].equals("int[]") ? "{ " + a[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : a[3];
            // Type, name and value all come from the app's line, so the library's R holds the
            // app's ids; only the set of names comes from the library.
            String decl = "        public static final " + a[0] + " " + a[2] + " = " + value + ";\n";
            byType.computeIfAbsent(a[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("package " + aar.pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue()) sb.append(d);
            sb.append("    }\n");
        }
        sb.append("}\n");
        // Written into gen beside aapt's own R.java, at the library package's path:
        // com.example.lib gives com/example/lib/R.java.
        Path out = gen.resolve(aar.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk lists each folder before its contents, so every folder exists before
                // files are copied into it; the relative path is rebuilt as a string under dst.
                Path o = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o);
                else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every file and subfolder before its parent, so each folder
            // is already empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
