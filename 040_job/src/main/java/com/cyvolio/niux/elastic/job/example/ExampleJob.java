/*
 * Gives the simplest SimpleJob: the scheduler calls execute for each shard assigned to this
 * instance on every trigger, and the method only logs the job name, the shard item and the total
 * shard count.
 */
package com.cyvolio.niux.elastic.job.example;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Example job named in niux-jobs.xml: each run logs which shard of the job it got.
 */
public class ExampleJob implements SimpleJob {
	private static final Logger log = LoggerFactory.getLogger(ExampleJob.class);

	@Override
	public void execute(ShardingContext context) {
		log.info("job {} ran shard {} of {}", context.getJobName(), context.getShardingItem(),
				context.getShardingTotalCount());
	}
}
