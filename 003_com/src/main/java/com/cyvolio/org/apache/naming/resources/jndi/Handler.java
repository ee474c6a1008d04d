/*
 * Exposes DirContextURLStreamHandler as the Handler class in a jndi subpackage, the layout that
 * protocol-handler package lookup expects.
 */
package com.cyvolio.org.apache.naming.resources.jndi;

import org.apache.naming.resources.DirContextURLStreamHandler;

public class Handler extends DirContextURLStreamHandler
{

    public Handler()
    {
    }
}
