/*
 * Holds string constants: this package's name, the JVM property that lists protocol-handler
 * packages, and the WebDAV default namespace.
 */
package com.cyvolio.org.apache.naming.resources;

public final class Constants
{

    public static final String Package = "com.cyvolio.org.apache.naming.resources";
    public static final String PROTOCOL_HANDLER_VARIABLE = "java.protocol.handler.pkgs";
    public static final String DEFAULT_NAMESPACE = "DAV:";

    public Constants()
    {
    }

}
