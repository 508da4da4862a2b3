package app.common.util;

/**
 * A static holder only; even reflective construction fails.
 */
public final class StringUtils {
	private StringUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}
	
	/**
	 * StringUtils.java判断两个字符序列(CharSequence)的内容是否相同
	 * @param cs1
	 * @param cs2
	 * @return
	 */
	public static boolean isEqual(CharSequence cs1, CharSequence cs2) {
		if (cs1 == cs2) {
			return true;
		}
		if (cs1 == null || cs2 == null) {
			return false;
		}
		int length1 = cs1.length();
		int length2 = cs2.length();
		if (length1 != length2) {
			return false;
		}
		// Two Strings can use equals() directly once the lengths match.
		if (cs1 instanceof String && cs2 instanceof String) {
			return cs1.equals(cs2);
		}
		// Other CharSequence types such as StringBuilder do not compare content in equals(), so
		// chars are compared one by one.
		for (int i = 0; i < length1; i++) {
			if (cs1.charAt(i) != cs2.charAt(i)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * StringUtils.java比较两个字符串(大小写不敏感)
	 * @param @param  s1
	 * @param @param  s2
	 * @param @return
	 * @return boolean
	 * @throws
	 */
	public static boolean isEqualIgnoreCase(String s1, String s2) {
		if (s1 == null) {
			// Two nulls count as equal.
			return s2 == null;
		} else {
			return s1.equalsIgnoreCase(s2);
		}
	}

	/**
	 * StringUtils.java如果字符序列(CharSequence)是否为null或是空字符("")则返回true
	 * @param @param  value
	 * @param @return
	 * @return boolean
	 * @throws
	 */
	public static boolean isEmpty(CharSequence value) {
		return value == null || value.length() == 0;
	}

	/**
	 * StringUtils.java如果字符序列(CharSequence)是否为null或是空字符("")或是空白字符(" \t\n\f\r")则返回true
	 * @param @param  str
	 * @param @return
	 * @return boolean
	 * @throws
	 */
	public static boolean isBlank(String str) {
		// An empty string returns true because the loop never runs.
		if (str == null) {
			return true;
		}
		int l = str.length();
		for (int i = 0; i < l; i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * StringUtils.java如果字符序列(CharSequence)是否为null或是空字符("")或是空白字符(\s)则返回true<br>
	 * @param @param  s
	 * @param @return
	 * @return boolean
	 * @throws
	 */
	public static boolean isTrimEmpty(String s) {
		return (s == null || s.trim().length() == 0);
	}

	/**
	 * StringUtils.java得到字符序列(CharSequence)的长度
	 * @param @param  s
	 * @param @return
	 * @return int
	 * @throws
	 */
	public static int length(CharSequence s) {
		return s == null ? 0 : s.length();
	}

	/**
	 * StringUtils.java字符串的首字符改成小写
	 * @param @param  str
	 * @param @return
	 * @return String
	 * @throws
	 */
	public static String decapitalize(String str) {

		if (!isEmpty(str) && Character.isUpperCase(str.charAt(0))) {
			StringBuilder sb = new StringBuilder();
			// The shift of 32 maps 'A' (65) to 'a' (97).
			sb.append((char) (str.charAt(0) + 32)).append(str.substring(1));
			return sb.toString();
		} else {
			return str;
		}
	}

	/**
	 * StringUtils.java字符串反转处理
	 * @param @param  valueStr
	 * @param @return
	 * @return String
	 * @throws
	 */
	public static String reverse(String valueStr) {
		int length = length(valueStr);
		if (length <= 1) {
			return valueStr;
		}
		// For an odd length the middle char stays put; for "abc", mid is 1 and only indices 0 and
		// 2 swap.
		int mid = length >> 1;
		char[] chars = valueStr.toCharArray();
		char temp;
		for (int i = 0; i < mid; i++) {
			temp = chars[i];
			chars[i] = chars[length - i - 1];
			chars[length - i - 1] = temp;
		}
		return new String(chars);
	}

	/**
	 * StringUtils.java截取字符串
	 * @param @param  base 字符串
	 * @param @param  start 截取起始位置
	 * @param @param  end 截取结束位置
	 * @param @param  valueWhenException 截取方法处理发生错误时候的返回值
	 * @param @return 返回截取的字符串
	 * @return String
	 * @throws
	 */
	public static String substring(String base, int start, int end, String valueWhenException) {
		// The result equals base.substring(start, end); for example ("hello", 1, 3, x) gives "el".
		if (base == null || start < 0 || start > end || base.length() < end) {
			return valueWhenException;
		}
		return base.substring(start, end);
	}

	public static String toHalfWidth(String value) {
		if (isEmpty(value)) {
			return value;
		}
		// 基于char的半角处理
		char[] charArray = value.toCharArray();
		for (int i = 0, length = charArray.length; i < length; i++) {
			// U+3000 (ideographic space) becomes an ASCII space.
			if (charArray[i] == 12288) {
				charArray[i] = (char) 32;
			} else if (65281 <= charArray[i] && charArray[i] <= 65374) {
				// Fullwidth forms U+FF01..U+FF5E shift down by 0xFEE0; for example, 65313 becomes
				// 65 ('A').
				charArray[i] = (char) (charArray[i] - 65248);
			} else {
				charArray[i] = (char) charArray[i];
			}
		}
		return new String(charArray);
	}

	public static String toFullWidth(String value) {
		if (isEmpty(value)) {
			return value;
		}
		// 基于char
		char[] charArray = value.toCharArray();
		for (int i = 0, length = charArray.length; i < length; i++) {
			if (charArray[i] == 32) {
				charArray[i] = (char) 12288;
			} else if (33 <= charArray[i] && charArray[i] <= 126) {
				charArray[i] = (char) (charArray[i] + 65248);
			} else {
				charArray[i] = (char) charArray[i];
			}

		}
		return new String(charArray);
	}

	/**
	 * StringUtils.java字符串的首字母转化成大写
	 * @param @param  str　原字符串
	 * @param @return　字符串的首字母转化成大写
	 * @return String
	 * @throws
	 */
	public static String capitalize(String str) {
		if (!isEmpty(str) && Character.isLowerCase(str.charAt(0))) {
			StringBuilder sb = new StringBuilder();
			// The shift of 32 maps 'a' (97) to 'A' (65).
			sb.append((char) (str.charAt(0) - 32)).append(str.substring(1));
			return sb.toString();
		} else {
			return str;
		}
	}

	/**
	 * StringUtils.java将null转化为""
	 * @param @param  str
	 * @param @return
	 * @return String
	 * @throws
	 */
	public static String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

}
