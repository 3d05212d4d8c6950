/*
 * Checked exception type carrying an optional message and no other state.
 */
package com.example.veronica;

public class UnsufficientCreditException extends Exception
{
	public UnsufficientCreditException()
	{
		
	}
	
	public UnsufficientCreditException(String message)
	{
		super(message);
	}
}
