package com.obvelor.qxl.common.util;

import android.content.Context;

import com.obvelor.qxl.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input validation utility class.
 */
public class InputValidator {
    /**
     * The domain must end in a 2–3 letter suffix, which may be followed by one more 2-letter
     * suffix.
     */
    public static final String EMAIL_PATTERN =
            "^([-_]?[a-zA-Z0-9]+([-_][a-zA-Z0-9]+)*)?@[-_]?[a-zA-Z0-9]+([-_][a-zA-Z0-9]+)*[\\\\.][A-Za-z]{2,3}([\\\\.][A-Za-z]{2})?$";
    /**
     * Accepts 11-digit mobile numbers that begin with the listed prefixes, or landlines written as
     * a 3-digit area code plus 8 digits or a 4-digit area code plus 7 digits, joined by a hyphen.
     */
    public static final String PHONE_PATTERN = "^(((13[0-9])|(15([0-3]|[5-9]))|(18[0,5-9])|(17[0,5-9]))\\d{8})|(0\\d{2}-\\d{8})|(0\\d{3}-\\d{7})$";
    /**
     * Allows 4 to 20 characters drawn from ASCII letters, digits and the CJK ideograph range.
     * Spaces and punctuation are rejected.
     */
    public static final String NAME_PATTERN = "^[a-zA-Z0-9\\u4E00-\\u9FA5]{4,20}$";
    /**
     * Uses the same rule as NAME_PATTERN.
     */
    public static final String USERNAME_PATTERN = "^[a-zA-Z0-9\\u4E00-\\u9FA5]{4,20}$";
    /**
     * The star quantifier means the empty string matches, so isDigitsOnly("") returns true.
     */
    public static final String DIGITS_PATTERN = "^[0-9]*";
    /**
     * Matches 1 to 3 digits, from 0 to 999, with leading zeros allowed.
     */
    public static final String SHORT_NUMBER_PATTERN = "^[0-9]{1,3}$";
    /**
     * Up to 10 digits match, but values above Integer.MAX_VALUE, such as "9999999999", make
     * parseInt throw. That case is reported as "not a number".
     */
    public static final String SCORE_PATTERN = "^[0-9]{1,10}$";

