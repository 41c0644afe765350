/*
 * String constants shared across the card system: where component data comes from,
 * SharedPreferences key prefixes, keys for error and update results, method names for single and
 * batch updates and data queries, and nested groups for card sizes, manager and event identifiers,
 * BI report types and fields, style names, click-event extras and card-info fields.
 */
package com.ralsadex.atomic.common;

public class DataCode {

  /** ================================================ 数据Code ===================================*/

  /**组件数据来源-activity*/
  public static final String SOURCE_ACTIVITY = "activity";
  /** 组件数据来源-广播接收者*/
  public static final String SOURCE_RECEIVER = "receiver";
  /** 组件数据来源-内容提供着*/
  public static final String SOURCE_PROVIDER = "provider";
  /** 组件数据来源-方法存放类*/
  public static final String SOURCE_FUNCTION = "function";
  /** sp中-模版与json配置组合得出的数据结构-key前缀  key = FEATURE_CONFIG_CONTENT_ + template_id*/
  public static final String CODE_FEATURE_CONFIG_CONTENT = "feature_config_content_";
  /** sp中-模版下载得出的xml文件-key前缀  key = CODE_FEATURE_XML_BYTES + template_id*/
  public static final String CODE_FEATURE_XML_BYTES = "feature_xml_bytes_";
  /** sp中-卡片模版的基础信息的列表：模版名，业务id，模版id，长，宽 key= CODE_FEATURE_CARDS_BASE_INFO*/
  public static final String CODE_FEATURE_CARDS_BASE_INFO = "cards_base_info";

  /**
   * Error result keys: a flag, a numeric code, a message text and whether an exception was raised.
   */
  public static final String KEY_ERROR_TAG = "isError";
  public static final String KEY_ERROR_CODE = "errorCode";
  public static final String KEY_ERROR_MSG = "errorMsg";
  public static final String KEY_HAS_EXCEPTION = "hasException";

  /** 更新卡片结果-status*/
  public static final String KEY_CARD_UPDATE_CODE = "update_code";
  /** 更新卡片结果-msg*/
  public static final String KEY_CARD_UPDATE_MSG = "update_msg";
  /** 更新卡片结果-列表*/
  public static final String KEY_CARD_UPDATE_LIST = "update_list";

  /**
   * Keys pairing a package name with a receiver name, both stored as plain strings.
   */
  public static final String KEY_PACKAGE_NAME = "packageName";

  public static final String KEY_RECEIVER_NAME = "receiverName";

  /**
   * KEY_METHOD is the key; the KEY_METHOD_* strings after it are its values, naming the operation
   * such as updateSingleCard or obtainData.
   */
  public static final String KEY_METHOD = "method";
  /**
   * The value batchUpdate differs from updateBatchCard below; they are separate method names and
   * are not interchangeable.
   */
  public static final String KEY_METHOD_BATCH = "batchUpdate";
  /** 更新单张卡片*/
  public static final String KEY_METHOD_UPDATE_SINGLE_CARD = "updateSingleCard";
  /** 批量更新卡片*/
  public static final String KEY_METHOD_UPDATE_BATCH_CARD = "updateBatchCard";
  /** 获取dataInfo中 指定字段值*/
  public static final String KEY_METHOD_OBTAIN_DATA = "obtainData";
  /**批量获取 dataInfo中指定字段值*/
  public static final String KEY_METHOD_OBTAIN_BATCH_CARD = "obtainBatchData";
  /** 获取当前数据类型*/
  public static final String KEY_METHOD_OBTAIN_DATA_TYPE = "obtainDataType";
  /**Provider设置的templateIds  用于过滤数据*/
  public static final String KEY_BATCH_TEMPLATE_IDS = "templateIds";

  /**
   * Batch filters alongside templateIds, keyed by business id and by component id.
   */
  public static final String KEY_BATCH_BIZ_IDS = "bizIds";

  public static final String KEY_BATCH_COMPONENT_IDS = "componentIds";

  /**
   * 用户早安动画的targetIntent
   */
  public static final String KEY_TARGET_INTENT = "_targetIntent";
  /** 回复上屏动画-key*/
  public static final String KEY_SCNES_ANIM = "user_scnes_anim";

  /** 上报之类的额外数据*/
  public static final String KEY_EXTRA_DATA = "extraData";
  /**  ================================================ 数据Key ===================================*/

