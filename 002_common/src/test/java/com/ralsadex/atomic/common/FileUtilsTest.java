/*
 * Exercises FileUtils and ZipUtils on real files in a per-test temporary folder: MD5 with a
 * path-keyed cache, header stripping for XML bytes, stream reading and copying, write results and
 * validity, and reducing an APK to a resource-only zip.
 */
package com.ralsadex.atomic.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void md5IsCachedUntilRemoved() throws Exception {
        File file = tmp.newFile("card.xml");
        assertTrue(FileUtils.writeContentToFile(file, "abc"));
        // The standard MD5 of "abc"; the cached call must give it too.
        String abc = "900150983cd24fb0d6963f7d28e17f72";
        assertEquals(abc, FileUtils.getMD5(file));
        assertEquals(abc, FileUtils.getMD5WithCache(file));

        FileUtils.writeContentToFile(file, "abcd");
        // The cache is keyed by absolute path and not refreshed when the file changes, so the old
        // digest stays until removeMD5Cache drops it; then the digest of "abcd" is computed.
        assertEquals(abc, FileUtils.getMD5WithCache(file));
        FileUtils.removeMD5Cache(file.getAbsolutePath());
        assertEquals("e2fc714c4727ee9395f324cd2e7f331f", FileUtils.getMD5WithCache(file));
        // A missing file and a directory both give null.
        assertNull(FileUtils.getMD5WithCache(new File(tmp.getRoot(), "missing")));
        assertNull(FileUtils.getMD5WithCache(tmp.getRoot()));
    }

    @Test
    public void xmlBytesLoseTheTclHeaderOrAreRefused() {
        // Input with the header loses it; input starting with "<" without it is refused with null;
        // other text passes unchanged.
        assertArrayEquals("<card/>".getBytes(), FileUtils.readXmlBytes(stream("TCL<card/>")));
        assertNull(FileUtils.readXmlBytes(stream("<card/>")));
        assertArrayEquals("abc".getBytes(), FileUtils.readXmlBytes(stream("abc")));
    }

    @Test
    public void streamsBecomeTextBytesAndCopies() throws Exception {
        // getContentFromIO joins lines without their breaks, while ioToByteArray keeps every byte.
        assertEquals("ab", FileUtils.getContentFromIO(stream("a\nb")));
        assertArrayEquals("a\nb".getBytes(), FileUtils.ioToByteArray(stream("a\nb")));
        File copy = tmp.newFile("copy.txt");
        FileUtils.copyFile(stream("card"), new FileOutputStream(copy));
        assertEquals("card", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void writeAndValidityFollowTheFile() throws Exception {
        // Writing into a missing directory returns false instead of throwing; isValid is false for
        // a missing file, an empty file and an empty path, true once content exists.
        assertFalse(FileUtils.writeContentToFile(new File(tmp.getRoot(), "no/such.txt"), "x"));
        File file = new File(tmp.getRoot(), "card.txt");
        assertFalse(FileUtils.isValid(file.getPath()));
        assertTrue(FileUtils.writeContentToFile(file, ""));
        assertFalse(FileUtils.isValid(file.getPath()));
        assertTrue(FileUtils.writeContentToFile(file, "x"));
        assertTrue(FileUtils.isValid(file.getPath()));
        assertFalse(FileUtils.isValid(""));
    }

    @Test
    public void apkLosesDexSoAndTraversalEntries() throws Exception {
        File apk = tmp.newFile("demo.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : new String[]{"classes.dex", "lib/arm64/libx.so", "../evil.xml",
                    "res/layout/card.xml", "resources.arsc"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
                zip.closeEntry();
            }
        }
        // Of five entries only the layout and resources.arsc survive, in "<name>_res.zip" beside
        // the APK; the dex, the native library and the entry climbing out with "../" are dropped,
        // and kept entries keep their bytes.
        String out = ZipUtils.rmDexAndSoFromApk(apk.getPath());
        assertEquals(new File(tmp.getRoot(), "demo_res.zip").getPath(), out);
        try (ZipFile zip = new ZipFile(out)) {
            assertEquals(2, zip.size());
            ZipEntry layout = zip.getEntry("res/layout/card.xml");
            try (java.io.InputStream in = zip.getInputStream(layout)) {
                assertEquals("res/layout/card.xml", FileUtils.getContentFromIO(in));
            }
            assertTrue(zip.getEntry("resources.arsc") != null);
        }
        assertNull(ZipUtils.rmDexAndSoFromApk(new File(tmp.getRoot(), "gone.apk").getPath()));

        File broken = tmp.newFile("broken.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(broken))) {
            zip.putNextEntry(new ZipEntry("res/layout/card.xml"));
            zip.write(new byte[4096]);
            zip.closeEntry();
        }
        byte[] bytes = Files.readAllBytes(broken.toPath());
        // Corrupts one byte of the archive so reading fails; the method must return null and leave
        // no partial output file.
        bytes[60] ^= 0x55;
        Files.write(broken.toPath(), bytes);
        assertNull(ZipUtils.rmDexAndSoFromApk(broken.getPath()));
        assertFalse(new File(tmp.getRoot(), "broken_res.zip").exists());
    }
}
