/*
 * Exposes the optional secret.request.value property through a getter.
 */
package com.lc.ibps.cloud.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SecrectConfig {

	/**
	 * Defaults to null instead of failing startup when the property is absent.
	 */
	@Value("${secret.request.value:#{null}}")
	private String requestSecretValue;

	public String getRequestSecretValue() {
		return requestSecretValue;
	}

}
