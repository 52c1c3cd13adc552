/*
 * Declares two operations, aTest and bTest, with no arguments and no result.
 */
package com.garraro.user.api;

public interface ProductService {
	
	void aTest();

	void bTest();

}
