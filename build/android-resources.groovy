// Build step after dependency resolution (generate-sources): puts each AAR's classes on the class
// paths, builds the resource APK with Debian's aapt, writes one R class per library package and
// Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aars')
File rSources = new File(target, 'generated-sources/r')
String frameworkApk = project.properties['android.framework']

def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'

List<Map> libraries = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { artifact ->
    File dir = new File(aarRoot, "${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    File aarFile = artifact.file
    if (aarFile != null && aarFile.name.endsWith('.aar')) {
        if (!new File(dir, '.done').exists()) {
            ant.delete(dir: dir, quiet: true)
            ant.unzip(src: aarFile, dest: dir)
            File res = new File(dir, 'res')
            if (res.isDirectory()) {
                res.eachFileRecurse { f ->
                    if (f.isFile() && f.name.endsWith('.xml')) {
                        String text = f.getText('UTF-8')
                        String fixed = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                                .replaceAll(/\s*android:lStar="[^"]*"/, '')
                                .replaceAll(/<attr\s+name="android:lStar"\s*\/>/, '')
                                .replaceAll(/<item\s+name="android:lStar">[^<]*<\/item>/, '')
                        if (fixed != text) f.write(fixed, 'UTF-8')
                    }
                }
            }
            File classes = new File(dir, 'classes.jar')
            File libs = new File(dir, 'libs')
            if (classes.exists() && libs.isDirectory() && libs.listFiles().any { it.name.endsWith('.jar') }) {
                File merged = new File(dir, 'merged.jar')
                ant.jar(destfile: merged, duplicate: 'preserve') {
                    zipfileset(src: classes)
                    libs.listFiles().findAll { it.name.endsWith('.jar') }.each { zipfileset(src: it) }
                }
            }
            new File(dir, '.done').text = 'ok'
        }
    }
    File merged = new File(dir, 'merged.jar')
    File classes = merged.exists() ? merged : new File(dir, 'classes.jar')
    if (classes.exists()) {
        artifact.file = classes
        artifact.artifactHandler = handler
    }
    File manifest = new File(dir, 'AndroidManifest.xml')
    String pkg = manifest.exists() ? (manifest.getText('UTF-8') =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    File res = new File(dir, 'res')
    libraries << [pkg: pkg, res: (res.isDirectory() && res.list().length > 0) ? res : null, rtxt: new File(dir, 'R.txt')]
}

// Resource APK and symbol table
rSources.mkdirs()
List<String> command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
        '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkApk,
        '-S', new File(base, 'src/main/res').path]
libraries.findAll { it.res != null }.each { command += ['-S', it.res.path] }
command += ['-J', rSources.path, '-F', new File(target, 'resources.ap_').path, '--output-text-symbols', target.path]
def process = command.execute()
def out = new StringBuffer(), err = new StringBuffer()
process.consumeProcessOutput(out, err)
if (process.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + err + out)
}
new File(rSources, 'com/brilelor/pinjam100/R.java').delete()

// One R class per library package: that library's symbols with the final ids
Map<String, String> ids = [:]
new File(target, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.find()) ids["${m.group(2)} ${m.group(3)}".toString()] = "${m.group(1)}|${m.group(4)}".toString()
}
Map<String, Set<String>> symbolsByPackage = [:]
libraries.findAll { it.pkg != null && it.rtxt.exists() }.each { lib ->
    Set<String> symbols = symbolsByPackage.computeIfAbsent(lib.pkg) { new TreeSet<String>() }
    lib.rtxt.eachLine { line ->
        def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
        if (m.find()) symbols << "${m.group(1)} ${m.group(2)}".toString()
    }
    ids.keySet().findAll { it.startsWith('id ') }.each { symbols << it }
}
symbolsByPackage.each { pkg, symbols ->
    if (pkg == 'com.brilelor.pinjam100') return
    Map<String, List<String>> byType = [:].withDefault { [] }
    symbols.each { key ->
        String value = ids[key]
        if (value == null) return
        def (type, name) = key.split(' ')
        def (javaType, literal) = value.split('\\|', 2)
        String v = literal.trim()
        byType[type] << "    public static ${javaType} ${name} = ${javaType == 'int[]' ? 'new int[] ' + v : v};".toString()
    }
    File file = new File(rSources, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        byType.each { type, lines ->
            w << "  public static final class ${type} {\n"
            lines.each { w << it << '\n' }
            w << "  }\n"
        }
        w << "}\n"
    }
}
project.addCompileSourceRoot(rSources.path)

// Robolectric reads the manifest and the resource APK from here
File config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').absolutePath}\n" +
        "android_custom_package=com.brilelor.pinjam100\n"
