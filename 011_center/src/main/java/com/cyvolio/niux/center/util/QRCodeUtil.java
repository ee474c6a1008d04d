/*
 * Renders text as a QR code and returns the picture, encoded in the given image format, in a Netty
 * buffer ready to write to a response.
 */
package com.cyvolio.niux.center.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

/**
 * 二维码图片(200x200，黑白)
 */
public class QRCodeUtil {
	private static final int SIZE = 200;

	/**
	 * @param format 图片格式，如 png
	 */
	public static ChannelBuffer getImageBytes(String content, String format) throws WriterException, IOException {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// A quiet zone of one module leaves more of the 200 pixels for the code itself.
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
		// The image is sized from the matrix, because the writer may return a larger matrix than
		// requested when the code needs more room.
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++) {
			for (int y = 0; y < matrix.getHeight(); y++) {
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// If ImageIO has no writer for format, nothing is written and the returned buffer is
		// empty.
		ImageIO.write(image, format, out);
		return ChannelBuffers.wrappedBuffer(out.toByteArray());
	}
}
