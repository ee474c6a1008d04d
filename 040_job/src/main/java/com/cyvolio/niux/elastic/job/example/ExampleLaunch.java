/*
 * Runs only initJobs on the manager singleton; main ignores any arguments it is given.
 */
package com.cyvolio.niux.elastic.job.example;

import com.cyvolio.niux.elastic.job.NiuxElasticJobManager;

/**
 * Example start: schedules the jobs of niux-jobs.xml on its ZooKeeper; they run until the process is stopped.
 */
public class ExampleLaunch {
	public static void main(String[] args) {
		NiuxElasticJobManager.getInstance().initJobs();
	}
}
