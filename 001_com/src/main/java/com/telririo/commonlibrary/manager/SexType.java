/*
 * Maps the numeric sex codes 1, 2 and 3 to localized display strings through the given Context's
 * resources; any other int, including 0, gets the unknown string.
 */
package com.telririo.commonlibrary.manager;

import android.content.Context;

import com.telririo.commonlibrary.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 性别
 */
public class SexType {

    public final static int MAN = 1;
    public final static int WOMAN = 2;
    public final static int SECRECY = 3;

    /**
     * Display characters kept alongside the numeric codes; getSexText does not use them.
     */
    public final static String SEX_MAN = "男";
    public final static String SEX_WOMAN = "女";


    /**
     * Source-retained marker on getSexText's parameter; it has no elements and does not restrict
     * values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface Sex {
    }

    public static String getSexText(Context context, @SexType.Sex int sexIndex) {
        switch (sexIndex) {
            case SexType.MAN:
                return context.getResources().getString(R.string.man);
            case SexType.WOMAN:
                return context.getResources().getString(R.string.women);
            case SexType.SECRECY:
                return context.getResources().getString(R.string.secrecy);
            default:
                return context.getResources().getString(R.string.unknown);
        }
    }
}
