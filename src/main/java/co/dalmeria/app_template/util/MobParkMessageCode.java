/*
 * Gathers integer message codes as public static final constants, each holding the same number as
 * its name, so code elsewhere can compare or switch on them. The class is abstract and declares
 * nothing but these constants.
 */
package co.dalmeria.app_template.util;

public abstract class MobParkMessageCode {

    /**
     * The 100xx series runs from 10001 to 10039 but has no constants for 10007 or 10022. Each is a
     * compile-time constant, so its value is inlined into callers, and a changed number takes
     * effect only where callers are recompiled.
     */
    public static final int CODE_10001 = 10001;
    public static final int CODE_10002 = 10002;
    public static final int CODE_10003 = 10003;
    public static final int CODE_10004 = 10004;
    public static final int CODE_10005 = 10005;
    public static final int CODE_10006 = 10006;
    public static final int CODE_10008 = 10008;
    public static final int CODE_10009 = 10009;
    public static final int CODE_10010 = 10010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10012 = 10012;
    public static final int CODE_10013 = 10013;
    public static final int CODE_10014 = 10014;
    public static final int CODE_10015 = 10015;
    public static final int CODE_10016 = 10016;
    public static final int CODE_10017 = 10017;
    public static final int CODE_10018 = 10018;
    public static final int CODE_10019 = 10019;
    public static final int CODE_10020 = 10020;
    public static final int CODE_10021 = 10021;
    public static final int CODE_10023 = 10023;
    public static final int CODE_10024 = 10024;
    public static final int CODE_10025 = 10025;
    public static final int CODE_10026 = 10026;
    public static final int CODE_10027 = 10027;
    public static final int CODE_10028 = 10028;
    public static final int CODE_10029 = 10029;
    public static final int CODE_10030 = 10030;
    public static final int CODE_10031 = 10031;
    public static final int CODE_10032 = 10032;
    public static final int CODE_10033 = 10033;
    public static final int CODE_10034 = 10034;
    public static final int CODE_10035 = 10035;
    public static final int CODE_10036 = 10036;
    public static final int CODE_10037 = 10037;
    public static final int CODE_10038 = 10038;
    public static final int CODE_10039 = 10039;

    /**
     * A second group, from 40000 to 90000 in steps of 10000, kept apart from the 100xx series.
     */
    public static final int CODE_40000 = 40000;
    public static final int CODE_50000 = 50000;
    public static final int CODE_60000 = 60000;
    public static final int CODE_70000 = 70000;
    public static final int CODE_80000 = 80000;
    public static final int CODE_90000 = 90000;

}
