/*
 * Reads a job schedule from an XML resource on the classpath, then registers each job it describes
 * with a ZooKeeper-coordinated elastic job scheduler. One instance is created eagerly when the
 * class loads. Its constructor parses the XML into a list of job settings, a ZooKeeper setting and
 * an optional event storage setting, then builds and starts the registry center. Jobs are
 * scheduled only later, when initJobs is called, and every job shares that one registry center.
 */
package com.cyvolio.niux.elastic.job;

import com.dangdang.ddframe.job.config.JobCoreConfiguration;
import com.dangdang.ddframe.job.config.simple.SimpleJobConfiguration;
import com.dangdang.ddframe.job.event.JobEventConfiguration;
import com.dangdang.ddframe.job.event.JobTraceEvent;
import com.dangdang.ddframe.job.event.log.JobEventLogConfiguration;
import com.dangdang.ddframe.job.event.rdb.JobEventRdbConfiguration;
import com.dangdang.ddframe.job.lite.api.JobScheduler;
import com.dangdang.ddframe.job.lite.config.LiteJobConfiguration;
import com.dangdang.ddframe.job.reg.base.CoordinatorRegistryCenter;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperConfiguration;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperRegistryCenter;
import com.cyvolio.niux.elastic.job.vo.JobConfig;
import com.cyvolio.niux.elastic.job.vo.JobEventStorage;
import com.cyvolio.niux.elastic.job.vo.ZookeeperConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class NiuxElasticJobManager {
	private List<JobConfig> jobConfiglist;
	private ZookeeperConfig zookeeperConfig = new ZookeeperConfig();
	private JobEventStorage jobEventStorage = new JobEventStorage();
	/**
	 * Built during class initialization, so the XML is parsed and the registry center is started
	 * before getInstance can return.
	 */
	private static NiuxElasticJobManager niuxElasticJobManager = new NiuxElasticJobManager();
	private boolean isInitJobs = false;
	private String env;
	private CoordinatorRegistryCenter regCenter;

	private static final String XML_PATH = "niux-jobs.xml";

	/**
	 * The order matters: setUpRegistryCenter reads zookeeperConfig, which only loadJobConfig
	 * fills.
	 */
	private NiuxElasticJobManager() {
		loadJobConfig();
		regCenter = setUpRegistryCenter();
	}

	public static NiuxElasticJobManager getInstance() {
		return niuxElasticJobManager;
	}

	/**
	 * The flag makes repeated calls do nothing, so each job is handed to the scheduler at most
	 * once per instance.
	 */
	public void initJobs() {
		if (!isInitJobs) {
			setUpJobs(regCenter);
			isInitJobs = true;
		}
	}

	/**
	 * A missing bundle or key ends up as an empty string, which makes loadJobConfig fall back to
	 * the unprefixed resource path.
	 */
	private void getEnv() {
		try {
			this.env = ResourceBundle.getBundle("env").getString("env");
			if (this.env == null) {
				this.env = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.env = "";
		}
	}

	/**
	 * 加载配置
	 */
	@SuppressWarnings("unchecked")
	private void loadJobConfig() {
		getEnv();
		// Set before the try so that a failed read still leaves an empty list, and setUpJobs then
		// schedules nothing.
		jobConfiglist = new ArrayList<JobConfig>();
		Document doc = null;
		try {
			String xml = XML_PATH;
			// With env "test" the resource read is "test/niux-jobs.xml"; with an empty env it is
			// "niux-jobs.xml" at the classpath root.
			if (this.env != null && !"".equals(this.env)) {
				xml = this.env + "/" + XML_PATH;
			}
			SAXReader saxReader = new SAXReader();
			InputStream is = NiuxElasticJobManager.class.getClassLoader().getResourceAsStream(xml);
			doc = saxReader.read(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Element root = doc.getRootElement();
		List<Element> tasks = root.element("jobs").elements("job");
		for (Object o : tasks) {
			Element niuxJob = (Element) o;
			JobConfig jobConfig = new JobConfig();
			jobConfig.setId(niuxJob.attributeValue("id"));
			jobConfig.setClassName(niuxJob.attributeValue("class"));
			jobConfig.setCron(niuxJob.attributeValue("cron"));
			// When an optional attribute is absent, the JobConfig default stays as it is.
			// Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" yields
			// false.
			if (niuxJob.attributeValue("event-storage") != null) {
				jobConfig.setEventStorage(Boolean.parseBoolean(niuxJob.attributeValue("event-storage")));
			}
			if (niuxJob.attributeValue("sharding-total-count") != null) {
				// A non-numeric count throws NumberFormatException here, outside the try block, so
				// it propagates out of the constructor.
				jobConfig.setShardingTotalCount(Integer.parseInt(niuxJob.attributeValue("sharding-total-count")));
			}
			jobConfig.setShardingItemParameters(niuxJob.attributeValue("sharding-item-parameters"));
			if (niuxJob.attributeValue("failover") != null) {
				jobConfig.setFailover(Boolean.parseBoolean(niuxJob.attributeValue("failover")));
			}
			if (niuxJob.attributeValue("misfire") != null) {
				jobConfig.setMisfire(Boolean.parseBoolean(niuxJob.attributeValue("misfire")));
			}

			jobConfig.setDescription(niuxJob.attributeValue("description"));
			jobConfiglist.add(jobConfig);
		}

		// Unlike job-event-storage, this element is read without a null check, so the XML has to
		// contain it.
		Element zookeeperElement = root.element("zookeeper");
		zookeeperConfig.setNamespace(zookeeperElement.attributeValue("namespace"));
		zookeeperConfig.setServerLists(zookeeperElement.attributeValue("server-lists"));
		zookeeperConfig.setMaxRetries(zookeeperElement.attributeValue("max-retries"));
		zookeeperConfig.setBaseSleepTime(zookeeperElement.attributeValue("base-sleep-time-milliseconds"));
		zookeeperConfig.setMaxSleepTime(zookeeperElement.attributeValue("max-sleep-time-milliseconds"));

		// These values matter only to jobs whose event-storage attribute is true; see
		// getJobEventConfigurations.
		Element storageElement = root.element("job-event-storage");
		if (storageElement != null) {
			jobEventStorage.setDriver(storageElement.attributeValue("driver"));
			jobEventStorage.setUrl(storageElement.attributeValue("url"));
			jobEventStorage.setUserName(storageElement.attributeValue("username"));
			jobEventStorage.setPassword(storageElement.attributeValue("password"));
			jobEventStorage.setLevel(storageElement.attributeValue("level"));
		}
	}

	/**
	 * Job配置
	 */
	private void setUpJobs(final CoordinatorRegistryCenter regCenter) {
		if (jobConfiglist.size() > 0) {
			for (JobConfig jobConfig : jobConfiglist) {
				// Each job's id, cron expression and shard count form the core configuration, and
				// the id serves as the job name in the registry.
				JobCoreConfiguration coreConfig = JobCoreConfiguration.newBuilder(jobConfig.getId(), jobConfig.getCron(), jobConfig.getShardingTotalCount()).shardingItemParameters(jobConfig.getShardingItemParameters()).failover(jobConfig.isFailover()).misfire(jobConfig.isMisfire()).jobEventConfiguration(getJobEventConfigurations(jobConfig)).description(jobConfig.getDescription()).build();
				SimpleJobConfiguration simpleJobConfig = new SimpleJobConfiguration(coreConfig, jobConfig.getClassName());
				// Every job is wrapped as a simple job that runs the class named in the XML, and
				// init registers and schedules it through the shared registry center.
				new JobScheduler(regCenter, LiteJobConfiguration.newBuilder(simpleJobConfig).build()).init();
			}
		}
	}

	/**
	 * Zookeeper配置
	 */
	private CoordinatorRegistryCenter setUpRegistryCenter() {
		// Built from just the server list and namespace; init starts the client before the center
		// is handed to any job.
		ZookeeperConfiguration zkConfig = new ZookeeperConfiguration(zookeeperConfig.getServerLists(), zookeeperConfig.getNamespace());
		CoordinatorRegistryCenter result = new ZookeeperRegistryCenter(zkConfig);
		result.init();
		return result;
	}

	/**
	 * 是否保存JobEvent
	 */
	private JobEventConfiguration[] getJobEventConfigurations(JobConfig jobConfig) {
		// With event storage on, events go both to the log and to the database described by
		// job-event-storage, at INFO level; otherwise null is passed to the builder.
		if (jobConfig.isEventStorage()) {
			JobEventConfiguration[] jobEventConfigurations = new JobEventConfiguration[2];
			jobEventConfigurations[0] = new JobEventLogConfiguration();
			jobEventConfigurations[1] = new JobEventRdbConfiguration(jobEventStorage.getDriver(), jobEventStorage.getUrl(), jobEventStorage.getUserName(), jobEventStorage.getPassword(), JobTraceEvent.LogLevel.INFO);
			return jobEventConfigurations;
		}
		return null;
	}

}
