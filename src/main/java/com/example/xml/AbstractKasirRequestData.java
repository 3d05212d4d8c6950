package com.example.xml;

/**
 * Base of the cashier requests; each subclass fixes its type.
 */
public abstract class AbstractKasirRequestData {
	public abstract int getType();
}
