/*
 * Boots the OAuth2 server as a Spring Boot service registered for discovery, with Feign clients
 * and Hystrix enabled. main stamps a start time onto a static field of
 * IbpsSpringApplicationRunListener and then hands this class to IbpsApplication.run. The
 * overridden ext hook from AbstractBasicCommandLineRunner logs whether a request secret is
 * configured and, when registration is switched on, runs a database update.
 */
package com.lc.ibps;

import com.lc.ibps.cloud.bootstrap.AbstractBasicCommandLineRunner;
import com.lc.ibps.cloud.bootstrap.IbpsApplication;
import com.lc.ibps.cloud.bootstrap.IbpsSpringApplicationRunListener;
import com.lc.ibps.cloud.config.SecrectConfig;
import com.lc.ibps.register.constants.RegDBConstants;
import com.lc.ibps.register.utils.DBUtil;

import java.io.IOException;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.transaction.annotation.Transactional;

@EnableDiscoveryClient
@EnableFeignClients
@EnableHystrix
@SpringBootApplication
@EnableAutoConfiguration(exclude = {DataSourceAutoConfiguration.class, DataSourceTransactionManagerAutoConfiguration.class, MongoAutoConfiguration.class, MongoDataAutoConfiguration.class})
@ServletComponentScan
@ComponentScan(includeFilters = {@ComponentScan.Filter(type = FilterType.ANNOTATION, classes = Transactional.class)}, basePackages = {"com.lc.ibps"})
public class OAuth2ServerApplication extends AbstractBasicCommandLineRunner {

	private final static Logger LOGGER = LoggerFactory.getLogger(OAuth2ServerApplication.class);
	
	@Autowired
	private SecrectConfig secrectConfig;

	public static void main(String[] args) throws IOException {
		try {
			// The static start time is set before run is called, so it is already in place when
			// startup begins.
			IbpsSpringApplicationRunListener.localDateTime = LocalDateTime.now(); 
			IbpsApplication.run(OAuth2ServerApplication.class, args);
		} catch (Exception e) {
			// Startup failures are logged and printed but not rethrown, so main returns normally
			// instead of propagating the exception.
			LOGGER.error(e.getMessage(), e);
			e.printStackTrace();
		}
	}

	@Override
	protected void ext() {
		if (LOGGER.isInfoEnabled()) {
			// Only report whether a secret is present, never its value
			LOGGER.info("Request secret is set: {}", secrectConfig.getRequestSecretValue() != null);
		}
		
		if (RegDBConstants.REGISTER_ENABLED) {
			DBUtil.updateDatabase();
		}
	}

}
