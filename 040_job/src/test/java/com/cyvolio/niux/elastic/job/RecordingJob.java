/*
 * Records each shard run as a string such as "shardedJob/1=south" in a static concurrent set that
 * the test polls from another thread. Repeated runs of one shard add nothing new.
 */
package com.cyvolio.niux.elastic.job;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Test job: notes "job/item=parameter" for each shard it runs.
 */
public class RecordingJob implements SimpleJob {
	static final Set<String> RUNS = new ConcurrentSkipListSet<String>();

	@Override
	public void execute(ShardingContext context) {
		RUNS.add(context.getJobName() + "/" + context.getShardingItem() + "=" + context.getShardingParameter());
	}
}