  /** 所有卡片业务id*/
  public static final String ALL_CARDS = "allCards";
  /**设置SharePre-wrapper对外提供数据的authority*/
  public static final String AUTHORITY = "atomic_authority";
  /**设置SharePre-用于UI交互*/
  public static final String ACTION = "atomic_action";
  /** setParameters中设置广播名，目的包名，内部Action*/
  public static final String RECEIVER_INTENT = "atomic_receiver_intent";
  /**数据提供者信息-保存*/
  public static final String DATA_FROM_SOURCE = "data_from_sources";
  /**组件提供FunctionName-List*/
  public static final String FUNCTION_NAMES = "functionNames";

  /**
   * Card sizes as text; a match means the exact strings 2*2, 2*1 or 1*1, with no spaces.
   */
  public static class CardDimension{
    /** 大*/
    public static final String BIG = "2*2";
    /** 中*/
    public static final String MIDDLE = "2*1";
    /** 小*/
    public static final String SMALL = "1*1";
  }

  /**
   * Upper-case identifiers for changes, data managers and component actions, kept apart from the
   * camel-case KEY_METHOD_* values above; values compare exactly as written.
   */
  public static class Method{
    public static final String KEY_METHOD_PROVIDER_CHANGED = "PROVIDER_CHANGED";
    public static final String KEY_METHOD_RECEIVER_CHANGED = "RECEIVER_CHANGED";
    public static final String KEY_METHOD_DATA_WEATHER = "WEATHER_DATA_MANAGER";
    public static final String KEY_METHOD_DATA_USER = "USER_DATA_MANAGER";
    public static final String KEY_METHOD_DATA_HISTORY = "HISTORY_DATA_MANAGER";
    public static final String KEY_METHOD_DATA_APP_HISTORY = "APP_HISTORY_MANAGER";
    public static final String KEY_METHOD_NAS_DATA_MANAGER = "NAS_DATA_MANAGER";

    public static final String KEY_METHOD_MEDIA_DATA_MANAGER = "MEDIA_DATA_MANAGER";
    public static final String KEY_METHOD_SCENE_INFO_MANAGER = "CURRENT_SCENE_INFO_MANGER";
    public static final String KEY_METHOD_START_COMPONENT = "START_COMPONENT";
    public static final String KEY_METHOD_CARD_PACK_INSTALLED = "CARD_PACK_INSTALLED";
    public static final String KEY_METHOD_CARD_SHOW_DETAIL = "CARD_SHOW_DETAIL";
  }

  /**
   * Declared as a non-static inner class, yet its strings can still be read as
   * DataCode.BIType.BI_CLICK_CARD without an instance, because they are compile-time constants.
   */
  public class BIType{
    public static final String BI_DISPLAY_CARD = "bi_card_display";
    public static final String BI_CLICK_CARD = "bi_card_click";
    public static final String BI_ADD_CARD = "bi_card_add";
    public static final String BI_DELETE_CARD = "bi_card_delete";
  }

  /**
   * Same non-static form as BIType; these are field names inside a BI report, and most carry
   * underscores while cardtype and cardname do not.
   */
  public class BIKey{
    public static final String KEY_CARD_TYPE = "cardtype";
    public static final String KEY_CARD_CONTENT_INFO = "content";
    public static final String KEY_CARD_NAME = "cardname";
    public static final String KEY_CARD_ID = "card_id";
    public static final String KEY_CARD_DIMENSION = "card_dimension";
    public static final String KEY_CARD_PACK_NAME = "card_pack_name";
    public static final String KEY_CARD_PACK_VERSION = "card_pack_version";
    public static final String KEY_CARD_INFO = "card_info";
    public static final String KEY_CARD_EXTRA_A = "card_extra_a";
    public static final String KEY_CARD_EXTRA_B = "card_extra_b";
    public static final String KEY_CARD_DISPLAY_DATA = "card_display_data";
  }

  /**
   * Keys for the style currently in use and a style name to select.
   */
  public static class MultiStyle{
    public static final String CURRENT_STYLE_NAME = "currentStyleName";
    public static final String STYLE_NAME = "styleName";
  }

  /**
   * Click event extras; each key carries the atomic_ prefix, unlike the keys in CardInfo.
   */
  public static class Event{
    public static final String CLICK_EVENT_IDENTIFY = "atomic_eventIdentify";
    public static final String CLICK_EVENT_DATA = "atomic_eventData";
    public static final String CLICK_ORIGIN_DATA = "atomic_originData";
  }

  /**
   * Card identity fields; CARD_NAME is stored under the key templateName, not cardName.
   */
  public static class CardInfo{
    public static final String BIZ_ID = "bizId";
    public static final String TEMPLATE_ID = "templateId";
    public static final String SERVICE_NAME = "serviceName";
    public static final String SERVICE_VERSION = "serviceVersion";
    public static final String CARD_NAME = "templateName";
    public static final String KEY_DATA = "data";
  }
}