    /**
     * Validate an email string via regular expression.
     *
     * @param email The email string to validate.
     * @return true if the string is a valid email; false otherwise.
     */
    public static boolean isEmail(String email) {
        boolean result = false;
        if (email != null) {
            try {
                // The pattern is compiled again on every call.
                Pattern pattern = Pattern.compile(EMAIL_PATTERN);
                Matcher matcher = pattern.matcher(email);
                result = matcher.matches();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Check that the string is exactly eleven characters long.
     *
     * @param phone The phone number to validate.
     * @return true if the string has 11 characters; false otherwise.
     */
    public static boolean isElevenDigits(String phone) {
        boolean isElevenDigits = false;
        if (phone != null) {
            try {
                // Only the length is checked, not the characters, so "abcdefghijk" passes.
                if (phone.length() == 11) {
                    isElevenDigits = true;
                }
            } catch (Exception ignored) {
            }
        }
        return isElevenDigits;
    }

    /**
     * Validate string length.
     *
     * @param pswd The password string to validate.
     * @return true if length is between 4 and 20 or is exactly 11; false otherwise.
     */
    public static boolean isLengthValid(String pswd) {
        boolean isLengthValid = false;
        if (pswd != null) {
            boolean isAllowed = false;
            try {
                // Accepted lengths are 4 through 20 inclusive. Because 11 falls inside that range,
                // the isElevenDigits condition never widens it: 3 fails and 20 passes.
                if ((pswd.length() > 20 || pswd.length() < 4) && !isElevenDigits(pswd)) {
                    isAllowed = false;
                } else {
                    isAllowed = true;
                }
            } catch (Exception ignored) {
            }
            if (isAllowed) {
                isLengthValid = true;
            }
        }
        return isLengthValid;
    }

    /**
     * Validate nickname.
     *
     * @param password The string to validate.
     * @return true if this is a valid name; false otherwise.
     */
    public static boolean isNicknameValid(String password) {
        boolean valid = false;
        if (password != null) {
            try {
                Pattern pattern = Pattern.compile(NAME_PATTERN);
                Matcher matcher = pattern.matcher(password);
                valid = matcher.matches();
            } catch (Exception ignored) {
            }
        }
        return valid;
    }

    public static boolean isUsernameValid(String username) {
        boolean valid = false;
        if (username != null) {
            try {
                Pattern pattern = Pattern.compile(USERNAME_PATTERN);
                Matcher matcher = pattern.matcher(username);
                valid = matcher.matches();
            } catch (Exception ignored) {
            }
        }
        return valid;
    }

    /**
     * Check that the string contains only digits.
     *
     * @param password The string to validate.
     * @return true if the string consists only of digits; false otherwise.
     */
    public static boolean isDigitsOnly(String password) {
        // A null input returns false and no exception is thrown.
        boolean valid = false;
        if (password != null) {
            try {
                Pattern pattern = Pattern.compile(DIGITS_PATTERN);
                Matcher matcher = pattern.matcher(password);
                valid = matcher.matches();
            } catch (Exception ignored) {
            }
        }
        return valid;
    }

    public static boolean isShortNumber(String password) {
        boolean valid = false;
        if (password != null) {
            try {
                Pattern pattern = Pattern.compile(SHORT_NUMBER_PATTERN);
                Matcher matcher = pattern.matcher(password);
                valid = matcher.matches();
            } catch (Exception ignored) {
            }
        }
        return valid;
    }

    /**
     * A null score shows the "empty" toast. An empty string fails SCORE_PATTERN and shows the "not
     * a number" toast instead. Every failure shows exactly one toast.
     */
    public static boolean validateScore(Context mContext, String score) {
        boolean isValidate = false;
        if (score == null) {
            ToastUtils.showToastMessage(mContext, mContext.getString
                    (R.string.recommend_college_enter_score_empty));
        } else {
            try {
                Pattern pattern = Pattern.compile(SCORE_PATTERN);
                final Matcher matcher = pattern.matcher(score);
                isValidate = matcher.matches();
                if (!isValidate) {
                    ToastUtils.showToastMessage(mContext, mContext.getString
                            (R.string.recommend_college_enter_score_is_number));
                    return isValidate;
                }
                // 800 is the inclusive maximum: "800" passes and "801" shows the out-of-range
                // toast.
                if (Integer.parseInt(score) > 800) {
                    ToastUtils.showToastMessage(mContext, mContext.getString
                            (R.string.recommend_college_enter_score_out_range));
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showToastMessage(mContext, mContext.getString
                        (R.string.recommend_college_enter_score_is_number));
                return false;
            }
            if (!isValidate) {
                ToastUtils.showToastMessage(mContext, mContext.getString
                        (R.string.recommend_college_enter_score_is_number));
            }
        }
        return isValidate;
    }

    /**
     * Validate a single field using an arbitrary regex pattern; show a toast with the supplied message on failure.
     *
     * @param context        Android context
     * @param fieldValue     field value to be validated
     * @param patternValue   regex pattern against which to validate
     * @param postExecuteMsg Message to be displayed in the toast if validation fails
     * @return true if field matches the pattern; false otherwise.
     */
    public static boolean validateWithPattern(Context context, String fieldValue,
                                              String patternValue, String postExecuteMsg) {
        // The toast appears on a null value, a mismatch, or an invalid regex, since
        // PatternSyntaxException is caught. A match returns true without a toast.
        boolean success = false;
        if (fieldValue == null) {
            ToastUtils.showToastMessage(context, postExecuteMsg);
        } else {
            try {
                Pattern pattern = Pattern.compile(patternValue);
                final Matcher matcher = pattern.matcher(fieldValue);
                success = matcher.matches();
                if (success) {
                    return success;
                }
            } catch (Exception e) {
                ToastUtils.showToastMessage(context, postExecuteMsg);
                return success;
            }
            ToastUtils.showToastMessage(context, postExecuteMsg);
        }
        return success;
    }
}
