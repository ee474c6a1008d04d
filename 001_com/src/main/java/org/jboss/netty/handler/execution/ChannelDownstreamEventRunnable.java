/*
 * Wraps an event and its handler context so that a thread can later pass the event downstream when
 * it runs the task.
 */
package org.jboss.netty.handler.execution;

import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;

public class ChannelDownstreamEventRunnable extends ChannelEventRunnable {

    /**
     * Creates a new instance.
     */
    public ChannelDownstreamEventRunnable(ChannelHandlerContext ctx, ChannelEvent e) {
        super(ctx, e);
    }

    @Override
    public void run() {
        // ctx and e come from the superclass constructor, and sending happens on whichever thread
        // calls run.
        ctx.sendDownstream(e);
    }
}
