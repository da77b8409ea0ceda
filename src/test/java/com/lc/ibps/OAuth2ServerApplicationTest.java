/*
 * Boots the application against a local MariaDB and checks the startup log and that the
 * registration table exists afterwards.
 */
package com.lc.ibps;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

@ExtendWith(OutputCaptureExtension.class)
class OAuth2ServerApplicationTest {

	@Test
	void startsAndRunsStartUpJobs(CapturedOutput output) throws Exception {
		String url = "jdbc:mariadb://localhost/test?user=root";
		// Must precede startup, since RegDBConstants reads the property only once, at class load.
		System.setProperty("register.db.url", url);
		JdbcTemplate jdbcTemplate = new JdbcTemplate(new DriverManagerDataSource(url));
		// With the table dropped, the final query passes only if startup recreated it.
		jdbcTemplate.execute("DROP TABLE IF EXISTS IBPS_REG_DATA");
		OAuth2ServerApplication.main(new String[] {"--server.port=0", "--secret.request.value=s3cr3t"});
		// The secret's value must never appear in the captured output.
		assertThat(output).contains("Request secret is set: true", "Ready in").doesNotContain("s3cr3t");
		jdbcTemplate.queryForList("SELECT ID_, ACCOUNT_ FROM IBPS_REG_DATA");
	}

}
