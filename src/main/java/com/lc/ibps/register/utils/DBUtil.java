/*
 * Runs the classpath script register.sql against the database at register.db.url, through a new
 * non-pooled data source on each call.
 */
package com.lc.ibps.register.utils;

import com.lc.ibps.register.constants.RegDBConstants;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

public class DBUtil {

	public static void updateDatabase() {
		new ResourceDatabasePopulator(new ClassPathResource("register.sql")).execute(new DriverManagerDataSource(RegDBConstants.URL));
	}

}
