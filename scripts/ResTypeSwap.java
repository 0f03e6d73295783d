/*
 * ResTypeSwap: exchanges the resource type ids 0x01 and S of package 0x7f in an aapt v1 output.
 *
 * Why: the code names anims by numeric ids 0x7f01xxxx, but aapt v1 insists that type 0x01 is `attr`
 * ("First type is not attr!"). So res/values/public.xml pins those anims at a free type id S
 * (e.g. 0x7f0e000d), aapt runs as usual, and this program then swaps types 0x01 and S everywhere:
 *  - resources.arsc in the .ap_: the id byte of the type-spec and type chunks, the entries 0 and S-1
 *    of the package's type-name string pool (so the names follow their ids), and every reference
 *    in the values: Res_value of type reference/attribute/dynamic reference/dynamic attribute,
 *    bag parents, bag keys and bag values;
 *  - every compiled XML in the .ap_ (manifest, res/**.xml): the resource map, attribute values and
 *    CDATA values;
 *  - every R.java (and R.txt) under the R directory: the literal ids 0x7f01xxxx <-> 0x7fSSxxxx.
 * Sort orders stay valid: the only ids used as XML attribute names, style bag keys and styleable
 * entries are attrs, and all attrs of package 0x7f move together from 0x7f01xxxx to 0x7fSSxxxx
 * (low 16 bits kept, still above the framework's 0x01xxxxxx), so attributes of a start tag, style
 * bags and styleable int[] arrays stay ascending and the <Styleable>_<attr> indexes stay right.
 * The program checks that every int[] in R.java is still ascending and stops if not.
 * Run it exactly once after each aapt run (a second run swaps back).
 *
 * Usage: java ResTypeSwap.java <S as hex, e.g. 0e> <resources.ap_> <R.java dir>
 * The .ap_ is rewritten in place; resources.arsc stays STORED, other entries keep their method.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ResTypeSwap {
    static final int PKG = 0x7f;
    static int s; // the type id exchanged with 0x01

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java ResTypeSwap.java <type id S as hex, e.g. 0e> <resources.ap_> <R.java dir>");
            System.exit(2);
        }
        s = Integer.parseInt(args[0], 16);
        if (s <= 1 || s > 0xff) throw new IllegalArgumentException("type id must be 02..ff: " + args[0]);
        rewriteApk(Path.of(args[1]));
        rewriteRJava(Path.of(args[2]));
    }

    // ---- ids -------------------------------------------------------------------------------------

    static String hexS() {
        return String.format("%02x", s);
    }

    static int swapType(int t) {
        return t == 1 ? s : t == s ? 1 : t;
    }

    static int swapId(int id) {
        if (id >>> 24 != PKG) return id;
        return (id & 0xff00ffff) | swapType((id >>> 16) & 0xff) << 16;
    }

    static void ref(ByteBuffer b, int pos) {
        b.putInt(pos, swapId(b.getInt(pos)));
    }

    /** Res_value {u16 size; u8 res0; u8 dataType; u32 data}: ids live in the reference-like types. */
    static void value(ByteBuffer b, int pos) {
        int type = b.get(pos + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) ref(b, pos + 4);
    }

    static int u16(ByteBuffer b, int pos) {
        return b.getShort(pos) & 0xffff;
    }

    // ---- resources.arsc --------------------------------------------------------------------------

    static void arsc(ByteBuffer b) {
        if (u16(b, 0) != 0x0002) throw new IllegalStateException("resources.arsc: not a resource table");
        for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
            if (u16(b, c) == 0x0200 && b.getInt(c + 8) == PKG) pkg(b, c);
        }
    }

    /** ResTable_package: header(8), u32 id, u16 name[128], u32 typeStrings, ... then its chunks. */
    static void pkg(ByteBuffer b, int p) {
        int types = p + b.getInt(p + 268);               // type-name string pool
        int offsets = types + u16(b, types + 2);        // u32 offsets[stringCount] after its header
        if (b.getInt(types + 8) < s) throw new IllegalStateException("no type 0x" + hexS() + " in package 0x7f");
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 4 * (s - 1)));
        b.putInt(offsets + 4 * (s - 1), first);
        int end = p + b.getInt(p + 4);
        for (int c = p + u16(b, p + 2); c < end; c += b.getInt(c + 4)) {
            int kind = u16(b, c);
            if (kind == 0x0202 || kind == 0x0201) b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff));
            if (kind == 0x0201) type(b, c);
        }
    }

    /** ResTable_type: header(8), u8 id, u8 flags, u16, u32 entryCount, u32 entriesStart, config; offsets. */
    static void type(ByteBuffer b, int c) {
        if (b.get(c + 9) != 0) throw new IllegalStateException("sparse/16-bit type chunks are not aapt v1's");
        int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), offsets = c + u16(b, c + 2);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(offsets + 4 * i);
            if (off == -1) continue;                     // NO_ENTRY
            int e = entries + off, size = u16(b, e);     // ResTable_entry {u16 size; u16 flags; u32 key}
            if ((u16(b, e + 2) & 0x0001) == 0) {         // simple entry: Res_value follows
                value(b, e + size);
                continue;
            }
            ref(b, e + 8);                               // ResTable_map_entry: u32 parent, u32 count
            int n = b.getInt(e + 12);
            for (int m = e + size, j = 0; j < n; j++, m += 12) {
                ref(b, m);                               // ResTable_map {u32 name; Res_value value}
                value(b, m + 4);
            }
        }
    }

    // ---- compiled XML ----------------------------------------------------------------------------

    static boolean isXml(byte[] d) {
        return d.length >= 8 && d[0] == 3 && d[1] == 0 && d[2] == 8 && d[3] == 0;
    }

    static void xml(ByteBuffer b) {
        for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
            int kind = u16(b, c), ext = c + u16(b, c + 2), end = c + b.getInt(c + 4);
            if (kind == 0x0180) {                        // resource map: u32 ids[]
                for (int i = ext; i < end; i += 4) ref(b, i);
            } else if (kind == 0x0102) {                 // start tag: attrExt {ns, name, u16 start, size, count..}
                int start = u16(b, ext + 8), size = u16(b, ext + 10), n = u16(b, ext + 12);
                for (int i = 0; i < n; i++) value(b, ext + start + i * size + 12);
            } else if (kind == 0x0104) {                 // CDATA: cdataExt {u32 data; Res_value}
                value(b, ext + 4);
            }
        }
    }

    // ---- the .ap_ zip ----------------------------------------------------------------------------

    static void rewriteApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".swap");
        try (ZipFile in = new ZipFile(apk.toFile());
             OutputStream os = Files.newOutputStream(tmp);
             ZipOutputStream out = new ZipOutputStream(os)) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] d = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) arsc(b);
                else if (e.getName().endsWith(".xml") && isXml(d)) xml(b);
                ZipEntry o = new ZipEntry(e.getName());
                o.setTime(e.getTime());
                o.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(d);
                    o.setCrc(crc.getValue());
                    o.setSize(d.length);
                    o.setCompressedSize(d.length);
                }
                out.putNextEntry(o);
                out.write(d);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- R.java ----------------------------------------------------------------------------------

    static void rewriteRJava(Path dir) throws IOException {
        Pattern id = Pattern.compile("\\b0x7f(01|" + hexS() + ")([0-9a-f]{4})\\b", Pattern.CASE_INSENSITIVE);
        Pattern array = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            files = walk.filter(f -> f.endsWith("R.java") || f.endsWith("R.txt")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String swapped = id.matcher(text).replaceAll(m -> String.format("0x7f%02x%s",
                    swapType(Integer.parseInt(m.group(1), 16)), m.group(2)));
            Matcher a = array.matcher(swapped);
            while (a.find()) {                           // styleables must stay ascending (see top)
                long last = Long.MIN_VALUE;
                for (String item : a.group(2).split("[,\\s]+")) {
                    if (item.isEmpty()) continue;
                    long v = Long.decode(item);
                    if (v < last) throw new IllegalStateException(f + ": " + a.group(1) + " is no longer ascending");
                    last = v;
                }
            }
            Files.writeString(f, swapped, StandardCharsets.UTF_8);
        }
    }
}
