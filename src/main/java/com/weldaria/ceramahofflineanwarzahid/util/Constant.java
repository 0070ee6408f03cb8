package com.weldaria.ceramahofflineanwarzahid.util;

/** Intent keys and ad settings shared by the screens. */
public class Constant {
    /**
     * Sender and receiver of an intent must use the same key.
     */
    public static final String KEY_LIST_ALLCONTENT = "KEY_LIST_ALLCONTENT";
    public static final String KEY_TITLE_CATEGORY = "KEY_TITLE_CATEGORY";
    public static final String KEY_CONTENT_TITLE = "KEY_CONTENT_TITLE";
    /** A category with more rows than this gets native ads inside its list. */
    public static final int MAX_ITEM_SHOW_LISTNATIVE = 5;
    /** 1 shows the banner; any other value shows native ads. */
    public static int ADS_TYPE = 2;
}
