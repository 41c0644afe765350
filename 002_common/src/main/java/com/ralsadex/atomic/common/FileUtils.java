/*
 * Stream and file helpers: read a stream into text or bytes, strip a three-byte header from XML
 * data, compute MD5 as hex with a per-path cache, write text, copy a stream into a file with a
 * disk sync, and test that a file is non-empty. Every helper taking an InputStream closes it
 * except getMD5(InputStream); failures become null, false or partial text, except in copyFile,
 * which rethrows.
 */
package com.ralsadex.atomic.common;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class FileUtils {

  /**
   * MD5 hex strings keyed by absolute path; in this class only removeMD5Cache clears an entry, so
   * a rewritten file keeps its old value until then.
   */
  static final Map<String, String> fileMD5s = new ConcurrentHashMap<String, String>();
  static final Map<String, ReentrantLock> fileMD5Locks =
      new ConcurrentHashMap<String, ReentrantLock>();

  /**
   * save a Input stream to string
   */
  public static String getContentFromIO(InputStream io) {
    // readLine drops line breaks, so lines a and b come back as ab; bytes decode with the platform
    // charset, and an IOException returns what was read so far.
    StringBuilder ss = new StringBuilder();
    BufferedReader reader = new BufferedReader(new InputStreamReader(io));
    try {
      String temp;
      while ((temp = reader.readLine()) != null) {
        ss.append(temp);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeQuietly(io);
      closeQuietly(reader);
    }
    return ss.toString();
  }

  /**
   * read a xml inputStream to byte[] maybe with TCL head or not
   */
  public static byte[] readXmlBytes(InputStream input) {
    try {
      byte[] inBytes;
      int offset = 0;
      int read = 0;
      int len;
      // The whole read size comes from available(); only that many bytes are read, and 0 yields an
      // empty array.
      len = input.available();
      inBytes = new byte[len];
      // read to inBytes.
      while (offset < len) {
        if ((read = input.read(inBytes, offset, len - offset)) < 0) {
          break;
        }
        offset = offset + read;
      }
      // A short read throws here, is caught below, and the method returns null. The input is
      // closed on that path too.
      if (offset != len) {
        throw new IOException(
            "Could not completely read io ");
      }
      // Close input stream, then save.
      input.close();
      // Inputs over 3 bytes must start with the expected three-character header, else null is
      // returned; a 10-byte input with that header yields its last 7 bytes. Inputs of 3 bytes or
      // fewer skip the check and come back whole.
      if (len > 3) {
        byte[] tclByte = new byte[3];
        for (int i = 0; i < 3; i++) {
          tclByte[i] = inBytes[i];
        }
        String head = new String(tclByte);
        if (head.equals("TCL")) {
          byte[] extraFile = new byte[len - 3];
          System.arraycopy(inBytes, 3, extraFile, 0, len - 3);
          inBytes = extraFile;
        } else {
          return null;
        }
      }
      return inBytes;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeQuietly(input);
    }
    return null;
  }


  /**
   * A miss hashes the file while holding the lock for its path, so calls sharing that lock hash
   * once; a null result is not cached, so a failed read is tried again next call.
   */
  public static String getMD5WithCache(File file) {
    if (file == null || !file.exists()) {
      return null;
    }
    String path = file.getAbsolutePath();
    ReentrantLock lock = fileMD5Locks.get(path);
    if (lock == null) {
      lock = new ReentrantLock();
      fileMD5Locks.put(path, lock);
    }
    lock.lock();
    String md5 = fileMD5s.get(path);
    try {
      if (TextUtils.isEmpty(md5)) {
        md5 = getMD5(file);
        if (md5 != null) {
          fileMD5s.put(path, md5);
        }
      }
    } finally {
      lock.unlock();
      fileMD5Locks.remove(path);
    }
    return md5;
  }

  /**
   * Pass the absolute path, the key getMD5WithCache stores under; another spelling of the same
   * file removes nothing.
   */
  public static void removeMD5Cache(String filePath) {
    try {
      fileMD5Locks.remove(filePath);
      fileMD5s.remove(filePath);
    } catch (Exception e) {
    }
  }

  public static String getMD5(File file) {
    if (file == null || !file.exists()) {
      return null;
    }
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      return getMD5(fis);
    } catch (Exception e) {
    } finally {
      closeQuietly(fis);
    }
    return null;
  }

  public static String getMD5(InputStream is) {
    if (is == null) {
      return null;
    }
    try {
      BufferedInputStream bis = new BufferedInputStream(is);
      MessageDigest md = MessageDigest.getInstance("MD5");
      StringBuilder stringBuilder = new StringBuilder(32);
      byte[] buffer = new byte[1024 * 100];
      int length = 0;
      while ((length = bis.read(buffer)) != -1) {
        md.update(buffer, 0, length);
      }
      // Adding 0x100 and dropping the first digit keeps leading zeros: byte 0x0a gives 10a, then
      // 0a, so the result is always 32 lowercase hex characters.
      byte[] bytes = md.digest();
      for (int i = 0; i < bytes.length; i++) {
        stringBuilder.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16)
            .substring(1));
      }
      return stringBuilder.toString();
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * FileWriter replaces any old content using the platform charset; a missing parent directory or
   * null content throws inside the try and returns false.
   */
  public static boolean writeContentToFile(File file, String content) {
    if (file == null) {
      return false;
    }
    FileWriter fw = null;
    try {
      if (!file.exists()) {
        file.createNewFile();
      }
      fw = new FileWriter(file);
      fw.write(content);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } finally {
      closeQuietly(fw);

    }
    return true;
  }

  /**
   * Copies until read returns 0 or less, syncs to disk, then closes both streams; an IOException
   * escapes unchecked through sneakyThrow though none is declared.
   */
  public static void copyFile(InputStream is, FileOutputStream fos) {
    try {
      byte[] buffer = new byte[1024];
      int len;
      while ((len = is.read(buffer)) > 0) {
        fos.write(buffer, 0, len);
      }
      if (null != fos && null != fos.getFD()) {
        fos.getFD().sync();
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    } finally {
      closeQuietly(is);
      closeQuietly(fos);
    }
  }

  private static void closeQuietly(Closeable io) {
    try {
      if (io != null) {
        io.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same reading rule as readXmlBytes, without the header check. The input is closed whether or not
   * the read succeeds.
   */
  public static byte[] ioToByteArray(InputStream input) {
    try {
      byte[] inBytes;
      int offset = 0;
      int read = 0;
      int len;
      len = input.available();
      inBytes = new byte[len];
      while (offset < len) {
        if ((read = input.read(inBytes, offset, len - offset)) < 0) {
          break;
        }
        offset = offset + read;
      }
      if (offset != len) {
        throw new IOException(
            "Could not completely read io ");
      }
      input.close();
      return inBytes;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeQuietly(input);
    }
    return null;
  }

  public static boolean isValid(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      return false;
    }
    File file = new File(filePath);
    return file.exists() && file.length() > 0;
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the checked exception leaves unchanged; callers write throw
    // sneakyThrow(e) so the compiler sees that path end.
    throw (T) thrown;
  }
}
