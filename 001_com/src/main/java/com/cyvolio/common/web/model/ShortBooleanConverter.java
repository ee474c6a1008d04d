/*
 * Converts between Short values and the strings used by JSF components. Checkbox components get
 * their own mapping between "true"/"false" (or "1"/"0") and 1/0. Every other component is handed
 * to the standard ShortConverter, so the class can be registered for java.lang.Short across the
 * whole application.
 */
package com.cyvolio.common.web.model;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ShortConverter;

// <converter>  
//     <converter-for-class>java.lang.Short</converter-for-class>
//     <converter-class> com.cyvolio.common.web.model.ShortBooleanConverter
//     </converter-class>
// </converter>
public class ShortBooleanConverter implements Converter {
	/** 转换器 ID */
    public static final String CONVERTER_ID = "ShortBoolean"; 
    /**
     * For a checkbox, only "1" and any casing of "true" give 1; null, "0" and every other string
     * give 0. The literals are autoboxed as Integer, not Short.
     */
    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
    	System.out.println("getAsObject 值为: "+value);
        // The instanceof test picks the checkbox mapping; every other component type, including
        // null, goes through the delegation branch.
        if ( component instanceof HtmlSelectBooleanCheckbox) { 
            if (value == null) {
                return 0;
            } else if ("1".equals(value)) {
                return 1;
            } else if ("0".equals(value)) {
                return 0;
            } else if ("true".equalsIgnoreCase(value)) {
                return 1;
            } else {
                return 0;
            } 
        } else {
            // 将委派转换成 ShortConverter 处理
            return (new ShortConverter()) 
                        .getAsObject(context, component, value); 
        } 
    }

    /**
     * A checkbox shows "true" only for a non-zero Short. Anything else gives "false", including
     * null and an Integer such as the one getAsObject returns.
     */
    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
    	System.out.println("getAsString 值为: "+value);

        if ( component instanceof HtmlSelectBooleanCheckbox) { 
            if (value instanceof Short) {
                Short val = (Short) value; 
                // 非 0 返回 "true"，否则返回 "false"
                return val != 0 ? "true" : "false"; 
            } else {
                return "false";
            } 
        } else {
        	// A new ShortConverter is built on each call, so the delegate holds no state between
        	// requests.
        	System.out.println("getAsString2 值为: "+value);
            // 将委派转换成 ShortConverter 处理
            return (new ShortConverter()) 
                          .getAsString(context, component, value); 
        } 
    }
}
