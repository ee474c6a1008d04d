/*
 * Static text helpers: hex encoding of bytes, a width count in which ASCII letters, ASCII digits
 * and non-letters cost one unit and other letters cost two, truncation by that same count, colour
 * or bold highlighting of keywords in a SpannableStringBuilder, appending an inline image after
 * text, and a check for CJK ideographs. fetchCharNumber and cropString share one weighting rule
 * built on isAlphanumeric and Character.isLetter. Every highLightText overload ends in the
 * six-argument String version, and the shorter overloads fill in the defaults on the way.
 */
package com.cyvolio.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符处理类
 */
public class StringUtils {

	/**
	 * Lookup table that maps a nibble value from 0 to 15 to its lowercase hex digit.
	 */
	private final static char[] HEX_CHAR =
	{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * 将字节数组转化成十六进制的字符串
	 * @param bytes
	 * @return String
	 */
	public static String bytesToHexFun2(byte[] bytes)
	{
		char[] buf = new char[bytes.length * 2];
		int index = 0;
		for (byte b : bytes)
		{
			// The byte is sign-extended to int before the shift, but masking with 0xf keeps only
			// the high nibble; byte 0xAB (-85) gives indexes 10 and 11, so "ab", and the output is
			// twice the input length.
			buf[index++] = HEX_CHAR[b >>> 4 & 0xf];
			buf[index++] = HEX_CHAR[b & 0xf];
		}
		return new String(buf);
	}

	/**
	 * Only ASCII digits and ASCII letters count here; accented or CJK letters fall through to
	 * false.
	 */
	public static boolean isAlphanumeric(char c) // 字母或者数字
	{
		if (c >= '0' && c <= '9')
		{
			return true;
		}
		if (c >= 'a' && c <= 'z')
		{
			return true;
		}

		if (c >= 'A' && c <= 'Z')
		{
			return true;
		}

		return false;
	}

	/**
	 * 字符串的字节数计算方式， 字符串中每一个字母为一个字节，每一个汉字为两个字节
	 * 
	 * @param str
	 * @return
	 */
	public static int fetchCharNumber(String str)
	{
		// A null string reports -1, while an empty string reports 0.
		if (str == null)
		{
			return -1;
		}
		int cnt = 0;
		int sz = str.length();
		for (int i = 0; i < sz; i++)
		{
			char c = str.charAt(i);
			// "ab中!" counts 1 + 1 + 2 + 1 = 5: the ideograph is a letter but not ASCII, and '!' is
			// not a letter.
			if (isAlphanumeric(c))
			{
				cnt++;
			}
			else if (Character.isLetter(c))
			{
				cnt += 2;
			}
			else
			{
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * 裁剪字符
	 * 
	 * @param str
	 * @param limit
	 * @return String 字符的字节数计算方式， 字符串中每一个字母为一个字节，每一个汉字为两个字节
	 */
	public static String cropString(String str, int limit)
	{
		StringBuilder crop = new StringBuilder();
		char tmp;

		// A null str throws here. The running count only grows, so once a character pushes it past
		// limit no later character is appended and the result is a prefix; with limit 3, "ab中c"
		// counts 1, 2, 4, 5 and returns "ab", and a limit below 1 gives "".
		int sz = str.length();
		int cnt = 0;
		for (int i = 0; i < sz; i++)
		{
			if (isAlphanumeric(tmp = str.charAt(i)))
			{
				cnt++;
			}
			else if (Character.isLetter(tmp))
			{
				cnt += 2;
			}
			else
			{
				cnt++;
			}

			if (cnt <= limit)
			{
				crop.append(tmp);
			}
		}
		return crop.toString();
	}

	/**
	 * 高亮文字
	 * 
	 * @param text
	 * @param highLightColor
	 * @param keys
	 * @return SpannableStringBuilder
	 */
	public static SpannableStringBuilder highLightText(String text, int highLightColor, String... keys)
	{
		// Defaults to case-sensitive matching, no bold, and the first occurrence of each key only.
		return highLightText(text, highLightColor, false, keys);
	}

	/**
	 * 高亮文字
	 * 
	 * @param text
	 * @param highLightColor
	 * @param ignoreCase
	 * @param keys
	 * @return SpannableStringBuilder
	 */
	public static SpannableStringBuilder highLightText(String text, int highLightColor,
			boolean ignoreCase, String... keys)
	{
		return highLightText(text, highLightColor, ignoreCase, false, keys);
	}

	/**
	 * 高亮文字
	 * 
	 * @param text
	 * @param highLightColor
	 * @param ignoreCase
	 * @param keys
	 * @return SpannableStringBuilder
	 */
	public static SpannableStringBuilder highLightText(String text, int highLightColor,
			boolean ignoreCase, boolean bold, String... keys)
	{
		return highLightText(text, highLightColor, ignoreCase, bold, true, keys);
	}

	/**
	 * 高亮文字
	 * 
	 * @param text
	 * @param highLightColor
	 * @param ignoreCase
	 * @param bold
	 * @param matchFirst 首个还是全部
	 * @param keys
	 * @return SpannableStringBuilder
	 */
	public static SpannableStringBuilder highLightText(String text, int highLightColor,
			boolean ignoreCase, boolean bold, boolean matchFirst, String... keys)
	{
		if (text == null)
		{
			return null;
		}
		SpannableStringBuilder spannable = new SpannableStringBuilder(text);
		String targetText = text;
		if (ignoreCase)
			targetText = targetText.toLowerCase();
		// Each key is searched on its own and gets its own spans, so ranges from different keys
		// may overlap.
		for (String key : keys)
		{
			if (ignoreCase)
				key = key.toLowerCase();
			int pos = 0;
			// An empty key is found at pos because end equals pos, so it is marked once and the
			// search for it stops. A null key throws.
			while (pos >= 0)
			{
				pos = targetText.indexOf(key, pos);
				if (pos >= 0)
				{
					int end = pos + key.length();
					spannable.setSpan(new ForegroundColorSpan(highLightColor), pos, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					if (bold)
						spannable.setSpan(new StyleSpan(Typeface.BOLD), pos, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// Resuming at end keeps matches from overlapping: key "aa" in "aaaa" with
					// matchFirst false marks 0-2 and 2-4.
					pos = end;
				}
				// With matchFirst, the loop stops after the first search whether or not it found
				// the key, so only the earliest occurrence is marked.
				if (matchFirst || key.length() == 0)
					break;
			}
		}
		return spannable;
	}

	public static SpannableStringBuilder highLightText(CharSequence text, int highLightColor,
			boolean ignoreCase, boolean bold, String... keys)
	{
		return highLightText(text, highLightColor, ignoreCase, bold, true, keys);
	}

	public static SpannableStringBuilder highLightText(CharSequence text, int highLightColor,
			boolean ignoreCase, boolean bold, boolean matchFirst, String... keys)
	{
		if (text == null)
			return null;
		// Only the plain string is passed on, so any spans already on text are not carried into
		// the result.
		return highLightText(text.toString(), highLightColor, ignoreCase, bold, matchFirst, keys);
	}

	/**
	 * 追加drawable在字符串结尾，drawable左侧偏移 span
	 * 
	 * @param txt
	 * @param textTag
	 * @param imageDrawable
	 * @param span
	 * @return SpannableStringBuilder
	 */
	public static SpannableStringBuilder appendDrawable(String txt, String textTag, Drawable imageDrawable, int span)
	{
		if (TextUtils.isEmpty(txt))
		{
			txt = "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(txt);
		return appendDrawable(builder, textTag, imageDrawable, span);
	}

	/**
	 * 追加drawable在字符串结尾
	 * 
	 * @param txt
	 * @param textTag
	 * @param imageDrawable
	 * @return SpannableStringBuilder
	 */
	public static SpannableStringBuilder appendDrawable(String txt, String textTag, Drawable imageDrawable)
	{
		if (TextUtils.isEmpty(txt))
		{
			txt = "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(txt);
		// Without a drawable, the text comes back unchanged and textTag is not appended; unlike
		// the span overload, this one leaves the drawable's bounds as the caller set them.
		if (imageDrawable == null)
		{
			return builder;
		}
		ImageSpan span = new ImageSpan(imageDrawable, ImageSpan.ALIGN_BOTTOM);
		// Empty text uses a plain bottom-aligned span; after text, the drawable is drawn centred
		// on the line's ascent-to-descent band.
		if (!TextUtils.isEmpty(builder))
		{
			span = new ImageSpan(imageDrawable)
			{
				@Override
				public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
				{
					Drawable b = getDrawable();
					Paint.FontMetricsInt fm = paint.getFontMetricsInt();
					canvas.save();

					// With baseline y 100, ascent -30, descent 10 and bounds bottom 20, (110 + 70)
					// / 2 - 10 = 80, so the image covers 80 to 100 around the text centre 90.
					int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;// 算出需要移动的高度
					canvas.translate(x, transY);// 位移
					b.draw(canvas);
					canvas.restore();
				}
			};
		}
		builder.append(textTag);
		// The span covers exactly the appended tag characters, and the image is drawn in their
		// place.
		builder.setSpan(span, builder.length() - textTag.length(), builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return builder;
	}

	public static SpannableStringBuilder appendDrawable(SpannableStringBuilder builder, String textTag, Drawable imageDrawable, int span)
	{
		if (imageDrawable == null)
		{
			return builder;
		}

		int left = span;

		// Shifts the image right by span pixels inside its own bounds at intrinsic size; span 8
		// and width 24 give left 8 and right 32.
		imageDrawable.setBounds(left, 0, left + imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());

		ImageSpan imageSpan = new ImageSpan(imageDrawable, ImageSpan.ALIGN_BOTTOM);
		if (!TextUtils.isEmpty(builder))
		{
			imageSpan = new ImageSpan(imageDrawable)
			{
				@Override
				public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
				{
					Drawable b = getDrawable();
					Paint.FontMetricsInt fm = paint.getFontMetricsInt();
					canvas.save();

					int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;// 算出需要移动的高度
					canvas.translate(x, transY);// 位移
					b.draw(canvas);
					canvas.restore();
				}
			};
		}
		builder.append(textTag);
		builder.setSpan(imageSpan, builder.length() - textTag.length(), builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		return builder;
	}

	public static boolean isContainChinese(String str)
	{
		// Matches any single character in U+4E00 to U+9FA5, and find stops at the first hit; a
		// null str throws.
		Pattern ch = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = ch.matcher(str);
		boolean b = false;
		if (m.find())
		{
			b = true;
		}
		return b;
	}

}
