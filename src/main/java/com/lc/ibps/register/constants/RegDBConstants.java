/*
 * Registration is enabled only if register.db.url is set when this class loads.
 */
package com.lc.ibps.register.constants;

public class RegDBConstants {

	public static final String URL = System.getProperty("register.db.url");

	public static final boolean REGISTER_ENABLED = URL != null;

}
