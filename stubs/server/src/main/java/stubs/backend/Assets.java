/*
 * Stand-in for the app's backend, for tests only: the files it serves (see StubBackend). Placeholder PNGs (one solid
 * colour each, with a label), freemium pages encrypted as the app's EncryptedImageDecoder reads them (16-byte IV, then
 * AES/CBC/PKCS5 with the 16 characters 32..48 of the episode's secret_key), and store volumes (EPUB whose entries are
 * Base64 of IV + AES/CBC with the volume's key, as bridevel/Decryptor.kt reads them).
 * Start: see StubBackend.
 */
package stubs.backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class Assets {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The key of a store volume (32 characters: AES-256), handed out as its licence code. */
    static String contentKey(String contentId) {
        return hex(sha256("content:" + contentId)).substring(0, 32);
    }

    private static byte[] encrypt(byte[] plain, String key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
            byte[] body = c.doFinal(plain);
            byte[] out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] encryptBase64(byte[] plain, String key) {
        return Base64.getEncoder().encode(encrypt(plain, key));
    }

    /** A solid rectangle whose colour comes from the name, with the label drawn on it when a font is available. */
    static byte[] png(String name, String label, int w, int h) {
        byte[] d = sha256(name);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(96 + (d[0] & 0x7f), 96 + (d[1] & 0x7f), 96 + (d[2] & 0x7f)));
        g.fillRect(0, 0, w, h);
        try {
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, w / 10)));
            g.drawString(label, w / 10, h / 2);
        } catch (Throwable noFonts) {
            // the plain rectangle is enough
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] placeholder(String name) {
        return cache.computeIfAbsent("img:" + name, k -> png(name, name, 240, 340));
    }

    /** Page image of a freemium episode, encrypted for EncryptedImageDecoder. */
    byte[] page(String key16, String title, int episode, int page) {
        byte[] plain = cache.computeIfAbsent("page:" + title + "/" + episode + "/" + page,
            k -> png(title + episode, title + " #" + episode + " p" + page, 600, 850));
        return encrypt(plain, key16);
    }

    /** A legacy free book: a zip of page PNGs, each entry a 16-byte IV and then AES/CBC/PKCS5 with the key viewer/ZbookDecorder reads with. */
    byte[] zbook(String key, String id, int pages) {
        return cache.computeIfAbsent("zbook:" + key + "/" + id, k -> {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    for (int p = 1; p <= pages; p++) {
                        zip.putNextEntry(new ZipEntry(String.format("%03d.png", p)));
                        zip.write(encrypt(png(key + id, key + " " + id + " p" + p, 600, 850), "REPLACE_WITH_KEY"));
                    }
                }
                return bytes.toByteArray();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A one-page EPUB; every entry but mimetype is encrypted with the volume key. */
    byte[] epub(String contentId, String key) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry m = new ZipEntry("mimetype");
            m.setMethod(ZipEntry.STORED);
            m.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            m.setCrc(crc.getValue());
            zip.putNextEntry(m);
            zip.write(mime);
            String[][] files = {
                {"META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>"},
                {"OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">" + contentId + "</dc:identifier>"
                    + "<dc:title>" + contentId + "</dc:title><dc:language>ja</dc:language><meta property=\"rendition:layout\">pre-paginated</meta></metadata>"
                    + "<manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                    + "<item id=\"p1\" href=\"page1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"i1\" href=\"page1.png\" media-type=\"image/png\"/></manifest>"
                    + "<spine page-progression-direction=\"rtl\"><itemref idref=\"p1\"/></spine></package>"},
                {"OEBPS/nav.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">"
                    + "<head><title>nav</title></head><body><nav epub:type=\"toc\"><ol><li><a href=\"page1.xhtml\">1</a></li></ol></nav></body></html>"},
                {"OEBPS/page1.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>1</title>"
                    + "<meta name=\"viewport\" content=\"width=600, height=850\"/></head><body><img src=\"page1.png\" alt=\"1\"/></body></html>"},
            };
            for (String[] f : files) {
                zip.putNextEntry(new ZipEntry(f[0]));
                zip.write(encryptBase64(f[1].getBytes(StandardCharsets.UTF_8), key));
            }
            zip.putNextEntry(new ZipEntry("OEBPS/page1.png"));
            zip.write(encryptBase64(png(contentId, contentId + " p1", 600, 850), key));
        }
        return bytes.toByteArray();
    }
}
