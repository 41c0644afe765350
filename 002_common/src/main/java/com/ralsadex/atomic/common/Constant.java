/*
 * Names and keys for locating, checking and messaging the card service center: package names,
 * metadata keys for its version, MD5 and file length, its asset key and its relative file path.
 */
package com.ralsadex.atomic.common;

import java.io.File;

/**
 * CENTER_APK_PATH is built once at class load; with the Android separator it reads
 * /atomic/service_center.apk.
 */
public class Constant {

  /** 卡片中心包名 */
  public static final String CENTER_PACKAGE_NAME = "com.ralsadex.atomic.servicecenter";
  /** 卡片消息目标包名 */
  public static final String TARGET_MSG_PACKAGE_NAME = "com.ralsadex.cyberui";
  /**卡片数据更新消息目标包名*/
  public static String TARGET_UPDATE_DATA_MSG_PACKAGE_NAME = "com.ralsadex.cyberui";
  /** 卡片版本信息 */
  public static final String KEY_VERSION_CODE = "ATOMIC_CENTER_VERSION";
  /** 卡片md5信息 */
  public static final String KEY_FILE_MD5 = "ATOMIC_CENTER_MD5";
  /** 卡片文件长度 */
  public static final String KEY_FILE_LENGTH = "ATOMIC_CENTER_LENGTH";
  /** 卡片中心文件名 */
  public static final String CENTER_APK_FILE = "service_center.apk";
  /**Assets中卡片中心资源key*/
  public static final String ASSET_CENTER_APK_FILE = "ATOMIC_SERVICE_CENTER";
  /** 卡片中心相对存储路径 */
  public static final String CENTER_APK_PATH =
      File.separator + "atomic"
          + File.separator + Constant.CENTER_APK_FILE;

  public static final String DEFAULT_EVENT_HANDLER = "atomic.default.event_handler";

  public static final String KEY_ASR_TAG_NAME = "asrTagName";
}
