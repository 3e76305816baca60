/*
 * Holds the shared base address that the web views append paths to.
 */
package com;

public class ApiTonny {

	public static String apiUrlslc = "https://panel.example/api/";

}
