/*
 * Holds string keys for a category and four numbered variants; each value equals its field name.
 */
package com.syvenix;

public final class Config {

    public static final String category = "category";
    public static final String category_1 = "category_1";
    public static final String category_2 = "category_2";
    public static final String category_3 = "category_3";
    public static final String category_4 = "category_4";

    private Config() {
        // restrict instantiation
    }

}
