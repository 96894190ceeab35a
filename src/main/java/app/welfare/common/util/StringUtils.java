package app.welfare.common.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for a non-empty run of decimal digits. */
    public static boolean isNumeric(String s) {
        return !isEmpty(s) && s.chars().allMatch(Character::isDigit);
    }
}
