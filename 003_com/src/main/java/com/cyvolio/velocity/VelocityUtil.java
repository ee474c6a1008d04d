/*
 * Merges Velocity templates with a context, into a file, into a String, or straight from template
 * text found on the classpath. The classpath variants read the resource with a given charset, GBK
 * by default, and evaluate it without the template cache. buildContext turns alternating key/value
 * arguments into a VelocityContext for these methods.
 */
package com.cyvolio.velocity;

import com.cyvolio.util.CharsetTools;
import com.cyvolio.util.MapUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;

/**
 * velocity 模板工具类，用于eval velocity模板
 * 
 * 
 */
public class VelocityUtil {

	/**
	 * Used only by the classpath overloads that take no charset argument.
	 */
	private static String defaultCharSet = CharsetTools.GBK.name();

	/**
	 * 将模板 template 和 context merge起来，并填入distFilePath
	 * 
	 * @param context
	 *            velocity context
	 * @param template
	 *            velocity template
	 * @param distFilePath
	 *            生成文件的路径
	 * @param charsetName
	 *            文件编码
	 * @throws Exception
	 */
	public static void mergeToFile(VelocityContext context, Template template, String distFilePath, String charsetName)
			throws Exception {
		// FileOutputStream creates the file or truncates an existing one before any template
		// output is written.
		OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(distFilePath), charsetName);
		try {
			template.merge(context, writer);
		} finally {
			// Closing the writer flushes its buffered, encoded characters into the file. Without
			// it, the file could be left incomplete.
			writer.close();
		}
	}

	/**
	 * merge velocity template and velocity context into String.
	 * 
	 * @param context
	 *            velocity context
	 * @param template
	 *            velocity template
	 * @return java.lang.String 合并后的字符串。
	 * @throws Exception
	 */
	public static String mergeToString(VelocityContext context, Template template) throws Exception {
		StringWriter writer = new StringWriter();
		try {
			template.merge(context, writer);
		} finally {
			// Closing a StringWriter has no effect on its contents, so the result can still be
			// read afterwards.
			writer.close();
		}
		return writer.toString();
	}

	/**
	 * 根据template 文件名， 从classPath路径下的资源来进行merge
	 * 
	 * @param context
	 *            velocity context
	 * @param templateName
	 *            velocity template的文件名（包括路径）
	 * @param clazz
	 *            用于加载Package路径， null 则加载root classpath的资源, 优先加载包路径
	 * @param charSetName
	 *            模板编码
	 * @return
	 * @throws ParseErrorException
	 * @throws MethodInvocationException
	 * @throws ResourceNotFoundException
	 * @throws IOException
	 */
	public static String mergeToStringFromClasspath(VelocityContext context, String templateName, Class<?> clazz,
			String charSetName) throws ParseErrorException, MethodInvocationException, ResourceNotFoundException,
			IOException {
		InputStream is = null;
		// With no class, the lookup goes straight to the system class loader at the classpath
		// root.
		if (clazz == null) {
			is = ClassLoader.getSystemResourceAsStream(templateName);
		} else {
			// The class's package becomes a resource folder. For example,
			// com.cyvolio.velocity.VelocityUtil and "a.vm" first try "com/cyvolio/velocity/a.vm".
			String path = clazz.getPackage().getName().replace(".", "/") + "/";
			is = clazz.getClassLoader().getResourceAsStream(path + templateName);
			// If the package-relative lookup finds nothing, the same loader retries the name from
			// the classpath root, "a.vm" in the example.
			if (is == null) {
				is = clazz.getClassLoader().getResourceAsStream(templateName);
			}
		}
		StringWriter writer = new StringWriter();
		// If neither lookup found the resource, is is null and the reader cannot be built, so the
		// call fails here before any evaluation.
		InputStreamReader reader = new InputStreamReader(is, charSetName);
		try {
			// evaluate parses the template text on every call, with an empty log tag for error
			// messages; nothing is cached between calls.
			Velocity.evaluate(context, writer, "", reader);
		} finally {
			// The writer is closed before the reader, so if closing the StringWriter threw, the
			// reader would stay open. A StringWriter's close does not throw in practice.
			writer.close();
			reader.close();
		}
		return writer.toString();

	}

	/**
	 * 根据template 文件名， 从classPath路径下的资源来进行merge
	 * 
	 * @param context
	 *            velocity context
	 * @param templateName
	 *            velocity template的文件名（包括路径）
	 * @param clazz
	 *            用于加载Package路径， null 则加载root classpath的资源, 优先加载包路径
	 * @return
	 * @throws ParseErrorException
	 * @throws MethodInvocationException
	 * @throws ResourceNotFoundException
	 * @throws IOException
	 */
	public static String mergeToStringFromClasspath(VelocityContext context, String templateName, Class<?> clazz)
			throws ParseErrorException, MethodInvocationException, ResourceNotFoundException, IOException {
		// Uses the package-first lookup of the four-argument form, reading the resource with the
		// GBK default charset.
		return mergeToStringFromClasspath(context, templateName, clazz, defaultCharSet);
	}

	/**
	 * 根据template 文件名， 从classPath root路径下的资源来进行merge
	 * 
	 * @param context
	 *            velocity context
	 * @param templateName
	 *            velocity template的文件名（包括路径）
	 * @return
	 * @throws ParseErrorException
	 * @throws MethodInvocationException
	 * @throws ResourceNotFoundException
	 * @throws IOException
	 */
	public static String mergeToStringFromClasspath(VelocityContext context, String templateName)
			throws ParseErrorException, MethodInvocationException, ResourceNotFoundException, IOException {
		// A null class means only the system class loader's root is searched.
		return mergeToStringFromClasspath(context, templateName, null, defaultCharSet);
	}

	/**
	 * 构建一个 velocityContext 对象
	 * 
	 * @param keyvalue
	 *            key顺序值，输入参数成对出现，key-value..
	 * @return
	 */
	public static VelocityContext buildContext(Object... keyvalue) {
		MapUtil.checkKeyValueLength(keyvalue);
		VelocityContext ctx = new VelocityContext();
		for (int i = 0; i < keyvalue.length; i++) {
			// The i++ inside the index moves i from the key to its value, and the loop's own i++
			// moves it on to the next key. For ("a", 1, "b", 2), key "a" gets 1 and "b" gets 2.
			// Keys are converted with toString, so a null key throws, while null values are passed
			// to put unchanged.
			ctx.put(keyvalue[i++].toString(), keyvalue[i]);
		}
		return ctx;
	}
}
