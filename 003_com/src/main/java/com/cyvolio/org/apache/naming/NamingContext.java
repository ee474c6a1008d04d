/*
 * A minimal JNDI Context kept entirely in a synchronized map. lookup, bind, rebind and unbind all
 * work the same way: they take the first name component, resolve it in this context and recurse
 * into the child Context for the rest. createSubcontext binds a new NamingContext, which is how
 * multi-level paths must be built before leaf objects are bound under them. Listing, renaming,
 * destroying, links, name parsing and name composition all throw OperationNotSupportedException.
 */
package com.cyvolio.org.apache.naming;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;

/**
 * In-memory hierarchical naming context. Objects are kept exactly as bound, so a lookup returns
 * the bound instance itself (a pool bound at start-up is the one every later lookup gets).
 * Composite names such as "java:comp/env/jdbc/x" walk the subcontexts one component at a time.
 */
public class NamingContext
    implements Context
{

    /**
     * A copy of the environment passed in, so later changes to the caller's Hashtable don't reach
     * this context. getEnvironment hands out this copy itself, so changes made through it do.
     */
    protected final Hashtable env;
    /**
     * Used only in error messages. Subcontexts receive their parent's name, not their own path.
     */
    protected final String name;
    /**
     * Keys are single name components and values are leaf objects or nested Contexts.
     * Check-then-act steps also lock this map explicitly, because the synchronized wrapper guards
     * only single calls.
     */
    protected final Map<String, Object> bindings = Collections.synchronizedMap(new HashMap<String, Object>());

    public NamingContext(Hashtable env, String name)
    {
        this.env = new Hashtable();
        if(env != null)
            this.env.putAll(env);
        this.name = name;
    }

    public Object lookup(Name name)
        throws NamingException
    {
        // Leading empty components are dropped, so "/a" and "a" resolve alike. An empty name
        // returns this context itself.
        name = stripEmpty(name);
        if(name.isEmpty())
            return this;
        Object entry = entry(name.get(0));
        // A single component returns the bound object as is. For "java:comp/env/jdbc/x", the first
        // step resolves "java:comp" here and then recurses with "env/jdbc/x".
        if(name.size() == 1)
            return entry;
        // A missing intermediate name raises NameNotFoundException from entry. A non-Context one
        // raises NotContextException from child.
        return child(entry, name.get(0)).lookup(name.getSuffix(1));
    }

    public Object lookup(String name)
        throws NamingException
    {
        return lookup(new CompositeName(name));
    }

    public void bind(Name name, Object obj)
        throws NamingException
    {
        bind(name, obj, false);
    }

    public void bind(String name, Object obj)
        throws NamingException
    {
        bind(new CompositeName(name), obj, false);
    }

    public void rebind(Name name, Object obj)
        throws NamingException
    {
        bind(name, obj, true);
    }

    public void rebind(String name, Object obj)
        throws NamingException
    {
        bind(new CompositeName(name), obj, true);
    }

    protected void bind(Name name, Object obj, boolean rebind)
        throws NamingException
    {
        name = stripEmpty(name);
        if(name.isEmpty())
            throw new NamingException("Name is empty");
        String first = name.get(0);
        if(name.size() > 1)
        {
            // Intermediate components must already exist, because bind never creates missing
            // subcontexts. Binding "a/b/c" needs "a" and "a/b" created first.
            Context ctx = child(entry(first), first);
            // The flag travels down through the child's public bind or rebind, so the same
            // overwrite rule applies at every depth.
            if(rebind)
                ctx.rebind(name.getSuffix(1), obj);
            else
                ctx.bind(name.getSuffix(1), obj);
            return;
        }
        // The presence check and the put happen under one lock, so two concurrent binds of the
        // same name cannot both succeed.
        synchronized(bindings)
        {
            if(!rebind && bindings.containsKey(first))
                throw new NameAlreadyBoundException("Name [" + first + "] is already bound in context [" + this.name + "]");
            // rebind overwrites without notice. A null object may be bound, and lookup then
            // returns null for it.
            bindings.put(first, obj);
        }
    }

    public void unbind(Name name)
        throws NamingException
    {
        name = stripEmpty(name);
        if(name.isEmpty())
            throw new NamingException("Name is empty");
        String first = name.get(0);
        if(name.size() > 1)
        {
            child(entry(first), first).unbind(name.getSuffix(1));
            return;
        }
        // Called only so an unbound name raises NameNotFoundException instead of being silently
        // ignored.
        entry(first);
        bindings.remove(first);
    }

    public void unbind(String name)
        throws NamingException
    {
        unbind(new CompositeName(name));
    }

    public Context createSubcontext(Name name)
        throws NamingException
    {
        // The new context gets a copy of this environment and this context's name. If the name is
        // already taken, bind throws NameAlreadyBoundException and the new context is simply
        // dropped.
        NamingContext ctx = new NamingContext(env, this.name);
        bind(name, ctx);
        return ctx;
    }

    public Context createSubcontext(String name)
        throws NamingException
    {
        return createSubcontext(new CompositeName(name));
    }

    public Hashtable getEnvironment()
        throws NamingException
    {
        return env;
    }

    public Object addToEnvironment(String propName, Object propVal)
        throws NamingException
    {
        return env.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName)
        throws NamingException
    {
        return env.remove(propName);
    }

    /**
     * The context is shared by every InitialContext (Spring closes its own after each lookup),
     * so closing leaves the bindings in place.
     */
    public void close()
        throws NamingException
    {
    }

    private static Name stripEmpty(Name name)
    {
        // Stops at the first non-empty component, so only leading empties are removed. A name made
        // only of empty components ends up empty.
        while(!name.isEmpty() && name.get(0).length() == 0)
            name = name.getSuffix(1);
        return name;
    }

    /**
     * Uses containsKey rather than a null test, so a name bound to null still counts as bound.
     */
    private Object entry(String first)
        throws NamingException
    {
        synchronized(bindings)
        {
            if(!bindings.containsKey(first))
                throw new NameNotFoundException("Name [" + first + "] is not bound in context [" + this.name + "]");
            return bindings.get(first);
        }
    }

    /**
     * Tests the resolved value, so a path running through a leaf object, or through a null
     * binding, fails with NotContextException naming that component.
     */
    private static Context child(Object entry, String first)
        throws NamingException
    {
        if(!(entry instanceof Context))
            throw new NotContextException("Name [" + first + "] is not bound to a context");
        return (Context) entry;
    }

    public void rename(Name oldName, Name newName)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public void rename(String oldName, String newName)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public NamingEnumeration<NameClassPair> list(Name name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public NamingEnumeration<NameClassPair> list(String name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public NamingEnumeration<Binding> listBindings(Name name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public NamingEnumeration<Binding> listBindings(String name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public void destroySubcontext(Name name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public void destroySubcontext(String name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public Object lookupLink(Name name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public Object lookupLink(String name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public NameParser getNameParser(Name name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public NameParser getNameParser(String name)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public Name composeName(Name name, Name prefix)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public String composeName(String name, String prefix)
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public String getNameInNamespace()
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }
}
