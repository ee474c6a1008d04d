/*
 * Runs one Velocity template per subclass: the subclass names the template path and turns a fresh
 * context plus the loaded template into a result of type T. service fixes the order: load the
 * template, create an empty context, then delegate to process.
 */
package com.cyvolio.velocity;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

/**
 * Velocity 模板处理基本服务类
 * 
 * 
 * @param <T>
 */
public abstract class BaseVelocityService<T> {

	/**
	 * 模板文件路径
	 * 
	 * @return
	 */
	public abstract String getTemplateFilePath();

	/**
	 * 默认的处理方法，根据情况子类可重写
	 * 
	 * @return
	 * @throws Exception
	 */
	public T service() throws Exception {
		// Uses the static Velocity singleton, so its configuration comes from whatever called
		// Velocity.init, such as VelocityEngine.init.
		Template template = Velocity.getTemplate(getTemplateFilePath());
		// Velocity初始化定义，定义参数的key
		VelocityContext context = new VelocityContext();
		// No extra params are passed here, so process receives an empty varargs array.
		return process(context, template);
	}

	/**
	 * 模板参数处理
	 * 
	 * @param context
	 * @param template
	 * @param params
	 * @return
	 */
	protected abstract T process(VelocityContext context, Template template, Object... params);
}
