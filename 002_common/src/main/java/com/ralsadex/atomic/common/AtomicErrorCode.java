package com.ralsadex.atomic.common;

/**
 * Error codes for the atomic layer. Two- and three-digit values refine the code they start with:
 * 71 and 72 belong to ERROR_BIND_DATA (7), and 151 belongs to ERROR_BIND_SERVICE (15). Keep every
 * value unique, since codes are compared by number.
 */
public class AtomicErrorCode {

    public static final int ERROR_LOAD_PARAM = 1;// 数据加载(模版数据 和 BizID) 错误

    public static final int ERROR_REMOTE_XML = 2;

    public static final int ERROR_REMOTE_CARD_CONFIG_PARSER = 3;

    public static final int ERROR_INFLATE = 4; // 解析失败 错误

    public static final int ERROR_INFLATE_CREATE_VIEW = 5; // 创建View失败 错误

    public static final int ERROR_XML_PARSER = 6;

    public static final int ERROR_BIND_DATA = 7;  // bindData 绑定错误

    public static final int ERROR_BIND_DATA_NOT_MATCH_VIEW = 71;  // bindData id匹配不上

    public static final int ERROR_BIND_DATA_DEFAULT = 72; // bindData默认填充

    public static final int ERROR_COPY_VIEW = 8; // 拷贝View失败

    public static final int ERROR_SERVICE_NOT_INSTALLED = 9;

    public static final int ERROR_SERVICE_INSTALL = 10;

    public static final int ERROR_DB_CARD_INFO = 11; // db read/write failed

    public static final  int ERROR_READ_XML_BIN_FROM_ASSETS = 12; // read xml content from assets failed

    public static final  int ERROR_READ_XML_BIN_FROM_DB = 13; // read xml content from db failed

    public static final int ERROR_UNKNOWN = 14;

    public static final int ERROR_BIND_SERVICE = 15; // bind service fail

    public static final int ERROR_BIND_SERVICE_CONNECT_FAILED = 151; // bind service fail

    public static final int ERROR_UPDATE_TIMEOUT = 16; // update service info timeout

    public static final int ERROR_PRE_RENDER_SERVICE_INFO_EMPTY = 17;
    public static final int ERROR_PRE_RENDER = 18;

    public static final int ERROR_HANDLE_METHOD = 19;
}
