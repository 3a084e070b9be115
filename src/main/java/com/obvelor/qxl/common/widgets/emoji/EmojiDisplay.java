package com.obvelor.qxl.common.widgets.emoji;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds emoji (the Unicode emoji and symbol blocks) in text. */
public class EmojiDisplay {

    public static final String EMOJI_REGEX = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udd00-\\ud83e\\uddff]|[\\u2600-\\u27bf]";
    public static final Pattern EMOJI_RANGE = Pattern.compile(EMOJI_REGEX);

    /** A matcher over the text for each emoji in it. */
    public static Matcher getMatcher(CharSequence matchStr) {
        return EMOJI_RANGE.matcher(matchStr);
    }

    /** The emoji the keyboard offers, in the order shown. */
    public static final String[] EMOJIS = {
            "\ud83d\ude00", "\ud83d\ude01", "\ud83d\ude02", "\ud83d\ude03", "\ud83d\ude04", "\ud83d\ude05",
            "\ud83d\ude06", "\ud83d\ude09", "\ud83d\ude0a", "\ud83d\ude0b", "\ud83d\ude0d", "\ud83d\ude0e",
            "\ud83d\ude18", "\ud83d\ude1c", "\ud83d\ude1d", "\ud83d\ude22", "\ud83d\ude2d", "\ud83d\ude31",
            "\ud83d\ude20", "\ud83d\ude21", "\ud83d\ude34", "\ud83d\ude37", "\ud83d\udc4d", "\ud83d\udc4e",
            "\ud83d\udc4f", "\ud83d\ude4f", "\ud83d\udcaa", "\u2764", "\ud83c\udf39", "\ud83c\udf89"
    };
}
