/*
 * Gives small integer ids to bindable names; DataBinderMapperImpl maps ids 0 to 5 back to these
 * names.
 */
package com.brirolix.hoksguide;

public class BR {
    public static final int _all = 0;
    public static final int hero = 1;
    public static final int heroLink = 2;
    public static final int item = 3;
    public static final int skin = 4;
    public static final int spell = 5;
}
