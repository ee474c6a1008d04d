/*
 * Scales an image file onto a new RGB canvas with bilinear interpolation and writes it as JPEG.
 * The RGB canvas drops any alpha channel, and the target extension is never consulted.
 */
package com.cyvolio.common.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 图片处理
 */
public class ImagesHandle {

	/**
	 * 把图片 source 缩放后另存为 JPEG 文件 target；width、height 不大于 0 时取原图的宽、高，
	 * proportion 为真时按比例缩放到不超出 width×height
	 */
	public static void saveImageAsJpg(String source, String target, int width, int height, boolean proportion)
			throws IOException {
		BufferedImage src = ImageIO.read(new File(source));
		if (src == null) {
			throw new IOException("不是可识别的图片：" + source);
		}
		int w = width > 0 ? width : src.getWidth();
		int h = height > 0 ? height : src.getHeight();
		if (proportion) {
			// The smaller ratio keeps both sides within bounds: a 400×200 image into 100×100 gives
			// rate 0.25 and a 100×50 result. Each side is floored at 1 pixel.
			double rate = Math.min((double) w / src.getWidth(), (double) h / src.getHeight());
			w = Math.max(1, (int) Math.round(src.getWidth() * rate));
			h = Math.max(1, (int) Math.round(src.getHeight() * rate));
		}
		BufferedImage dest = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = dest.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(src, 0, 0, w, h, null);
		g.dispose();
		ImageIO.write(dest, "jpg", new File(target));
	}
}
