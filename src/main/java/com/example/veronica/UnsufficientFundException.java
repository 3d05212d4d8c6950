/*
 * Checked exception type carrying an optional message and no other state.
 */
package com.example.veronica;

public class UnsufficientFundException extends Exception
{
	public UnsufficientFundException()
	{
		
	}
	
	public UnsufficientFundException(String message)
	{
		super(message);
	}
}
