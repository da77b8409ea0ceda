/*
 * Logs how long the application took to become ready once Spring Boot reports it running,
 * measuring from a start time kept in a shared static field.
 */
package com.lc.ibps.cloud.bootstrap;

import java.time.Duration;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringApplicationRunListener;
import org.springframework.context.ConfigurableApplicationContext;

public class IbpsSpringApplicationRunListener implements SpringApplicationRunListener {

	private final static Logger LOGGER = LoggerFactory.getLogger(IbpsSpringApplicationRunListener.class);

	/**
	 * Start instant assigned elsewhere; running reads it, so it must be non-null before that
	 * event.
	 */
	public static LocalDateTime localDateTime;

	public IbpsSpringApplicationRunListener(SpringApplication application, String[] args) {
	}

	@Override
	public void running(ConfigurableApplicationContext context) {
		LOGGER.info("Ready in {}", Duration.between(localDateTime, LocalDateTime.now()));
	}

}
