/*
 * Serves lookups through the ContextBindings selector. When the calling thread or class loader has
 * a binding, both entry points return a SelectorContext over the caller's environment. Otherwise
 * getObjectInstance returns null, and getInitialContext falls back to one shared NamingContext
 * that it creates on first use.
 */
package com.cyvolio.org.apache.naming.java;

import com.cyvolio.org.apache.naming.NamingContext;
import org.apache.naming.ContextBindings;
import org.apache.naming.SelectorContext;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.ObjectFactory;

public class javaURLContextFactory
implements ObjectFactory, InitialContextFactory
{
    public static final String MAIN = "initialContext";
    /**
     * Shared fallback context, built once by getInitialContext; later unbound calls get this same
     * object and their environment argument is not used.
     */
    protected static Context initialContext = null;
 
    public javaURLContextFactory()
    {
    }

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment)
        throws NamingException
    {
        if(ContextBindings.isThreadBound() || ContextBindings.isClassLoaderBound())
            return new SelectorContext(environment);
        else
            return null;
    }

    public Context getInitialContext(Hashtable environment)
        throws NamingException
    {
        if(ContextBindings.isThreadBound() || ContextBindings.isClassLoaderBound())
            return new SelectorContext(environment, true);
        if(initialContext == null)
            initialContext = new NamingContext(environment, "initialContext");
        return initialContext;
    }

}
