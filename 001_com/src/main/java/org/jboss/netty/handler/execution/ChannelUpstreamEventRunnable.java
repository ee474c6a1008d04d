/*
 * Wraps an event and its handler context so that a thread can later pass the event upstream when
 * it runs the task.
 */
package org.jboss.netty.handler.execution;

import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;

public class ChannelUpstreamEventRunnable extends ChannelEventRunnable {

    /**
     * Creates a new instance.
     */
    public ChannelUpstreamEventRunnable(ChannelHandlerContext ctx, ChannelEvent e) {
        super(ctx, e);
    }

    @Override
    public void run() {
        // Hands e to the next upstream handler from ctx's place in the pipeline.
        ctx.sendUpstream(e);
    }
}
