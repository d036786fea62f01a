// Android step of the Maven build, run by exec-maven-plugin as a single-file program (JDK 17):
//   java build/AndroidResources.java aars=<list> out=<dir> classes=<dir>              (android-libs)
//   java build/AndroidResources.java aars=<list> out=<dir> manifest=<xml> res=<dir> gen=<dir> [assets=<dir>]  (app)
// aars: the file that dependency:build-classpath -DincludeTypes=aar wrote (class-path order).
// classes mode: unpacks classes.jar and libs/*.jar of every AAR into <classes> (META-INF/services merged).
// resources mode:
//  1. copies every AAR's res/ to <out>/res/<aar>/ and rewrites what Debian's aapt v1 cannot take
//     against the API-29 framework-res.apk: -v30+ folders (dropped), aapt2 syntax (<id>, <macro>,
//     dimen "30%", format= on android: attrs, forward "@id/" references), android: attrs newer
//     than API 29 (renamed in declare-styleables, dropped elsewhere; android:lStar -> app:lStar);
//  2. runs aapt once: -S app res first, then the AARs' res as overlays in class-path order
//     (first wins: aapt keeps the first value, and files already present are not copied);
//     writes <gen>/<app package>/R.java and <out>/resources.ap_ (for Robolectric);
//  3. writes a small R.java for every AAR package that has resources: its nested classes
//     extend the app's (made non-final), so androidx.appcompat.R.attr.x == <app>.R.attr.x.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  static final int MAX_API = 29; // API level of /usr/share/android-framework-res/framework-res.apk

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String s : args) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    Path out = Path.of(o.get("out"));
    Path classes = o.containsKey("classes") ? Path.of(o.get("classes")) : null;  // mode 1: AAR classes
    boolean resources = o.containsKey("manifest");                              // mode 2: resources
    String aapt = "aapt";
    String framework = "/usr/share/android-framework-res/framework-res.apk";
    List<Path> aars = Arrays.stream(Files.readString(Path.of(o.get("aars"))).trim().split(File.pathSeparator))
        .filter(s -> s.endsWith(".aar")).map(Path::of).collect(Collectors.toList());

    deleteTree(out.resolve("res"));

    // 1 + 2a: classes and raw res of every AAR
    // aapt v1 keeps the first -S dir's value for a values entry but the LAST one's file (layout,
    // drawable...): so a file that the app or an earlier AAR already has is not copied (first wins).
    Set<String> files = new HashSet<>();
    if (resources) try (Stream<Path> s = Files.walk(Path.of(o.get("res")))) {
      s.filter(Files::isRegularFile).forEach(f -> files.add(fileKey(Path.of(o.get("res")).relativize(f).toString())));
    }
    List<Path> libRes = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    for (Path aar : aars) {
      Path resOut = out.resolve("res").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      String pkg = null;
      boolean hasSymbols = false, hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            hasSymbols = z.getInputStream(e).read() >= 0;
          } else if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
            if (classes != null) unjar(z.getInputStream(e), classes, services);
          } else if (resources && n.startsWith("res/") && apiOf(n.split("/")[1]) <= MAX_API
              && (n.startsWith("res/values") || files.add(fileKey(n.substring(4))))) {
            Path f = resOut.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(z.getInputStream(e), f, StandardCopyOption.REPLACE_EXISTING);
            hasRes = true;
          }
        }
      }
      if (hasRes) libRes.add(resOut.resolve("res"));
      if (hasSymbols && pkg != null) packages.add(pkg);
    }
    for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
      Path f = classes.resolve(s.getKey());
      Files.createDirectories(f.getParent());
      Files.write(f, s.getValue().toByteArray());
    }
    if (!resources) {
      System.out.println("[android-resources] classes of " + aars.size() + " AARs unpacked into " + classes);
      return;
    }
    Set<String> fwAttrs = frameworkAttrs(aapt, framework);

    // 2b: rewrite the AARs' res for aapt v1
    Map<String, String> macros = new HashMap<>();
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    List<Path> xmls = new ArrayList<>();
    for (Path r : libRes) try (Stream<Path> s = Files.walk(r)) {
      s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
    }
    for (Path p : xmls) {
      if (!isValues(p)) continue;
      Matcher m = macroDef.matcher(Files.readString(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Set<String> unknown = new TreeSet<>();
    for (Path p : xmls) {
      String t = Files.readString(p), t0 = t;
      for (int i = 0; i < 10 && t.contains("@macro/"); i++) {      // aapt2 <macro>: inline it
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        t = sb.toString();
      }
      if (isValues(p)) {
        t = macroDef.matcher(t).replaceAll("");
        t = t.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>"); // aapt2 <id>
        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",              // aapt2 dimen 30%
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <attr name="android:x" format=".."/> in a declare-styleable: aapt v1 refuses the format;
        // an android attr that API 29 lacks becomes a local attr android_x (same R.styleable field name)
        Matcher m = Pattern.compile("<attr\\b([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*)>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String rest = (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "");
          String name = m.group(2);
          if (!fwAttrs.contains(name)) { unknown.add(name); name = "android_" + name; } else name = "android:" + name;
          m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"" + name + "\"" + rest + ">"));
        }
        m.appendTail(sb);
        t = sb.toString();
        // style items that set an android attr API 29 lacks: dropped
        m = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*(/>|>.*?</item>)", Pattern.DOTALL).matcher(t);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fwAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        t = sb.toString();
      } else {
        t = t.replace("\"@id/", "\"@+id/");                             // forward id references
        if (t.contains("android:lStar=")) {   // API 31 attr; AndroidX core's inflater also reads app:lStar
          t = t.replace("android:lStar=", "app:lStar=");
          if (!t.contains("xmlns:app=")) t = t.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
        }
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fwAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        t = sb.toString();
      }
      if (!t.equals(t0)) Files.writeString(p, t);
    }
    if (!unknown.isEmpty()) {
      Path f = out.resolve("res/zz-android-attrs-newer-than-" + MAX_API + "/res/values/attrs.xml");
      Files.createDirectories(f.getParent());
      Files.writeString(f, unknown.stream().map(n -> "  <attr name=\"android_" + n + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n")
          .collect(Collectors.joining("", "<resources>\n", "</resources>\n")));
      libRes.add(f.getParent().getParent());
    }

    // 3: aapt
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", o.get("manifest"), "-I", framework, "-S", o.get("res")));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    String appPkg = pkgOfFile(Path.of(o.get("manifest")));
    packages.remove(appPkg);
    if (o.containsKey("assets") && Files.isDirectory(Path.of(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
    Path gen = Path.of(o.get("gen"));
    deleteTree(gen);
    Files.createDirectories(gen);
    cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // 4: R of each AAR package: nested classes that inherit every field of the app's R, whose
    //    nested classes lose their 'final'. (aapt --extra-packages would copy the whole R into
    //    each package instead: same result at run time, but tens of MB of sources to compile.)
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR).replace("    public static final class ", "    public static class ");
    Files.writeString(appR, r);
    List<String> types = new ArrayList<>();
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      for (String t : types) sb.append("    public static final class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t).append(" {}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
    System.out.println("[android-resources] " + aars.size() + " AARs, " + libRes.size() + " res dirs, R for "
        + appPkg + " + " + packages.size() + " library packages" + (unknown.isEmpty() ? "" : ", renamed android attrs newer than API " + MAX_API + ": " + unknown));
  }

  /** API level of a res folder name such as values-night-v31 (0 if none). */
  static int apiOf(String dir) {
    Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  /** "drawable-hdpi/foo.9.png" -> "drawable-hdpi/foo": one resource, whatever its extension. */
  static String fileKey(String rel) {
    rel = rel.replace('\\', '/');
    int slash = rel.indexOf('/'), dot = rel.indexOf('.', slash);
    return dot < 0 ? rel : rel.substring(0, dot);
  }

  static boolean isValues(Path p) { return p.getParent().getFileName().toString().startsWith("values"); }

  static String pkgOfFile(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    if (!Files.isRegularFile(Path.of(framework)))
      throw new IllegalStateException(framework + " missing: run build/apt-install.sh (Debian packages aapt, android-framework-res)");
    Process p;
    try {
      p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("no '" + aapt + "' on PATH: run build/apt-install.sh (Debian packages aapt, android-framework-res)", e);
    }
    Set<String> attrs = new HashSet<>();
    Pattern attr = Pattern.compile(" android:attr/([A-Za-z0-9_]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = attr.matcher(l); if (m.find()) attrs.add(m.group(1)); }
    }
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("cannot read attrs of " + framework);
    return attrs;
  }

  static void unjar(InputStream in, Path dir, Map<String, ByteArrayOutputStream> services) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      if (n.startsWith("META-INF/services/")) { services.computeIfAbsent(n, k -> new ByteArrayOutputStream()).write((new String(z.readAllBytes(), StandardCharsets.UTF_8).trim() + "\n").getBytes(StandardCharsets.UTF_8)); continue; }
      Path f = dir.resolve(n);
      Files.createDirectories(f.getParent());
      Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
}
