/*
 * Converts between a checkbox value and a numeric 0/1 flag, and defers to the standard
 * ShortConverter for any other component; every call logs its value to standard output.
 */
package com.cyvolio.common.web.model;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ShortConverter;

public class ShortBooleanConverter implements Converter{
	public static final String CONVERTER_ID = "ShortBoolean";

	public Object getAsObject(FacesContext context,
			UIComponent component, String value) {
		System.out.println("getAsObject 值为: " + value);
		// For checkboxes the result is an autoboxed Integer 0 or 1, not a Short. "1" or "true" in
		// any case gives 1, and null or any other text gives 0.
		if (component instanceof HtmlSelectBooleanCheckbox) {
			if (value == null) {
				return 0;
			}else if("1".equals(value)){
				return 1;
			}else if("0".equals(value)){
				return 0;
			}
			else if ("true".equalsIgnoreCase(value)) {
				return 1;
			}
			return 0;
		} else {
			return new ShortConverter().getAsObject(context, component, value);
		}
	}

	public String getAsString(FacesContext context,
			UIComponent component, Object value) {
		System.out.println("getAsString 值为: " + value);
		if (component instanceof HtmlSelectBooleanCheckbox) {
			// A non-zero Short such as 2 gives "true", and zero gives "false". A value that is not
			// a Short, including Integer 1, also gives "false".
			if (value instanceof Short) {
				short num = (Short) value;
				return num != 0 ? "true" : "false";
			}
			return "false";
		} else {
			System.out.println("getAsString2 值为: " + value);
			return new ShortConverter().getAsString(context, component, value);
		}
	}

}
