package com.telririo.commonlibrary.utils.calendar;

import java.util.regex.Pattern;

/**
 * Patterns for the HTML of posts, answers and server messages.
 */
public class PatternUtil {

    /**
     * An img tag; group 1 is its src.
     */
    public static final Pattern PIC_PATTERN = Pattern.compile("<img[^>]*?src=[\"']([^\"']*)[\"'][^>]*>", Pattern.CASE_INSENSITIVE);

    /**
     * A mention link, &lt;a href="…/people/…" … data-id="123"&gt;; group 1 is the href, group 2
     * the user id.
     */
    public static final Pattern USER_PATTERN = Pattern.compile("<a href=\"([^\"]*)\"[^>]*?data-id=\"(\\d+)\"[^>]*>");

    /**
     * A whole paragraph, from &lt;p …&gt; to its closing tag (also written "&lt;/p &gt;").
     */
    public static final Pattern PLABEL_PATTERN = Pattern.compile("<p[^>]*>[\\s\\S]*?</p\\s*>");
}
