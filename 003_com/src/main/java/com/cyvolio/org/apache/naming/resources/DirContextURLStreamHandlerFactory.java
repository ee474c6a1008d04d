/*
 * Gives the JVM a URL stream handler for the jndi protocol only and returns null for every other
 * protocol, so default handler lookup still applies. The protocol comparison is case-sensitive.
 */
package com.cyvolio.org.apache.naming.resources;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import org.apache.naming.resources.DirContextURLStreamHandler;

public class DirContextURLStreamHandlerFactory
    implements URLStreamHandlerFactory
{

    public DirContextURLStreamHandlerFactory()
    {
    }

    public URLStreamHandler createURLStreamHandler(String protocol)
    {
        if(protocol.equals("jndi"))
            return new DirContextURLStreamHandler();
        else
            return null;
    }
}
